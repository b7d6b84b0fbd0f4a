/*
 * Message that fetches suggested friends, keyed by MessageConstant.NEWFJ_RAND_FRIEND. A caller
 * sets the user, game, match type and channel ids. decode writes them out as request parameters.
 * encode then fills frinedList from the reply, and getFrinedList exposes the result.
 */
package com.nortetra.newfj.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.newfj.pojo.RandFriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取推荐好友
 */
public class RandFriendMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int matchType;
	private int channelId;
	/**
	 * Starts empty rather than null, so getFrinedList is non-null unless setFrinedList replaces it
	 * with null.
	 */
	private List<RandFriend> frinedList = new ArrayList<RandFriend>();
	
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

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public List<RandFriend> getFrinedList() {
		return frinedList;
	}

	public void setFrinedList(List<RandFriend> frinedList) {
		this.frinedList = frinedList;
	}

	/**
	 * 构造方法
	 */
	public RandFriendMessage() {
		super(MessageConstant.NEWFJ_RAND_FRIEND);
	}

	@Override
	public void decode(Map<String, Object> map) {
		// Map keys must match what the receiving side expects; note the key here is "channelId",
		// unlike "channleId" in GetRankPrizeMessage.
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("matchType", matchType);
		map.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		// Count-prefixed list: for example, a count of 2 makes two RandFriend objects each consume
		// their own fields in turn; results append to any entries already present.
		int size = in.getInt();
		for(int i=0;i<size;i++){
			RandFriend rf = new RandFriend();
			rf.encode(in);
			frinedList.add(rf);
		}
	}

}
