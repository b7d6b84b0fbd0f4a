package com.jallatro.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ProperUtil {

	public static Long getDateTime() {
		return System.currentTimeMillis();
	}

	public static String changeInputStream(InputStream in, String charset) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] b = new byte[1024];
		int len;
		while ((len = in.read(b)) != -1) {
			out.write(b, 0, len);
		}
		return new String(out.toByteArray(), charset);
	}
}
