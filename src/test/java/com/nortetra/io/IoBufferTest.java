package com.nortetra.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class IoBufferTest {

	@Test
	public void whatIsWrittenReadsBack() throws Exception {
		File file = File.createTempFile("iobuffer", ".bin");
		FileOutputStream fos = new FileOutputStream(file);
		fos.write(new byte[] { 1, 2, 3, 4, 5 });
		fos.close();

		IoBuffer out = IoBuffer.allocate(16);
		out.putInt(-7);
		out.putShort((short) 300);
		out.putLong(1244444444444444L);
		out.putByte((byte) -2);
		out.putBoolean(true);
		out.putString("狂飙 3D");
		out.putBytes(new byte[2000]);
		out.putFile(file, 0);
		out.putFile(file, 3);
		out.putFile(file, 5);
		out.putInt(42);

		IoBuffer in = IoBuffer.allocate(out.toByteArray());
		assertEquals(-7, in.getInt());
		assertEquals(300, in.getShort());
		assertEquals(1244444444444444L, in.getLong());
		assertEquals(-2, in.getByte());
		assertTrue(in.getBoolean());
		assertEquals("狂飙 3D", in.getString());
		assertEquals(2000, in.getBytes().length);
		File copy = new File(file.getPath() + ".copy");
		in.getFile(copy.getPath());
		assertEquals(5, copy.length());
		assertArrayEquals(new byte[] { 4, 5 }, in.getBytes());
		assertEquals(0, in.getBytes().length);
		assertEquals(42, in.getInt());
		file.delete();
		copy.delete();
	}

	@Test
	public void lengthBeyondTheDataIsRefused() {
		IoBuffer out = IoBuffer.allocate(16);
		out.putInt(5000);
		try {
			IoBuffer.allocate(out.toByteArray()).getString();
			fail();
		} catch (IndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void mainPrintsItsThreeValues() {
		PrintStream old = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			IoBuffer.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String nl = System.getProperty("line.separator");
		assertEquals("1" + nl + "woca ! 我是谁" + nl + "1244444444444444" + nl, printed.toString());
	}
}
