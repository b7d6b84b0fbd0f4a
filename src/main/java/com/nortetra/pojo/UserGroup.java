/*
 * Holds a user's membership in a group, read from a buffer in one of two layouts. init reads the
 * group details plus this user's post. initMember reads a member's id, nickname, post and online
 * flag, and reads a full User only when the flag is 1.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 工会用户信息
 */
public class UserGroup {
	private int userId;
	private String nickName;
	private User user;
	/**
	 * Created eagerly so init can fill it in place without a null check.
	 */
	private Group group = new Group();
	private int postType; // 职位
	/**
	 * Only the value 1 counts as online; any other value leaves the user unread.
	 */
	private int isOnline = 0; // 是否在线 1：在线

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getPostType() {
		return postType;
	}

	public void setPostType(int postType) {
		this.postType = postType;
	}

	public User getUser() {
		return user;
	}
	public void setUser(User user) {
		this.user = user;
	}
	public Group getGroup() {
		return group;
	}

	public void setGroup(Group group) {
		this.group = group;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public String getNickName() {
		return nickName;
	}


	/**
	 * Delegates to Group.init first, which consumes its fields, and then reads the post as one
	 * byte. The order must match the sender's.
	 */
	public void init(IoBuffer in) {
		group.init(in);
		postType = in.getByte();
	}

	public void initMember(IoBuffer in) {
		userId = in.getInt();
		nickName = in.getString();
		postType = in.getByte();
		isOnline = in.getByte();
		// The User block is present in the buffer only for online members. For an offline member
		// (for example, a flag of 0), the reader must not try to read it, or the following fields
		// would shift. In that case user stays at its prior value, which is null for a new
		// instance.
		if(isOnline == 1){
			user = new User();
			user.initialize(in);
		}
	}

	@Override
	public String toString() {
		return "UserGroup [userId=" + userId + ", nickName=" + nickName
				+ ", user=" + user + ", group=" + group + ", postType="
				+ postType + ", isOnline=" + isOnline + "]";
	}
	
	
}
