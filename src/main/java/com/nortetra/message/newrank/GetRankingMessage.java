/*
 * Requests ranking data at a given rank index. decode puts userId, gameId, matchType, channleId
 * and rankIndex into the parameter map as Integers. encode reads an int count followed by that
 * many UserRankPoint records into rivalList.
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
 * 获取指定分页排名数据
 */
public class GetRankingMessage extends AbstractMessage {


    private int userId;
    private int gameId;
    private int matchType;
    private int channleId;
    private int rankIndex;
    
    private List<UserRankPoint> rivalList=new ArrayList<UserRankPoint>();
    
    public GetRankingMessage (){
        super(MessageConstant.NEW_RANK_SHOW_RANKING);
    }

    

    @Override
    public void decode(Map<String, Object> params) {
        params.put("userId", userId);
        params.put("gameId", gameId);
        params.put("matchType", matchType);
        params.put("channleId", channleId);
        // encode never changes rankIndex, so getRankIndex returns the value sent in the request.
        params.put("rankIndex", rankIndex);
    }

    @Override
    public void encode(IoBuffer buffer) {
        // The count comes first, with no status byte. Each entry is parsed in turn by
        // UserRankPoint.init, so that method must use up exactly one record's bytes for the next
        // entry to line up.
        int count=buffer.getInt();
        for(int i=0;i<count;i++){
            UserRankPoint point=new UserRankPoint();
            point.init(buffer);
            rivalList.add(point);
        }
    }

    public int getRankIndex() {
        return rankIndex;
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

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public List<UserRankPoint> getRivalList() {
        return rivalList;
    }
}
