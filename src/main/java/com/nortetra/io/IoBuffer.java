/*
 * Growable byte buffer that writes primitives, length-prefixed byte arrays, UTF-8 strings and file
 * contents, then reads them back in the same order. One cursor serves both writing and reading, so
 * a buffer is either filled and exported with toByteArray or wrapped with allocate(byte[]) and
 * read from the start.
 */
package com.nortetra.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class IoBuffer {
	private byte[] buffer = null;
	private int minCapacity = 1024;// 空间
	private int postion = 0;// 位置

	private IoBuffer(int capacity) {
		this.minCapacity = capacity;
		buffer = new byte[minCapacity];
	}

	/**
	 * Wraps the given array without copying; growth then steps by the default minCapacity of 1024.
	 */
	private IoBuffer(byte[] buffer) {
		this.buffer = buffer;
	}

	/**
	 * Reads advance through here too, so either direction can grow the array once the cursor is
	 * within 8 bytes of the end; e.g. capacity 500 and a cursor moving from 488 to 492 gives a
	 * 1000-byte array.
	 */
	public void AddPostion(int size) {
		postion += size;
		if (postion >= buffer.length - 8) {
			// 如果超标了,用新空间替换
			byte [] b=new byte[buffer.length+minCapacity];
			System.arraycopy(buffer, 0, b, 0, postion);
			buffer=b;
		}

	}

	public static IoBuffer allocate(byte[] buffer) {
		return new IoBuffer(buffer);
	}

	public static IoBuffer allocate(int capacity) {
		return new IoBuffer(capacity);
	}

	public void putInt(int num) {
		byte[] b = MathUtil.intToBytes(num);
		for (int i = 0; i < b.length; i++)
			buffer[postion + i] = b[i];
		AddPostion(4);
	}

	public int getInt() {
		byte[] b = new byte[4];
		System.arraycopy(buffer, postion, b, 0, b.length);
		AddPostion(4);
		return MathUtil.bytesToInt(b);
	}

	public void putShort(short num) {
		byte[] b = MathUtil.shortToBytes(num);
		for (int i = 0; i < b.length; i++)
			buffer[postion + i] = b[i];
		AddPostion(2);
	}

	public short getShort() {
		byte[] b = new byte[2];
		System.arraycopy(buffer, postion, b, 0, b.length);
		AddPostion(2);
		return MathUtil.bytesToShort(b);
	}

	public void putLong(long num) {
		byte[] b = MathUtil.longToBytes(num);
		for (int i = 0; i < b.length; i++)
			buffer[postion + i] = b[i];
		AddPostion(8);
	}

	public long getLong() {
		byte[] b = new byte[8];
		System.arraycopy(buffer, postion, b, 0, b.length);
		AddPostion(8);
		return MathUtil.bytesToLong(b);
	}

	public void putBytes(byte[] bytes) {
		int size = bytes.length;
		putInt(size);
		// Grows by exactly the payload size if it would intrude on the 8-byte tail: array of 500,
		// cursor 480 and 20 bytes gives 520.
		if (postion + size > buffer.length - 8) {
			// 如果超标了,用新空间替换
			byte [] b=new byte[buffer.length+size];
			System.arraycopy(buffer, 0, b, 0, postion);
			buffer=b;
		}
		System.arraycopy(bytes, 0, buffer, postion, size);
		postion += size;
	}

	/**
	 * Rejects a negative prefix or one longer than the bytes left with IndexOutOfBoundsException:
	 * array of 20, cursor 0 and prefix 30 reports remaining 16.
	 */
	private int readSize() {
		int size = getInt();
		if (size < 0 || size > buffer.length - postion) {
			throw new IndexOutOfBoundsException("length " + size
					+ " exceeds remaining " + (buffer.length - postion));
		}
		return size;
	}

	public byte[] getBytes() {
		int size = readSize();
		byte[] bytes = new byte[size];
		System.arraycopy(buffer, postion, bytes, 0, size);
		postion += size;
		return bytes;
	}

	public void putString(String s) {
		try {
			byte[] b = s.getBytes("utf-8");
			putBytes(b);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public String getString() {
		byte[] b = getBytes();
		String s = "";
		try {
			s = new String(b, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return s;
	}

	public void putByte(byte b) {
		buffer[postion] = b;
		AddPostion(1);
	}

	public byte getByte() {
		byte b = buffer[postion];
		AddPostion(1);
		return b;
	}

	/**
	 * Exports the written bytes plus 8 trailing zero bytes; a cursor of 32 yields 40 bytes.
	 */
	public byte[] toByteArray() {
		byte[] b = new byte[postion + 8];
		System.arraycopy(buffer, 0, b, 0, postion);
		return b;
	}

	/**
	 * Backing array capacity, not the number of written bytes.
	 */
	public int length() {
		return buffer.length;
	}

	/**
	 * Loads the whole file (null counts as empty) and writes, length-prefixed, only the bytes past
	 * oldSize when oldSize is above 0 and below the file size, all of them when oldSize is 0,
	 * otherwise none; e.g. a 100-byte file with oldSize 60 writes 40.
	 */
	public void putFile(File file, int oldSize) {
		byte[] ret = null;
		try {
			if (file != null) {
				FileInputStream in = new FileInputStream(file);
				ByteArrayOutputStream out = new ByteArrayOutputStream(
						1024);
				byte[] b = new byte[1024];
				int n;
				while ((n = in.read(b)) != -1) {
					out.write(b, 0, n);
				}
				in.close();
				out.close();
				ret = out.toByteArray();
			} else {
				ret = new byte[0];
			}
		} catch (IOException e) {
			throw new IllegalStateException("读取文件失败：" + file, e);
		}
		int fileSize = ret.length;
		if (oldSize > 0 && oldSize < fileSize) {
			// 只发送上一次之后新增的部分
			int size = fileSize - oldSize;
			byte[] newBytes = new byte[size];
			System.arraycopy(ret, oldSize, newBytes, 0, size);
			putBytes(newBytes);
		} else if (oldSize == 0) {
			putBytes(ret);
		} else {
			// 没有新增内容
			putBytes(new byte[0]);
		}
	}

	/**
	 * Reads one length-prefixed block and writes it as the whole file content; failures surface as
	 * IllegalStateException.
	 */
	public File getFile(String fileName) {
		File file = new File(fileName);
		try {
			if (file.exists()) {
				file.createNewFile();
			}
			FileOutputStream os = new FileOutputStream(file);
			int size = readSize();
			byte[] bytes = new byte[size];
			System.arraycopy(buffer, postion, bytes, 0, size);
			postion += size;
			os.write(bytes);
			os.close();
		} catch (Exception e) {
			throw new IllegalStateException("写入文件失败：" + fileName, e);
		}
		return file;
	}

	/**
	 * Any nonzero byte reads true.
	 */
	public boolean getBoolean() {
		return getByte() == 0 ? false : true;
	}

	public void putBoolean(boolean b) {
		if (b)
			putByte((byte) 1);
		else
			putByte((byte) 0);
	}

	/**
	 * Leaves no array, so any later put or get throws NullPointerException.
	 */
	public void close() {
		buffer = null;
		minCapacity=1024;
		postion=0;
	}

	public static void main(String[] args) {

		IoBuffer buf = IoBuffer.allocate(500);
		buf.putInt(1);
		buf.putString("woca ! 我是谁");
		buf.putLong(1244444444444444L);
		IoBuffer buf2 = IoBuffer.allocate(buf.toByteArray());
		System.out.println(buf2.getInt());
		System.out.println(buf2.getString());
		System.out.println(buf2.getLong());
	}
}
