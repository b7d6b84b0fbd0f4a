/*
 * Routes the gift carried by a lottery message to the ILotteryDo handler registered on this
 * eagerly created singleton. setLotteryDoImpl must run before doAction. Without a handler,
 * doAction throws NoInitDoActionException and no gift is delivered.
 */
package com.nortetra.action.lottery;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.lottery.ILotteryDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.lottery.LotteryMessage;

public class LotteryMessageAction extends AbstractAction<LotteryMessage> {
	
	private static LotteryMessageAction action = new LotteryMessageAction();

    public static LotteryMessageAction getInstance(){
        return action;
    }
	
	/**
	 * Stays null until setLotteryDoImpl is called. doAction reads it on every message, so a later
	 * set replaces the handler for all following messages.
	 */
	private ILotteryDo lotteryDoImpl;

	public void setLotteryDoImpl(ILotteryDo lotteryDoImpl) {
		this.lotteryDoImpl = lotteryDoImpl;
	}

	@Override
	public void doAction(LotteryMessage message) throws NoInitDoActionException {
		if(this.lotteryDoImpl==null){
			throw new NoInitDoActionException(ILotteryDo.class);
		}else{
			this.lotteryDoImpl.doLottery(message.getGift());
		}
	}
}
