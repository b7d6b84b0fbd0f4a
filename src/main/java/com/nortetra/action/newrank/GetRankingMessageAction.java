/*
 * Forwards the rival list of a ranking message to an IGetRankingDo callback held by an eagerly
 * created singleton. setCallBack must be called first. Without a callback, doAction throws
 * NoInitDoActionException before the message is read.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.pojo.rank.UserRankPoint;

import java.util.List;

public class GetRankingMessageAction extends AbstractAction<GetRankingMessage>{
	
	private static GetRankingMessageAction action = new GetRankingMessageAction();

	private IGetRankingDo callBack;
	
	public void setCallBack(IGetRankingDo callBack) {
		this.callBack = callBack;
	}

	@Override
	public void doAction(GetRankingMessage message) throws NoInitDoActionException {
		if(this.callBack==null)
			throw new NoInitDoActionException(GetRankingMessage.class);
		// There is no check here, so an empty or null list reaches the callback unchanged.
		List<UserRankPoint> rivalList = message.getRivalList();
		this.callBack.doGetRanking(rivalList);
			
	}
	
	
    public static GetRankingMessageAction getInstance(){
        return action;
    }
}
