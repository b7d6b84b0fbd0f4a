/*
 * Requests a lottery draw for a user. decode sends only userId, and encode reads a status byte
 * followed, when it is 1, by the won gift parsed through Gift.init.
 */
package com.nortetra.message.lottery;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.Gift;

import java.util.Map;

/**
 * 抽奖消息
 */
public class LotteryMessage extends AbstractMessage {

	private int userId;
	
	private byte state;
	
	private Gift gift;
	
	public LotteryMessage(){
		super(MessageConstant.LOTTERY_MSG);
	}
	
	
	@Override
	public void decode(Map<String, Object> params) {
		params.put("userId", userId+"");		
	}

	@Override
	public void encode(IoBuffer buffer) {
		state=buffer.getByte();
		// For any status other than 1 no gift follows, so getGift returns null on a fresh
		// instance.
		if(state==1){
			gift=new Gift();
			gift.init(buffer);
		}
	}


	public Gift getGift() {
		return gift;
	}


	public byte getState() {
		return state;
	}


	public void setUserId(int userId) {
		this.userId = userId;
	}
	
}
