/*
 * Reports an ad click and only sends data, since encode reads nothing from the reply.
 */
package com.nortetra.message.ad;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 广告点击信息
 * 
 */
public class ClickAdMessage extends AbstractMessage {
	
	private int adType;
	private int adId;
	private String mac;
	private int userId;

	public ClickAdMessage() {
		super(MessageConstant.CLICK_AD);
	}
	public void decode(Map<String, Object> map) {
		map.put("adType", adType);
		map.put("adId", adId);
		// Type 0 identifies the clicker by mac and any other type by user id, and only one of the
		// two keys is put. For example, adType 2 sends adType, adId and userId.
		if (adType == 0) {
			map.put("mac", mac);
		} else {
			map.put("userId", userId);
		}
	}

	public void encode(IoBuffer in) {
		
	}
	
	public void setAdId(int adId) {
		this.adId = adId;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public void setAdType(int adType) {
		this.adType = adType;
	}

}
