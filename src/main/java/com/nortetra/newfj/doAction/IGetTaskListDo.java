/*
 * Callback contract that receives a list of Task objects.
 */
package com.nortetra.newfj.doAction;

import com.nortetra.newfj.pojo.Task;

import java.util.List;

public interface IGetTaskListDo {
	void doGetTaskList(List<Task> taksList);
}
