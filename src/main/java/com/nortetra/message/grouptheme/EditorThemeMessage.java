package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 修改主题消息
 */
public class EditorThemeMessage extends AbstractMessage {

	// 修改者id
	private int userId;

	private int themeId;

	private String title;

	private String content;

	private byte state;

	public EditorThemeMessage() {
		super(MessageConstant.EDITOR_THEME_MSG);
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId + "");
		params.put("themeId", themeId + "");
		params.put("title", title);
		params.put("content", content);
	}

	@Override
	public void encode(IoBuffer buffer) {
		userId = buffer.getInt();
		state = buffer.getByte();
		if (state == 1) {
			themeId = buffer.getInt();
			title = buffer.getString();
			content = buffer.getString();
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getThemeId() {
		return themeId;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public byte getState() {
		return state;
	}

}
