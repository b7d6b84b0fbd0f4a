/*
 * Declares one void method taking a String authCode, the same signature GameActivityPhoneDo
 * declares.
 */
package com.nortetra.doAction.activity;

public interface GameActivityShareDo {
	
	void doSumitPhone(String authCode);
	
}
