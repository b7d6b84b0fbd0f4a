package com.nortetra.message.cs;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 刮刮卡奖励
 */
public class CsRewardMessage extends AbstractMessage {

	private int userId;
	private int regionId;	// 战区Id
	private int channelId;	// 渠道Id

	private String msg;		// 奖励名称
	private int reward;		// 奖励数量

	public CsRewardMessage() {
		super(MessageConstant.CS_REWARD);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", this.userId);
		map.put("regionId", this.regionId);
		map.put("channelId", this.channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		this.msg = in.getString();
		this.reward = in.getInt();
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getMsg() {
		return msg;
	}

	public int getReward() {
		return reward;
	}

}
