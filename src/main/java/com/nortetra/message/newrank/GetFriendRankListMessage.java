/*
 * Requests a ranking list for one user, game, match type and channel. decode puts the four ints
 * into the parameter map, and encode reads a count followed by that many UserRankPoint entries
 * into rivalList. Unlike the theme messages, the values go into the map as boxed Integers rather
 * than strings, and no status byte is read.
 */
package com.nortetra.message.newrank;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetFriendRankListMessage extends AbstractMessage{
	
	private int userId;
	
	private int gameId;
	
	private int matchType;
	
	private int channleId;
	
	private List<UserRankPoint> rivalList=new ArrayList<UserRankPoint>();
	
	public GetFriendRankListMessage(){
		super(MessageConstant.NEW_RANK_SHOW_FRIEND_RANKING);
	}
	
	@Override
	public void decode(Map<String, Object> params) {
		// The ints are autoboxed to Integer here, so code reading the map gets Integer values, not
		// strings.
		params.put("userId", userId);
		params.put("gameId", gameId);
		params.put("matchType", matchType);
		params.put("channleId", channleId);
		
	}

	@Override
	public void encode(IoBuffer buffer) {
		// The count comes first; a count of 0 leaves rivalList empty, and each call appends to the
		// list rather than replacing it.
		int count=buffer.getInt();
		for(int i=0;i<count;i++){
			UserRankPoint point=new UserRankPoint();
			point.init(buffer);
			rivalList.add(point);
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

	public int getChannleId() {
		return channleId;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public List<UserRankPoint> getRivalList() {
		return rivalList;
	}

}
