/*
 * Forwards the task list in a TaskMessage, with its new-day flag, to the ITaskListDo handler. The
 * shared instance from getInstance needs a handler through setTaskDo before doAction runs.
 */
package com.nortetra.action.task;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.pojo.task.TaskRecord;

import java.util.List;

/**
 * 任务列表
 * 
 * 
 */
public class TaskMessageAction extends AbstractAction<TaskMessage> {
	private static TaskMessageAction action = new TaskMessageAction();
	/**
	 * Public, so it can be set directly as well as through setTaskDo.
	 */
	public ITaskListDo doImpl;

	public static TaskMessageAction getInstance() {
		return action;
	}

	public void setTaskDo(ITaskListDo taskDo) {
		this.doImpl = taskDo;
	}

	/**
	 * Throws NoInitDoActionException when no handler is set; otherwise passes the list on as
	 * received.
	 */
	public void doAction(TaskMessage msg) throws NoInitDoActionException {
		if (doImpl == null) {
			throw new NoInitDoActionException(ITaskListDo.class);
		}
		List<TaskRecord> taskList = msg.getTaskList();
		doImpl.doTaskList(msg.isNewDay(), taskList);
	}
}
