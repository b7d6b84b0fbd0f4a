package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.List;

/**
 * 家族主题
 */
public class GroupTheme {
	private int id;
	private int groupId;
	private String title;
	private String content;
	// 赞的数量
	private int praiseNum;
	// 回复（根节点，只用其子项）
	private ThemeItem replies = new ThemeItem();

	public int getId() {
		return id;
	}

	public int getGroupId() {
		return groupId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getPraiseNum() {
		return praiseNum;
	}

	public void setPraiseNum(int praiseNum) {
		this.praiseNum = praiseNum;
	}

	/**
	 * 顶层回复，每条回复的子回复见ThemeItem.getThemeItems
	 * @return
	 */
	public List<ThemeItem> getReplies() {
		return replies.getThemeItems();
	}

	/**
	 * 添加回复，找不到父回复时加到顶层
	 * @param item
	 */
	public void addReplyItem(ThemeItem item) {
		if (!replies.addReplyItem(item)) {
			replies.addThemeItem(item);
		}
	}

	/**
	 * 删除回复
	 * @param id
	 */
	public void deleteReplyItem(int id) {
		replies.deleteItem(id);
	}

	public void init(IoBuffer in) {
		id = in.getInt();
		groupId = in.getInt();
		title = in.getString();
		content = in.getString();
		praiseNum = in.getInt();
	}

	/**
	 * 主题详细信息（全部回复）解码
	 * @param in
	 */
	public void initDetail(IoBuffer in) {
		replies.clear();
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			ThemeItem item = new ThemeItem();
			item.init(in);
			replies.addThemeItem(item);
		}
	}

}
