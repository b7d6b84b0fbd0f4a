/*
 * Creates a group: decode sends the creator id, name, type, introduction and game theme, and
 * encode reads a status byte followed, on 1, by the new group's UserGroup record.
 */
package com.nortetra.message.group;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGroup;

import java.util.Map;

/**
 * @description :创建家族
 */
public class CreateGroupMessage extends AbstractMessage {
	private byte state;
	private int userId;
	/**
	 * 家族名称
	 */
	private String name;
	/**
	 * 家族类型   0:游戏  1:兴趣
	 */
	private int type;
	/**
	 * 家族介绍
	 */
	private String introduction;
	/**
	 * 游戏主题
	 */
	private int gameTheme;
	private UserGroup userGroup;
	public CreateGroupMessage() {
		super(MessageConstant.CREATE_GROUP_MSG);
	}
	@Override
	public void decode(Map<String, Object> paramMap) {
		paramMap.put("userId", userId+"");
		// name and introduction are put as they are, so they are null in the map unless their
		// setters ran; the numeric fields are turned into strings.
		paramMap.put("name", name);
		paramMap.put("type", type+"");
		paramMap.put("introduction", introduction);
		paramMap.put("gameTheme", gameTheme+"");
	}

	@Override
	public void encode(IoBuffer in) {
		state = in.getByte();
		// On any other state userGroup stays null, so callers check getState before using
		// getUserGroup.
		if(state == 1){
			userGroup = new UserGroup();
			userGroup.init(in);
		}
	}
	public byte getState() {
		return state;
	}
	public UserGroup getUserGroup() {
		return userGroup;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public void setGameTheme(int gameTheme) {
		this.gameTheme = gameTheme;
	}
}
