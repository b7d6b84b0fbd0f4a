/*
 * Builds a request to post a new theme and reads its result. The setters fill userId, groupId,
 * title and content, and decode copies them into a parameter map. encode later parses the reply
 * from a buffer, and the posted theme can be read only after encode has run with a success status.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.Map;

/**
 * 发表新主题消息
 */
public class CreateThemeMessage extends AbstractMessage {

	private int userId;
	
	private int groupId;
	
	private String title;
	
	private String content;
	
	private byte state;
	
	private GroupTheme groupTheme;
	
	public CreateThemeMessage(){
		super(MessageConstant.CREATE_THEME_MSG);
	}
	
	@Override
	public void decode(Map<String, Object> params) {
		// The ints are turned into strings by concatenation, for example 42 becomes "42"; title
		// and content go in as given, so a null stays null.
		params.put("userId", userId+"");
		params.put("groupId", groupId+"");
		params.put("title",title);
		params.put("content", content);
	}

	@Override
	public void encode(IoBuffer buffer) {
		// A status byte of 1 means the buffer goes on with the theme data; any other value leaves
		// groupTheme null on a fresh instance.
		state=buffer.getByte();
		if(state==1){
			groupTheme =new GroupTheme();
			groupTheme.init(buffer);
		}
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public GroupTheme getGroupTheme() {
		return groupTheme;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	

}
