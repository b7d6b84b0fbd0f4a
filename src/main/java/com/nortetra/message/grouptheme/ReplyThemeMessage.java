/*
 * Posts a reply to a theme. decode writes userId, parentId, content and themeId into the parameter
 * map as strings. encode reads a status byte and, when it is 1, a ThemeItem parsed from the rest
 * of the buffer.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.ThemeItem;

import java.util.Map;

/**
 * 回复主题消息
 */
public class ReplyThemeMessage extends AbstractMessage {

	private int userId;

	private int themeId;
	
	private int parentId;
	
	private String content;
	
	private ThemeItem themeItem;
	
	private byte state;

	public ReplyThemeMessage() {
		super(MessageConstant.REPLY_THEME_MSG);
	}

	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId + "");
		params.put("parentId", parentId + "");
		// Concatenation turns a null content into the four-letter text null rather than a null map
		// value.
		params.put("content", content + "");
		params.put("themeId", themeId + "");

	}

	@Override
	public void encode(IoBuffer buffer) {
		state = buffer.getByte();
		// For any status other than 1, themeItem stays null on a fresh instance, so getThemeItem
		// callers should check getState first.
		if (state == 1) {
			themeItem=new ThemeItem();
			themeItem.init(buffer);
		}
	}

	public byte getState() {
		return state;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}
	

	public ThemeItem getThemeItem() {
		return themeItem;
	}



}
