/*
 * Holds one task entry: its id, type and status, the gifts it grants and the Task it wraps. encode
 * builds all of this from one buffer. The task getters delegate to the wrapped Task, which is null
 * until encode runs, so they throw NullPointerException if called before it.
 */
package com.nortetra.pojo.task;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.List;

public class TaskRecord {

    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_SUCESS = 2;
    public static final int STATUS_UNKEY = 1;
    private int id;
    private int index;
    private int type;
    private Task task;
    private int status;
    private int isSuc;
    private String mac;

    private List<TaskGift> giftList = new ArrayList<>();

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskName() {
        return task.getTaskName();
    }

    public String getTaskContent() {
        return task.getTaskContent();
    }

    public int getNum() {
        return task.getNum();
    }

    public int getTaskCommon() {
        return task.getTaskCommon();
    }

    public List<TaskGift> getGiftList() {
        return giftList;
    }

    /**
     * Layout: three ints, a gift count, that many TaskGift records, then the task's own fields.
     * The Task is created first but decoded last because its data follows the gifts. A count of 0
     * or less leaves giftList unchanged. Gifts are appended, so decoding twice into one record
     * doubles the list.
     */
    public void encode(IoBuffer in) {
        id = in.getInt();
        type = in.getInt();
        status = in.getInt();
        task = new Task();
        int size = in.getInt();
        for (int i = 0; i < size; i++) {
            TaskGift tg = new TaskGift();
            tg.encode(in);
            giftList.add(tg);
        }
        task.encode(in);
    }

    @Override
    public String toString() {
        return "TaskRecord [id=" + id + ", type=" + type + ", status=" + status + ", task=" + task + ", giftList=" + giftList + "]";
    }

}
