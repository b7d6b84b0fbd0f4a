package com.nortetra.doAction.cs;

import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.List;

public interface ICsRivalListDo {
	/**
	 * 对手列表
	 */
	void doRivalList(int number,CsPlayInfo selfUserInfo,List<CsPlayInfo> csPlays,List<CsPlayInfo> csPlaysSample,String itemName,String itemName1,String itemName2,String itemName3);
}
