/*
 * Changes a user's game status. decode sends the user id and the requested status as strings.
 * encode reads a state byte and, only on success, the user id and the resulting status, plus an
 * info string when that status is 0.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 *  修改用户游戏状态消息。
 *  命令对应处理类：@Action{id=48,desc="@see com.nortetra.action.user.ChangeGameStatus"}
 */
public class ChangeGameStatusMessage extends AbstractMessage{
	/**
	 * 用户id
	 */
	private int userId;
	/**
	 * 用户游戏状态
	 */
	private int gameStatus;
	/*1.成功修改状态
	 *-1.修改状态出错*/
	private int state;
	// 解封时间。
	private String showInfo;
	
	public ChangeGameStatusMessage(){
		super(MessageConstant.CHANGE_GAME_STATUS);
	}
	
	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
		map.put("gameStatus", "" + gameStatus);
	}
	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		// For any state other than 1 nothing more is read, so userId and gameStatus keep the
		// values set before sending.
		if(state==1){
			userId=in.getInt();
			gameStatus=in.getByte();
			if(gameStatus==0){
				showInfo=in.getString();
			}
		}
	}
	
	public String getShowInfo() {
		return showInfo;
	}
	
	
	public int getState() {
		return state;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}
	
	public int getGameStatus() {
		return gameStatus;
	}
	
	public int getUserId() {
		return userId;
	}
	
	

}
