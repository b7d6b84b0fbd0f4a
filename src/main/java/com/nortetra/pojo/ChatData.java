package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 聊天记录
 */
public class ChatData {
	private int sendId;
	private int receiveId;
	private String content;

	public int getSendId() {
		return sendId;
	}

	public int getReceiveId() {
		return receiveId;
	}

	public void encode(IoBuffer in) {
		sendId = in.getInt();
		receiveId = in.getInt();
		content = in.getString();
	}

}
