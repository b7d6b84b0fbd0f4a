/*
 * Single-method contract that passes a group id and a post type integer.
 */
package com.nortetra.doAction.group;

public interface IReceiveChangePostDo {
	void doReceiveChangePost(int groupId,int postType);
}
