/*
 * Message submitting a chosen activity rank prize, keyed by MessageConstant.SUBMIT_RANK_PRIZE. The
 * four ids set through the setters go out as request parameters. The reply carries only an error
 * number, which getErrno returns after encode.
 */
package com.nortetra.newfj.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 用户提交抽取的活动排行奖励
 */
public class SubmitRankPrizeMessage extends AbstractMessage {
	private int userId;
	private int gameId;
	private int matchType;
	private int channelId;
	private int errno;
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
	public int getErrno() {
		return errno;
	}
	public void setErrno(int errno) {
		this.errno = errno;
	}
	/**
	 * 构造方法
	 */
	public SubmitRankPrizeMessage() {
		super(MessageConstant.SUBMIT_RANK_PRIZE);
	}
	@Override
	public void decode(Map<String, Object> map) {
		// Puts the four request ids into the map; unset ids are sent as their default 0.
		map.put("userId", userId);
		map.put("gameId", gameId);
		map.put("matchType", matchType);
		map.put("channelId", channelId);
	}
	@Override
	public void encode(IoBuffer in) {
		// The reply consists of a single int, stored as errno.
		this.errno = in.getInt();
	}
	

}
