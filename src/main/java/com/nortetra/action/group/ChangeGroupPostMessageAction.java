/*
 * Handles a response that changes a group post, and the response state picks the path. State 2
 * first updates the post in GroupsManager for the given group id and post type, then tells the
 * receive callback. Any other state passes only the state to the change-post callback. Both
 * callbacks are set through setters on the single instance from getInstance, and each must be set
 * before a response for its path arrives.
 */
package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IChangePostDo;
import com.nortetra.doAction.group.IReceiveChangePostDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.group.ChangeGroupPostMessage;

/**
 * 转换帮主响应
 * 
 * 
 */
public class ChangeGroupPostMessageAction extends AbstractAction<ChangeGroupPostMessage> {

	private static ChangeGroupPostMessageAction action = new ChangeGroupPostMessageAction();

	private IChangePostDo changePostDoImpl;

	private IReceiveChangePostDo receiveChangePostDoImpl;

	@Override
	public void doAction(ChangeGroupPostMessage t) throws NoInitDoActionException {
		
		int state = t.getState();
		// Only the callback for the chosen branch is checked, so a state 2 response succeeds even
		// when no change-post callback has been set.
		if (state == 2) {
			if (receiveChangePostDoImpl == null)
				throw new NoInitDoActionException(IReceiveChangePostDo.class);
			int groupId = t.getGroupId();
			int postType = t.getPostType();		
			// 更新数据
			GroupsManager.getInstance().changePost(groupId, postType);
			receiveChangePostDoImpl.doReceiveChangePost(groupId, postType);
		} else {
			if (changePostDoImpl == null)
				throw new NoInitDoActionException(IChangePostDo.class);
			changePostDoImpl.doChangePost(state);
		}
	}

	public void setChangePostDoImpl(IChangePostDo changePostDoImpl) {
		this.changePostDoImpl = changePostDoImpl;
	}

	public void setReceiveChangePostDoImpl(IReceiveChangePostDo receiveChangePostDoImpl) {
		this.receiveChangePostDoImpl = receiveChangePostDoImpl;
	}

	public static ChangeGroupPostMessageAction getInstance() {
		return action;
	}

}
