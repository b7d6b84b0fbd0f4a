/*
 * Holds a task's name, description, count and a common value decoded from a message buffer. Other
 * fields keep their initial values, such as id -1 and taskLevel and curIndex 1, because no method
 * here assigns them.
 */
package com.nortetra.pojo.task;

import com.nortetra.io.IoBuffer;

/**
 * 任务
 */
public class Task {

    public static final int TASK_ANCANCEd = 2;
    public static final int TASK_NORMAL = 0;
    public static final int TASK_VIP = 1;
    private int id = -1;
    private int type;
    private String taskName;
    private int gameId;
    private int taskLevel = 1;
    private int curIndex = 1;
    private double diff;
    private String taskContent;
    private int num;
    private int taskCommon;
    private String reward;

    public String getTaskName() {
        return taskName;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public int getNum() {
        return num;
    }

    public int getTaskCommon() {
        return taskCommon;
    }

    /**
     * The read order is two strings (name, then content) followed by two ints (num, then
     * taskCommon), and it must match the sender's layout.
     */
    public void encode(IoBuffer in) {
        this.taskName = in.getString();
        this.taskContent = in.getString();
        this.num = in.getInt();
        this.taskCommon = in.getInt();
    }

    @Override
    public String toString() {
        return "Task [taskName=" + taskName + ", taskContent=" + taskContent + ", num=" + num + ", taskCommon=" + taskCommon + "]";
    }
}
