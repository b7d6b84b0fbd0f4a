/*
 * Applies a mood update that has state 1. The new mood is stored on the logged-in User when the id
 * is its own, otherwise on the cached friend if FriendsManager is initialised. IPostMoodDo then
 * receives the id and mood; other states do nothing.
 */
package com.nortetra.action.user;

import com.nortetra.GameClient;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IPostMoodDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.FriendsManager;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.pojo.Friend;
import com.nortetra.pojo.User;

/**
 * 更新心情状态
 * 
 * 
 */
public class PostMoodMessageAction extends AbstractAction<PostMoodMessage> {
	private static PostMoodMessageAction action = new PostMoodMessageAction();
	private IPostMoodDo postMoodDoImpl;

	public void doAction(PostMoodMessage msg) throws NoInitDoActionException {
		int state = msg.getState();
		int id = msg.getUserId();
		if (state == 1) {
			String mood = msg.getMood();
			User user = GameClient.getInstance().getUser();
			if (user.getId() == id) {
				user.setMood(mood);
			} else {
				if (FriendsManager.getInstance().isInit()) {
					Friend friend = FriendsManager.getInstance().getFrind(id);
					if (friend != null) {
						friend.getFriend().setMood(mood);
					}
				}
			}
			// Checked after the local copy is updated, so with no handler the new mood is already
			// stored when the exception is thrown.
			if (postMoodDoImpl == null) {
				throw new NoInitDoActionException(IPostMoodDo.class);
			}
			postMoodDoImpl.doPostMood(id, mood);
		}

	}

	public static PostMoodMessageAction getInstance() {
		return action;
	}

	public void setPostMoodDoImpl(IPostMoodDo postMoodDo) {
		this.postMoodDoImpl = postMoodDo;
	}

}
