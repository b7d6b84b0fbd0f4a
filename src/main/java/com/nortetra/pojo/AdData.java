package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 推送广告
 */
public class AdData {
	private int id;
	private int type;	// 0 消息提示，1 下发资源
	private String title;
	private String content;
	private String url;

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

	public void encode(IoBuffer in) {
		this.id = in.getInt();
		this.type = in.getByte();
		this.title = in.getString();
		this.content = in.getString();
		this.url = in.getString();
	}
}
