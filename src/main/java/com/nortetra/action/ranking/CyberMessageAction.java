/*
 * Delivers the CyberGame from a cyber message to the ICyberDo registered on this eagerly created
 * singleton. The game is read before the handler check, but nothing is delivered when no handler
 * is set. In that case doAction throws NoInitDoActionException instead.
 */
package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.pojo.CyberGame;

public class CyberMessageAction extends AbstractAction<CyberMessage> {
	
	private static CyberMessageAction action = new CyberMessageAction();

    public static CyberMessageAction getInstance(){
        return action;
    }
	
	private ICyberDo cyberDoImpl;

	/**
	 * Must be called before any cyber message arrives, because doAction has no fallback handler.
	 */
	public void setCyberDoImpl(ICyberDo cyberDoImpl) {
		this.cyberDoImpl = cyberDoImpl;
	}


	@Override
	public void doAction(CyberMessage message) throws NoInitDoActionException {
		CyberGame cyber = message.getCyberGame();
		if(this.cyberDoImpl==null){
			throw new NoInitDoActionException(IShowRankingDo.class);
		}else{
			this.cyberDoImpl.doCyber(cyber);
		}
	}

}
