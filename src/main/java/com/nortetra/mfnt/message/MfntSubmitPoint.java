/*
 * Message that submits a point result. decode copies the six request fields into the caller's map
 * under their field names, and encode reads back a single boolean into bSuccess. Setters fill the
 * request fields and only decode reads them, while only encode writes bSuccess. Callers therefore
 * set the request fields before decode and read isbSuccess after encode.
 */
package com.nortetra.mfnt.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 提交金牌积分
 */
public class MfntSubmitPoint extends AbstractMessage {

	// 渠道号
	private int channleId;
	// 排名
	private int type;
	// 比赛类型
	private int matchType;
	// 玩家id
	private int userId;
	// 关卡
	private int distance;
	// 关卡boss id
	private String bossId;

	public int getChannleId() {
		return channleId;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public String getBossId() {
		return bossId;
	}

	public void setBossId(String bossId) {
		this.bossId = bossId;
	}

	// 是否提交成功
	private boolean bSuccess;

	
	public boolean isbSuccess() {
		return bSuccess;
	}

	public void setbSuccess(boolean bSuccess) {
		this.bSuccess = bSuccess;
	}

	public MfntSubmitPoint() {
		super(MessageConstant.MFNT_SUBMIT_POINT);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("channleId", channleId);
		map.put("type", type);
		map.put("matchType", matchType);
		map.put("userId", userId);
		map.put("distance", distance);
		// bossId defaults to null, so without setBossId the map gets a null value under this key.
		map.put("bossId", bossId);
	}

	@Override
	public void encode(IoBuffer in) {
		this.bSuccess = in.getBoolean();
	}

}
