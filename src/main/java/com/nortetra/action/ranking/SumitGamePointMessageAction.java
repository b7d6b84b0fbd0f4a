/*
 * Sends a submit-game-point message to one of two handlers, chosen by its place value. Place -4
 * sends the message's msg value to ISubmitFJPointDo. Any other place sends the place itself to
 * ISumitGamePointDo. Each branch checks only its own handler, so a missing handler throws
 * NoInitDoActionException only when a message of that kind arrives.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ranking.SumitGamePointMessage;

public class SumitGamePointMessageAction extends AbstractAction<SumitGamePointMessage> {
	
	private static SumitGamePointMessageAction action = new SumitGamePointMessageAction();
	
	private ISumitGamePointDo sumitGamePointDoImpl;
	/**
	 * Set independently of sumitGamePointDoImpl. Only -4 messages need it.
	 */
	private ISubmitFJPointDo submitFJPointDoImpl;
	
	

    public static SumitGamePointMessageAction getInstance(){
        return action;
    }
	
	
	public void setSumitGamePointDoImpl(ISumitGamePointDo sumitGamePointDoImpl) {
		this.sumitGamePointDoImpl = sumitGamePointDoImpl;
	}



	public void setSubmitFJPointDoImpl(ISubmitFJPointDo submitFJPointDoImpl) {
		this.submitFJPointDoImpl = submitFJPointDoImpl;
	}



	@Override
	public void doAction(SumitGamePointMessage message) throws NoInitDoActionException {
		
		// place -4 marks an FJ point submission
		if(message.getPlace()==-4){
			// For example, place -4 comes here and never reaches doSumitGamePoint, even when that
			// handler is set.
			if(this.submitFJPointDoImpl==null){
				throw new NoInitDoActionException(ISubmitFJPointDo.class);
			}else{
				this.submitFJPointDoImpl.doFJPoint(message.getMsg());
			}
		}else{
			if(this.sumitGamePointDoImpl==null){
				throw new NoInitDoActionException(ISumitGamePointDo.class);
			}else{
				// For example, place 3 takes this branch and calls doSumitGamePoint(3). The msg
				// value is ignored on this path.
				this.sumitGamePointDoImpl.doSumitGamePoint(message.getPlace());
			}
		}
		
		
	}

}
