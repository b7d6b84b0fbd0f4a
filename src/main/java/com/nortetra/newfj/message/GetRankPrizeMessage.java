/*
 * Message for claiming a rank prize, keyed by MessageConstant.GET_RANK_PRIZE. The user, game,
 * match type and channel ids set through the setters go out as request parameters through decode.
 * The prize string, prize description and rank index come back through encode and are read with
 * the getters.
 */
package com.nortetra.newfj.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 领取排行奖励
 */
public class GetRankPrizeMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int matchType;
	private int channleId;
	private String prizeString;
	private String prizeDesc;
	private int rankIndex;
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
	public int getChannleId() {
		return channleId;
	}
	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}
	public String getPrizeString() {
		return prizeString;
	}
	public void setPrizeString(String prizeString) {
		this.prizeString = prizeString;
	}
	public String getPrizeDesc() {
		return prizeDesc;
	}
	public void setPrizeDesc(String prizeDesc) {
		this.prizeDesc = prizeDesc;
	}
	/**
	 * 构造方法
	 */
	public GetRankPrizeMessage() {
		super(MessageConstant.GET_RANK_PRIZE);
	}
	public int getRankIndex() {
		return rankIndex;
	}
	public void setRankIndex(int rankIndex) {
		this.rankIndex = rankIndex;
	}
	@Override
	public void decode(Map<String, Object> map) {
		// Writes the four request ids into the caller's map under fixed keys, spelled exactly as
		// here (including "channleId"). Any id not set beforehand goes out as 0.
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("matchType", matchType);
		map.put("channleId", channleId);
	}
	@Override
	public void encode(IoBuffer in) {
		// Reads the reply in strict wire order: two strings, then one int. Changing this order
		// would shift every later field.
		this.prizeString = in.getString();
		this.prizeDesc = in.getString();
		this.rankIndex = in.getInt();
	}
}
