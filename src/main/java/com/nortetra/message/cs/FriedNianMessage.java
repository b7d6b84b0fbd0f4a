/*
 * Reports a damage value for a player and parses the returned damage leaderboard. decode sends the
 * user id, damage value and channel id. encode reads a count and that many FriedNian entries into
 * topList, then a single int. That int replaces damageValue, so after encode the getter returns
 * the server's figure rather than the one that was sent.
 */
package com.nortetra.message.cs;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.cs.FriedNian;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FriedNianMessage extends AbstractMessage {

	/**
	 * encode appends entries in wire order without clearing the list first.
	 */
	private List<FriedNian> topList = new LinkedList<FriedNian>(); // 伤害值排名
	private int userId;			// 用户Id
	private int damageValue;	// 炸年获得的伤害值
	private int channelId;		// 渠道Id
	
	public FriedNianMessage() {
		super(MessageConstant.Fried_Nian_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", userId);
		map.put("damageValue", damageValue);
		map.put("channelId", channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		int size = in.getInt();
		FriedNian fn = null;
		// Each entry reads itself from the buffer through init, so the entry's own layout decides
		// how far the buffer advances before the next one.
		for (int i = 0; i < size; i++) {
			fn = new FriedNian();
			fn.init(in);
			this.topList.add(fn);
		}
		this.damageValue = in.getInt();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getDamageValue() {
		return damageValue;
	}

	public void setDamageValue(int damageValue) {
		this.damageValue = damageValue;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public List<FriedNian> getTopList() {
		return topList;
	}

	public void setTopList(List<FriedNian> topList) {
		this.topList = topList;
	}

}
