/*
 * A friend-request system message tagged with type 1. After the shared header read by the base
 * class, it carries one int, the friend's id.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 加好友系统消息
 */
public class AddFriendSystemInfo extends AbstractSystemInfo {
    private int friendId;

    public AddFriendSystemInfo() {
        type = 1;
    }

    @Override
    public void encode(IoBuffer in) {
        super.encode(in);
        friendId = in.getInt();
    }

    public int getFriendId() {
        return friendId;
    }

    public void setFriendId(int friendId) {
        this.friendId = friendId;
    }
}
