/*
 * Requests the top entries of a leaderboard. The setters fill gameId, matchType, channelId and
 * rankNum, and decode puts them into the parameter map as Integers. encode appends the returned
 * UserRankPoint entries to response. setResponse lets a caller swap in another list, and encode
 * then appends to whichever list is current.
 */
package com.nortetra.message.newrank;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取排行榜前列数据
 */
public class GetRankTopMessage extends AbstractMessage{
    private int gameId;

    private int matchType;

    private int channelId;

    private int rankNum;
    
    /**
     * Starts as an empty list so encode can append without a null check; after setResponse(null),
     * encode throws NullPointerException as soon as size is positive.
     */
    private List<UserRankPoint> response = new ArrayList<UserRankPoint>();

    public GetRankTopMessage(){
        super(MessageConstant.GET_RANK_TOP);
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

    public int getRankNum() {
        return rankNum;
    }

    public void setRankNum(int rankNum) {
        this.rankNum = rankNum;
    }

    public List<UserRankPoint> getResponse() {
        return response;
    }

    public void setResponse(List<UserRankPoint> response) {
        this.response = response;
    }

    @Override
    public void decode(Map<String, Object> params) {
        params.put("gameId", gameId);
        params.put("matchType", matchType);
        // This message uses the key channelId, while the other rank messages in this package send
        // channleId.
        params.put("channelId",channelId);
        params.put("rankNum", rankNum);
    }

    @Override
    public void encode(IoBuffer buffer) {
        int size = buffer.getInt();
        for(int i = 0; i < size;i++){
            UserRankPoint userRankPoint = new UserRankPoint();
            userRankPoint.init(buffer);
            response.add(userRankPoint);
        }
    }
}
