/*
 * Single-method contract taking a mac string plus type, num and state integers.
 */
package com.nortetra.doAction.cs;

public interface CsBuyItemDo {
	void doBuyItem(String mac,int type,int num,int state);
}
