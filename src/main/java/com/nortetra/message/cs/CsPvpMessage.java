/*
 * Builds the request for submitting one PvP match result and reads back the reply. The caller
 * fills the player, region, rival and outcome fields through the setters. decode copies ten of
 * those fields into the supplied map under keys matching the field names. encode then reads the
 * reply, which is a single byte, into state. The same object carries both directions, so state
 * only holds a real value after encode has run.
 */
package com.nortetra.message.cs;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class CsPvpMessage extends AbstractMessage {
	
	/**
	 * Has only a setter, but decode still sends it as "channelId". It stays 0 if setChannelId is
	 * never called.
	 */
	private int channelId;

	private int userId;
	private int headShot;	// 爆头数
	private int hitRate;	// 命中率
	private int combat;		// 战斗力
	private int gunsId;		// 枪械Id
	private int rivalId;	// 对手Id
	private int rivalPlace;	// 对手的排行榜名次
	private int pvpResults;	// 本次对局结果
	/**
	 * The only field filled by the reply; decode never sends it.
	 */
	private int state;
	private int regionId; 	// 战区Id
	
	public CsPvpMessage() {
		super(MessageConstant.CS_PVP_SUBMIT);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", this.userId);
		map.put("regionId", this.regionId);
		map.put("headShot", this.headShot);
		map.put("hitRate", this.hitRate);
		map.put("combat", this.combat);
		map.put("gunsId", this.gunsId);
		map.put("rivalId", this.rivalId);
		map.put("rivalPlace", this.rivalPlace);
		map.put("pvpResults", this.pvpResults);
		map.put("channelId", this.channelId);
	}

	@Override
	public void encode(IoBuffer in) {
		this.state = in.getByte();
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getHeadShot() {
		return headShot;
	}

	public void setHeadShot(int headShot) {
		this.headShot = headShot;
	}

	public int getHitRate() {
		return hitRate;
	}

	public void setHitRate(int hitRate) {
		this.hitRate = hitRate;
	}

	public int getCombat() {
		return combat;
	}

	public void setCombat(int combat) {
		this.combat = combat;
	}

	public int getGunsId() {
		return gunsId;
	}

	public void setGunsId(int gunsId) {
		this.gunsId = gunsId;
	}

	public int getRivalId() {
		return rivalId;
	}

	public void setRivalId(int rivalId) {
		this.rivalId = rivalId;
	}

	public int getRivalPlace() {
		return rivalPlace;
	}

	public void setRivalPlace(int rivalPlace) {
		this.rivalPlace = rivalPlace;
	}

	public int getPvpResults() {
		return pvpResults;
	}

	public void setPvpResults(int pvpResults) {
		this.pvpResults = pvpResults;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getRegionId() {
		return regionId;
	}

	public void setRegionId(int regionId) {
		this.regionId = regionId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

}
