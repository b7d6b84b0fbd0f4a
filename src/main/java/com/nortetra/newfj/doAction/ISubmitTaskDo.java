/*
 * Callback contract that receives an error number and a title string.
 */
package com.nortetra.newfj.doAction;

public interface ISubmitTaskDo {
	void doSubmitTask(int errno,String tilte);
}
