/*
 * Single-method contract delivering a state code, the user's own CsPlayInfo, two CsPlayInfo rival
 * lists and four reward and champion strings.
 */
package com.nortetra.doAction.cs;

import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.List;

public interface ICsRivalListDo {
	/**
	 * 对手列表
	 */
	void doRivalList(int state,CsPlayInfo selfUserInfo,List<CsPlayInfo> rivalList,List<CsPlayInfo> countryRivalList,String regionReward,String regionChampion,String countryReward,String countryChampion);
}
