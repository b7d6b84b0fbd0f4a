/*
 * Exchanges the task list. decode sends mac, game id, level, task id and type as strings, and
 * encode reads a new-day flag followed by an int count of TaskRecord entries, each of which parses
 * its own fields.
 */
package com.nortetra.message.task;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.task.TaskRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TaskMessage extends AbstractMessage {

	/**
	 * Filled by encode, which appends records in the order they arrive in the reply.
	 */
	private List<TaskRecord> taskList = new ArrayList<TaskRecord>();
	private String mac;
	private int gameId;
	private int level;
	private int taskId;
	private int type;
	/**
	 * Set from the first boolean of the reply, which comes before the task count.
	 */
	private boolean isNewDay = false;
	public TaskMessage() {
		super(MessageConstant.GAME_TASK_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		// mac is put as is, so an unset mac leaves a null value in the map.
		map.put("mac", mac);
		map.put("gameId", gameId + "");
		map.put("level", level + "");
		map.put("taskId", taskId + "");
		map.put("type", type + "");
	}

	@Override
	public void encode(IoBuffer in) {
		isNewDay = in.getBoolean();
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			TaskRecord task = new TaskRecord();
			task.encode(in);
			taskList.add(task);
		}
	}

	public List<TaskRecord> getTaskList() {
		return taskList;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public boolean isNewDay() {
		return isNewDay;
	}

}
