/*
 * Submits a point value together with its ranking context. The setters fill user, game, match
 * type, channel, rank index, point and user type, and decode puts all seven into the parameter map
 * as Integers. encode reads nothing, so this message exposes no result from the reply.
 */
package com.nortetra.message.newrank;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class SubmitPointMessage extends AbstractMessage{
	
	private int userId;
	
	private int gameId;
	
	private int matchType;
	
	private int channleId;
	
	private int rankIndex;
	
	private int point;

    private int userType;


	public SubmitPointMessage(){
		super(MessageConstant.NEW_RANK_SUBMIT_POINT);
	}
	
	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId);
		params.put("gameId", gameId);
		params.put("matchType", matchType);
		params.put("channleId", channleId);
		// Only userType has a getter; the other six values can be set but not read back through
		// this class.
		params.put("point", point);		
		params.put("rankIndex", rankIndex);
        params.put("userType", userType);
	}

	/**
	 * The buffer is left untouched, so any reply bytes are not consumed here.
	 */
	@Override
	public void encode(IoBuffer buffer) {

	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}



	public void setPoint(int point) {
		this.point = point;
	}



	public void setRankIndex(int rankIndex) {
		this.rankIndex = rankIndex;
	}

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
