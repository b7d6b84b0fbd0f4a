/*
 * Single-method contract delivering an integer state together with a message string.
 */
package com.nortetra.doAction.fish;

public interface ISubmitFishGift {
	void doSubmitGift(int state,String msg);
}
