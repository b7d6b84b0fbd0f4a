/*
 * Single-method contract that passes a resource name string and an integer num.
 */
package com.nortetra.doAction.cs;

public interface ICsRewardDo {
	
	void doCsReward(String resourceName,int num);
	
}
