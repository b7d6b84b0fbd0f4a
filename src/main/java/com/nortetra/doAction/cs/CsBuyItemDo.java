package com.nortetra.doAction.cs;

public interface CsBuyItemDo {
	void doBuyItem(String reward,int state,int itemId,int num);
}
