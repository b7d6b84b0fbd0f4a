/*
 * Single-method contract whose doGiftList method receives only an integer state.
 */
package com.nortetra.doAction.fish;

public interface IKefuMessage {
	void doGiftList(int state);
}
