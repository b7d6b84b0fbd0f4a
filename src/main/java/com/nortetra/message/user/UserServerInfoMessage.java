/*
 * Holds a user's server data record. encode reads its fields from an IoBuffer, and decode copies
 * them into a map under short keys. The user and game ids never come from the buffer, so they must
 * be set through their setters.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 加载服务器数据
 * 
 */
public class UserServerInfoMessage extends AbstractMessage {
	/**
	 * 用户编号
	 */
	private int userId;
	/**
	 * 游戏编号
	 */
	private int gameId;

	/**
	 * 用户信息
	 */
	private String userInfo;
	/**
	 * 道具信息
	 */
	private String propsInfo;
	/**
	 * 拓展信息
	 */
	private String expandInfo;
	/**
	 * 检查点
	 */
	private String checkpointInfo;

	/**
	 * Set by encode from the first boolean in the buffer. When it is false, the four info strings
	 * are not read and keep their earlier values, which are null on a new message.
	 */
	private boolean isGetInfo = false;

	public UserServerInfoMessage() {
		super(MessageConstant.USER_SERVER_DATA_MSG);
	}

	public void decode(Map<String, Object> map) {
		// The ids are always written, as 0 if never set.
		map.put("userId", userId);
		map.put("gameId", gameId);

		// Null strings are left out of the map, so a message read with a false flag gives only
		// userId and gameId.
		if (userInfo != null)
			map.put("ui", userInfo);
		if (propsInfo != null)
			map.put("pi", propsInfo);
		if (expandInfo != null)
			map.put("ei", expandInfo);
		if (checkpointInfo != null)
			map.put("ci", checkpointInfo);

	}

	public void encode(IoBuffer buf) {
		isGetInfo = buf.getBoolean();
		if (isGetInfo) {
			userInfo = buf.getString();
			propsInfo = buf.getString();
			// The strings are read in the order user, props, checkpoint, expand, which must match
			// the order the sender wrote them.
			checkpointInfo = buf.getString();
			expandInfo = buf.getString();
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public String getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(String userInfo) {
		this.userInfo = userInfo;
	}

	public String getPropsInfo() {
		return propsInfo;
	}

	public void setPropsInfo(String propsInfo) {
		this.propsInfo = propsInfo;
	}

	public String getExpandInfo() {
		return expandInfo;
	}

	public void setExpandInfo(String expandInfo) {
		this.expandInfo = expandInfo;
	}

	public boolean isGetInfo() {
		return isGetInfo;
	}

	public void setGetInfo(boolean isGetInfo) {
		this.isGetInfo = isGetInfo;
	}

	public String getCheckpointInfo() {
		return checkpointInfo;
	}

	public void setCheckpointInfo(String checkpointInfo) {
		this.checkpointInfo = checkpointInfo;
	}

}
