/*
 * Holds sign-in counters read from a reply buffer. SXSignUpMessage.encode calls encode here after
 * reading its own two ints, and the values are then read through the getters.
 */
package com.nortetra.sanxiao.pojo;

import com.nortetra.io.IoBuffer;

import java.util.Date;

public class SXSignUpInfo {
	
	private String mac;
	private int gameId;
	private int totalNum;
	private int noSigNum;
	private int totalNoSigNum;
	private int prepareSigNum;
	private Date firstSigTime;
	private Date lastDate;
	private boolean todayIsSign;
	
	
	public String getMac() {
		return mac;
	}
	public int getGameId() {
		return gameId;
	}
	public int getTotalNum() {
		return totalNum;
	}
	public int getNoSigNum() {
		return noSigNum;
	}
	public int getTotalNoSigNum() {
		return totalNoSigNum;
	}
	public int getPrepareSigNum() {
		return prepareSigNum;
	}
	public Date getFirstSigTime() {
		return firstSigTime;
	}
	public Date getLastDate() {
		return lastDate;
	}
	/**
	 * Returns the last boolean read by encode, or false if encode has not run.
	 */
	public boolean todayIsSign() {
		return todayIsSign;
	}
	
	/**
	 * Reads five ints in declared field order and then one boolean; mac and the two Date fields
	 * are not read here.
	 */
	public void encode(IoBuffer buffer) {
		this.gameId = buffer.getInt();
		this.totalNum = buffer.getInt();
		this.noSigNum = buffer.getInt();
		this.totalNoSigNum = buffer.getInt();
		this.prepareSigNum = buffer.getInt();
		this.todayIsSign = buffer.getBoolean();
	}


	@Override
	public String toString() {
		return "SXSignUpInfo [gameId=" + gameId + ", totalNum=" + totalNum
				+ ", noSigNum=" + noSigNum + ", totalNoSigNum="
				+ totalNoSigNum + ", prepareSigNum=" + prepareSigNum
				+ ", todayIsSign=" + todayIsSign + "]";
	}
}
