/*
 * Routes the ad data of a successful PushAdMessage to one of two injected handlers, chosen by the
 * ad's type. Type 0 goes to the notification handler and type 1 to the receive handler. Each
 * handler is checked only on its own branch, so one may stay unset if its type never arrives. Type
 * values other than 0 and 1 are dropped without error.
 */
package com.nortetra.action.ad;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.pojo.AdData;

/**
 * 推荐游戏处理功能<br/>
 * 功能说明:<br/>
 * 
 * 
 */
public class PushAdMessageAction extends AbstractAction<PushAdMessage> {
	private static PushAdMessageAction action = new PushAdMessageAction();
	private INotificactionAdDo notificactionAdDoImpl;
	private IReceiveAdDo receiveAdDoImpl;

	@Override
	public void doAction(PushAdMessage message)
			throws NoInitDoActionException {
		// When isSuccess is false, nothing is read or checked, so no exception is thrown even if
		// no handler is set.
		if (message.isSuccess()) {
			AdData adData = message.getAdData();
			// 判断 消息提示还是下发资源
			int type = adData.getType();

			if (type == 0) {
				if (notificactionAdDoImpl == null) {
					throw new NoInitDoActionException(INotificactionAdDo.class);
				}
				notificactionAdDoImpl.doNotificactionAd(adData);
			} else if (type == 1) {
				if (receiveAdDoImpl == null) {
					throw new NoInitDoActionException(IReceiveAdDo.class);
				}
				receiveAdDoImpl.doReceoveAd(message.getAdData());

			}
		}

	}

	public void setNotificactionAdDoImpl(
			INotificactionAdDo notificactionAdDoImpl) {
		this.notificactionAdDoImpl = notificactionAdDoImpl;
	}
	public void setReceiveAdDoImpl(IReceiveAdDo receiveAdDoImpl) {
		this.receiveAdDoImpl = receiveAdDoImpl;
	}
	

	public static PushAdMessageAction getInstance() {
		return action;
	}

}
