/*
 * Unpacks a ranking message into the arguments of an ICsRivalListDo handler installed on the
 * shared instance through setDoAction. Only a state of 1 carries data; every other state is
 * forwarded with all seven data arguments null.
 */
package com.nortetra.action.cs;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.pojo.cs.CsPlayInfo;

import java.util.List;

/**
 * Encapsulating challenge against List
 * 
 */
public class CsRankingMessageAction extends AbstractAction<CsRankingMessage> {
	private static CsRankingMessageAction action = new CsRankingMessageAction();

	public static CsRankingMessageAction getInstance() {
		return action;
	}

	/** List of event */
	private ICsRivalListDo doAction;

	public void doAction(CsRankingMessage data) throws NoInitDoActionException {
		if (doAction == null) {
			throw new NoInitDoActionException(ICsRivalListDo.class);
		}

		int state = data.getState();

		// With state 1, the player info, both rival lists and the four reward and champion strings
		// are read; for any other state, such as 0 or 2, handlers must expect nulls.
		if (state == 1) {
			CsPlayInfo csPlayInfo = data.getCs();
			List<CsPlayInfo> rivalList = data.getRivalList();
			List<CsPlayInfo> countryRivalList = data.getCountryRivalList();
			String regionReward = data.getRegionReward();
			String countryReward = data.getCountryReward();
			String countryChampion = data.getCountryChampion();
			String regionChampion = data.getRegionChampion();
			
			// The argument order differs from the read order: regionReward, regionChampion,
			// countryReward, countryChampion.
			doAction.doRivalList(state, csPlayInfo, rivalList, countryRivalList, regionReward, regionChampion, countryReward,
					countryChampion);
		} else {
			doAction.doRivalList(state, null, null, null, null, null, null, null);
		}
	}

	/**
	 * @param csRankingDo
	 *            to set.
	 */
	public void setDoAction(ICsRivalListDo csRankingDo) {
		this.doAction = csRankingDo;
	}
}
