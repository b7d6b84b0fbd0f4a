/*
 * Single-method contract that reports only an integer state to the implementer.
 */
package com.nortetra.doAction.group;

public interface IChangePostDo {
	void doChangePost(int state);
}
