/*
 * Callback contract that receives a single integer reward id.
 */
package com.nortetra.mfnt.doAction;

public interface IMfntSignUpDo {
	public void doSignUp(int rewardId);
}
