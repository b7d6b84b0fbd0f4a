package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 游戏信息
 */
public class GameData {
	private int id;
	private String name;
	private String iconUrl;
	private String downloadUrl;

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void init(IoBuffer in) {
		this.id = in.getInt();
		this.name = in.getString();
		this.iconUrl = in.getString();
		this.downloadUrl = in.getString();
	}
}
