package com.nortetra.io;

/**
 * 基本类型与字节数组互转，高位在前（与 DataInputStream/DataOutputStream 一致）
 */
public class MathUtil {

	public static byte[] intToBytes(int num) {
		byte[] b = new byte[4];
		for (int i = 0; i < 4; i++) {
			b[i] = (byte) (num >>> (24 - i * 8));
		}
		return b;
	}

	public static int bytesToInt(byte[] b) {
		int num = 0;
		for (int i = 0; i < 4; i++) {
			num = (num << 8) | (b[i] & 0xff);
		}
		return num;
	}

	public static byte[] shortToBytes(short num) {
		byte[] b = new byte[2];
		b[0] = (byte) (num >>> 8);
		b[1] = (byte) num;
		return b;
	}

	public static short bytesToShort(byte[] b) {
		return (short) (((b[0] & 0xff) << 8) | (b[1] & 0xff));
	}

	public static byte[] longToBytes(long num) {
		byte[] b = new byte[8];
		for (int i = 0; i < 8; i++) {
			b[i] = (byte) (num >>> (56 - i * 8));
		}
		return b;
	}

	public static long bytesToLong(byte[] b) {
		long num = 0;
		for (int i = 0; i < 8; i++) {
			num = (num << 8) | (b[i] & 0xff);
		}
		return num;
	}
}
