package com.jallatro.pay.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GET请求，返回服务器内容，失败返回null
 */
public class HttpConnect {
	private String url;

	public HttpConnect(String url) {
		this.url = url;
	}

	public String Connect() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream in = conn.getInputStream();
			return PubUtils.convertStreamToString(in);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
