package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 家族信息
 */
public class Group {
	private int id;
	private String name;
	// 主题数
	private int themeNum;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setThemeNum(int themeNum) {
		this.themeNum = themeNum;
	}

	/**
	 * 更新主题数
	 * @param themeNum
	 */
	public void updateThemeNum(int themeNum) {
		this.themeNum = themeNum;
	}

	public void init(IoBuffer in) {
		id = in.getInt();
		name = in.getString();
		themeNum = in.getInt();
	}

	@Override
	public String toString() {
		return "Group [id=" + id + ", name=" + name + ", themeNum=" + themeNum
				+ "]";
	}

}
