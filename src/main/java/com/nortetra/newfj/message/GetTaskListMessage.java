/*
 * Message for fetching the task list, keyed by MessageConstant.GET_TASK_LIST. It sends no request
 * fields and reads a count-prefixed list of Task records.
 */
package com.nortetra.newfj.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.newfj.pojo.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 获取任务列表
 */
public class GetTaskListMessage extends AbstractMessage {
	List<Task> response = new ArrayList<Task>();

	public List<Task> getResponse() {
		return response;
	}

	public void setResponse(List<Task> response) {
		this.response = response;
	}

	/**
	 * 构造方法
	 */
	public GetTaskListMessage() {
		super(MessageConstant.GET_TASK_LIST);
	}

	@Override
	public void decode(Map<String, Object> map) {
	}

	@Override
	public void encode(IoBuffer in) {
		// The int count comes first, and each Task then reads its own fields from the same buffer.
		// Tasks are appended to the existing list, so calling encode twice on one instance holds
		// both batches.
		int size = in.getInt();
		for(int i=0;i<size;i++){
			Task task = new Task();
			task.encode(in);
			response.add(task);
		}
	}

}
