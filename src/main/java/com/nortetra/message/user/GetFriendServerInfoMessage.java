/*
 * Looks up which servers a user's friends are on. decode sends the user and game ids as boxed
 * Integers, and encode reads an int count followed by that many UserServerData records, each of
 * which parses its own fields.
 */
package com.nortetra.message.user;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserServerData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 命令对应处理类：@Action{id=120,desc="获取全部好友服务器信息"}
 *   查找用户所在服务器
 */
public class GetFriendServerInfoMessage extends AbstractMessage {

	// 用户id。
	int userId;
	// 游戏id。
	int gameId;
	// 用户所在服务器
	List<UserServerData> listUserServerData=new ArrayList<UserServerData>();
	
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
	
	public List<UserServerData> getListUserServerData() {
		return listUserServerData;
	}
	
	public void setListUserServerData(List<UserServerData> listUserServerData) {
		this.listUserServerData = listUserServerData;
	}
	
	public GetFriendServerInfoMessage() {
		super(MessageConstant.GET_FRIEND_SERVER_INFO);
		
	}
	@Override
	public void decode(Map<String, Object> map) {
		// The ids go into the map as Integer objects, not as strings like most sibling messages.
		map.put("userId", userId);
		map.put("gameId", gameId);
	}
	
	@Override
	public void encode(IoBuffer in) {
		// Records are appended to the existing list, so a list supplied through
		// setListUserServerData receives them as well.
		int size=in.getInt();
		for(int i=0;i<size;i++){
			UserServerData usd=new UserServerData();
			usd.encode(in);
			listUserServerData.add(usd);
		}

	}

}
