/*
 * Message for a point query. decode copies the four request fields into the caller's map, and
 * encode reads a reply by handing the buffer to the held MfntPoint. The map keys match the field
 * names exactly, including the spelling channleId, so any reader of the map must use the same
 * keys.
 */
package com.nortetra.mfnt.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.mfnt.pojo.MfntPoint;

import java.util.Map;

/**
 * 获取金牌积分
 */
public class MfntGetPoint extends AbstractMessage {

	//玩家id
	private int userId;
	// 渠道号
	private int channleId;
	// 比赛类型
	private int matchType;
	// 排名类型
	private int type;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Created up front so encode can fill it without a prior setResponse call; after setResponse,
	 * the next encode writes into the new object.
	 */
	private MfntPoint response = new MfntPoint();

	public MfntPoint getResponse() {
		return response;
	}

	public void setResponse(MfntPoint response) {
		this.response = response;
	}

	public MfntGetPoint() {
		super(MessageConstant.MFNT_GET_POINT);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("channleId", channleId);
		map.put("matchType", matchType);
		map.put("type", type);
	}

	@Override
	public void encode(IoBuffer in) {
		response.encode(in);
	}
}
