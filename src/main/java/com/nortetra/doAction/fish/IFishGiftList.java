/*
 * Single-method contract that delivers a list of FishGift objects to the implementer.
 */
package com.nortetra.doAction.fish;

import com.nortetra.pojo.fish.FishGift;

import java.util.List;

public interface IFishGiftList {
	void doGiftList(List<FishGift> fishGifts);
}
