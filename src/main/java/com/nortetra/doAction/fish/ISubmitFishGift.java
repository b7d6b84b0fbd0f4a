package com.nortetra.doAction.fish;

public interface ISubmitFishGift {
	void doSubmitGift(int giftType,String user);
}
