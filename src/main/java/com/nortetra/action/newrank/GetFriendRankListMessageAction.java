/*
 * Passes the rival list from a friend-rank-list message to a registered IGetFrinedRankListDo
 * callback. getInstance creates the single instance on its first call and returns it afterwards,
 * and the private constructor keeps other code from making another one. setCallback has to be
 * called before doAction, which otherwise throws NoInitDoActionException.
 */
package com.nortetra.action.newrank;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.newrank.IGetFrinedRankListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.newrank.GetFriendRankListMessage;
import com.nortetra.message.newrank.GetRankingMessage;

public class GetFriendRankListMessageAction extends AbstractAction<GetFriendRankListMessage>{

	private static GetFriendRankListMessageAction self;

	private IGetFrinedRankListDo callback;

	private GetFriendRankListMessageAction(){

	}

	public static GetFriendRankListMessageAction getInstance(){
		if(self==null){
			self=new GetFriendRankListMessageAction();
		}
		return self;
	}

	public void doAction(GetFriendRankListMessage message)
			throws NoInitDoActionException {
		if(this.callback==null){
			throw new NoInitDoActionException(GetRankingMessage.class);
		}else{
			if (callback != null) {
				// The rival list is handed over exactly as the message returns it, with no copy or
				// check.
				this.callback.doGetRanking(message.getRivalList());
			}
		}
	}

	public void setCallback(IGetFrinedRankListDo callback) {
		this.callback = callback;
	}


}
