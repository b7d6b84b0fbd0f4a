/*
 * Sends a list of users from a random or same-city query to one of two handlers chosen by the
 * message type: 0 for IRandomFriendDo, 1 for ICityFriendDo.
 */
package com.nortetra.action.friend;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.friend.RandomFriendMessage;

/**
 * 封装查看随机用户
 * 
 */
public class RandomFriendMessageAction extends AbstractAction<RandomFriendMessage> {
	private static RandomFriendMessageAction action = new RandomFriendMessageAction();

	public static RandomFriendMessageAction getInstance() {
		return action;
	}

	/** 查看随机用户 */
	private IRandomFriendDo randomFriendImpl;
	private ICityFriendDo cityFriendImpl;

	public void doAction(RandomFriendMessage data) throws NoInitDoActionException {
		// Both handlers must be set before any message, whatever its type, so a type-0 message
		// still throws when only the city handler is missing.
		if (randomFriendImpl == null) {
			throw new NoInitDoActionException(IRandomFriendDo.class);
		}

		if (cityFriendImpl == null) {
			throw new NoInitDoActionException(ICityFriendDo.class);
		}

		int type = data.getType();
		// Any type other than 0 or 1 is dropped without calling either handler.
		if (type == 0) {
			randomFriendImpl.doRandomFriend(data.getFrinedList());
		}
		else if (type == 1) {
			cityFriendImpl.doCityFriend(data.getFrinedList());
		}

	}

	/**
	 * @param randomFriendImpl
	 *            The randomFriendImpl to set.
	 */
	public void setRandomFriendImpl(IRandomFriendDo randomFriendImpl) {
		this.randomFriendImpl = randomFriendImpl;
	}

	/**
	 * @param cityFriendImpl
	 *            The cityFriendImpl to set.
	 */
	public void setCityFriendImpl(ICityFriendDo cityFriendImpl) {
		this.cityFriendImpl = cityFriendImpl;
	}

}
