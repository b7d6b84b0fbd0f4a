/*
 * Callback contract that receives a whole list of MfntPoint records at once.
 */
package com.nortetra.mfnt.doAction;

import com.nortetra.mfnt.pojo.MfntPoint;

import java.util.List;

public interface IGetRankListDo {
	public void doGetRankList(List<MfntPoint> rankList);
}
