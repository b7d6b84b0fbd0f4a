/*
 * Single-method contract that passes one AdData object to the implementer.
 */
package com.nortetra.doAction.ad;

import com.nortetra.pojo.AdData;

public interface INotificactionAdDo {
	
	/**
	 * 获取推送广告
	 * @param adData
	 */
	void doNotificactionAd(AdData adData);
	
}
