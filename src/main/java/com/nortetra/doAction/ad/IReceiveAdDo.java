/*
 * Single-method contract that passes one AdData object, under a different method name.
 */
package com.nortetra.doAction.ad;

import com.nortetra.pojo.AdData;

public interface IReceiveAdDo {
	
	void doReceoveAd(AdData adData);
	
}
