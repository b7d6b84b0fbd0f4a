/*
 * Holds a user's per-game data as two ids and four strings. The strings can come from either
 * constructor, the setters or encode. encode overwrites all six fields from a buffer.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

public class UserServerData {
	private int userId;
	private int gameId;
	private String userInfo;
	private String propsInfo;
	private String checkpointInfo;
	private String expandInfo;
	/**
	 * Stores the four strings as given, including null; userId and gameId stay 0 until set.
	 */
	public UserServerData(String userInfo,String propsInfo,String checkpointInfo,String expandInfo){
		this.userInfo = userInfo;
		this.propsInfo = propsInfo;
		this.checkpointInfo = checkpointInfo;
		this.expandInfo = expandInfo;
	}
	
	/**
	 * Starts all four strings as empty, so the getters return non-null before encode or the
	 * setters run.
	 */
	public UserServerData() {
		this.userInfo = "";
		this.propsInfo = "";
		this.checkpointInfo = "";
		this.expandInfo = "";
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

	public String getCheckpointInfo() {
		return checkpointInfo;
	}

	public void setCheckpointInfo(String checkpointInfo) {
		this.checkpointInfo = checkpointInfo;
	}

	@Override
	public String toString() {
		return "UserServerData [userId=" + userId + ", gameId=" + gameId
				+ ", userInfo=" + userInfo + ", propsInfo=" + propsInfo
				+ ", checkpointInfo=" + checkpointInfo + ", expandInfo="
				+ expandInfo + "]";
	}

	/**
	 * Wire order is two ints and then four strings. The string order (user, props, checkpoint,
	 * expand) differs from the order of the getters, so it must be kept as written.
	 */
	public void encode(IoBuffer in){
		userId = in.getInt();
		gameId = in.getInt();
		userInfo = in.getString();
		propsInfo = in.getString();
		checkpointInfo = in.getString();
		expandInfo = in.getString();
	}
}
