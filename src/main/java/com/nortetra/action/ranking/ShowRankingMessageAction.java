/*
 * Passes a show-ranking message's myPlace value and ranking list to the registered IShowRankingDo.
 * The singleton is created eagerly, and setShowRankingDoImpl must run before doAction. Otherwise
 * doAction throws NoInitDoActionException.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.pojo.UserGamePoint;

import java.util.List;

public class ShowRankingMessageAction extends AbstractAction<ShowRankingMessage> {
	
	
	
	private static ShowRankingMessageAction action = new ShowRankingMessageAction();

    public static ShowRankingMessageAction getInstance(){
        return action;
    }
	
	private	IShowRankingDo showRankingDoImpl;
	public void setShowRankingDoImpl(IShowRankingDo showRankingDoImpl) {
		this.showRankingDoImpl = showRankingDoImpl;
	}


	@Override
	public void doAction(ShowRankingMessage message) throws NoInitDoActionException {
		List<UserGamePoint> rankingList = message.getRankingList();
		if(this.showRankingDoImpl==null){
			throw new NoInitDoActionException(IShowRankingDo.class);
		}else{
			// Place and list go over together in one call, both taken straight from the message,
			// so a null or empty list reaches the handler as it is.
			this.showRankingDoImpl.doShowRanking(message.getMyPlace(), rankingList);
		}
	}

}
