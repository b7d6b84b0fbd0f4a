/*
 * Single-method contract taking an integer damage value and a FriedNian list.
 */
package com.nortetra.doAction.cs;

import com.nortetra.pojo.cs.FriedNian;

import java.util.List;

public interface ICsFriedNianDo {
	/**
	 *年兽
	 */
	void doRanking(int damageValue,List<FriedNian> friedNians);
}
