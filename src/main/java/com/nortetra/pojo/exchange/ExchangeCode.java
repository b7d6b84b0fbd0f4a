/*
 * Represents a gift-pack exchange code with its reward contents, activation channel, start time,
 * lifetime in days and redeemed flag. encode reads only the reward name and reward list from a
 * message buffer. copy builds a duplicate that shares the reward and activation settings but not
 * the identity fields. All other members are plain accessors.
 */
package com.nortetra.pojo.exchange;

import com.nortetra.io.IoBuffer;

/**
 * 礼包兑换码
 * 
 */
public class ExchangeCode {

	// 编号
	private int id;
	// 礼包名称
	private String rewardName;
	// 兑换码
	private String exchangeCode;
	// 激活的渠道id
	private String channelId;
	// 激活时间
	private String startTime;
	// 保质期,单位:天
	private int lifeDay;
	// 礼包内容
	private String rewardList;
	// 是否已兑换
	private int isExchange;

	// 记录的游戏id
	private String gameIdStr;
	// 修改时间
	private String updateTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public String getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(String exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public int getLifeDay() {
		return lifeDay;
	}

	public void setLifeDay(int lifeDay) {
		this.lifeDay = lifeDay;
	}

	public String getRewardList() {
		return rewardList;
	}

	public void setRewardList(String rewardList) {
		this.rewardList = rewardList;
	}

	public int getIsExchange() {
		return isExchange;
	}

	public void setIsExchange(int isExchange) {
		this.isExchange = isExchange;
	}

	public String getGameIdStr() {
		return gameIdStr;
	}

	public void setGameIdStr(String gameIdStr) {
		this.gameIdStr = gameIdStr;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		return "ExchangeCode [id=" + id + ", rewardName=" + rewardName + ", exchangeCode=" + exchangeCode + ", channelId=" + channelId + ", startTime=" + startTime + ", lifeDay=" + lifeDay + ", rewardList=" + rewardList + ", isExchange=" + isExchange + ", gameIdStr=" + gameIdStr + ", updateTime=" + updateTime + "]";
	}

	/**
	 * Copies rewardName, channelId, startTime, lifeDay, gameIdStr and rewardList. In the new
	 * object id and isExchange stay 0, and exchangeCode and updateTime stay null, so the caller
	 * must assign them. The strings are shared references, which is harmless because Java strings
	 * are immutable.
	 */
	public ExchangeCode copy() {
		ExchangeCode exchangeCode=new ExchangeCode();
		exchangeCode.rewardName=rewardName;
		exchangeCode.channelId=channelId;
		exchangeCode.startTime=startTime;
		exchangeCode.lifeDay=lifeDay;
		exchangeCode.gameIdStr=gameIdStr;
		exchangeCode.rewardList=rewardList;
		return exchangeCode;
	}

	/**
	 * 从消息中读取礼包名称和内容
	 * 
	 * @param in
	 *            消息字节流
	 */
	public void encode(IoBuffer in) {
		// The name is read before the list, and this order must match the message layout. Every
		// other field keeps its current value.
		rewardName = in.getString();
		rewardList = in.getString();
	}
}
