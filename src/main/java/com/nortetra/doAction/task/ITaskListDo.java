package com.nortetra.doAction.task;

import com.nortetra.pojo.task.TaskRecord;

import java.util.List;

/**
 * 任务列表处理接口
  * 
  */
public interface ITaskListDo {

	/**
	 * 
	 * @param isUpdate true：更新任务列表 false：全服任务列表
	 * @param rec 任务记录列表
	 */
	public void doTaskList(boolean isUpdate,List<TaskRecord> rec);
}
