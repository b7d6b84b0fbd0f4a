/*
 * Holds sign-in counters for one game. encode fills the game id, the consecutive and total counts
 * and the gift flag from a buffer. mac and lastDate are not on the wire and can only be set
 * through their setters.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.Date;

/**
 * 签到信息
 */
public class SignUpInfo {
	private String mac;
	private int gameId;
	private int continueNum;
	private int totalNum;
	private Date lastDate;
	/**
	 * Starts false, so an instance that encode never fills reports no gift taken.
	 */
	private boolean isGetGift = false;

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getContinueNum() {
		return continueNum;
	}

	public void setContinueNum(int continueNum) {
		this.continueNum = continueNum;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

	public Date getLastDate() {
		return lastDate;
	}

	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
	}

	public boolean isGetGift() {
		return isGetGift;
	}

	public void setGetGift(boolean isGetGift) {
		this.isGetGift = isGetGift;
	}

	/**
	 * Reads three ints and then one boolean in this exact order. mac and lastDate keep whatever
	 * values the setters gave them.
	 */
	public void encode(IoBuffer in){
		gameId = in.getInt();
		continueNum = in.getInt();
		totalNum = in.getInt();
		isGetGift = in.getBoolean();
	}

	@Override
	public String toString() {
		return "SignUpInfo [mac=" + mac + ", gameId=" + gameId
				+ ", continueNum=" + continueNum + ", totalNum=" + totalNum
				+ ", lastDate=" + lastDate + ", isGetGift=" + isGetGift + "]";
	}
	
}
