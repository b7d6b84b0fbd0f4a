/*
 * Holds one activity record read from a buffer: three strings and two booleans. After encode fills
 * it, the getters expose the fields, and toString prints them all.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 网吧游戏活动
 */
public class CyberGame {
	private String activityName;
	private String activityTitle;
	private String activityContent;
	private boolean remind;
	private boolean hasActivity;

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}

	public String getActivityContent() {
		return activityContent;
	}

	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}

	public boolean isRemind() {
		return remind;
	}

	public void setRemind(boolean remind) {
		this.remind = remind;
	}

	public boolean isHasActivity() {
		return hasActivity;
	}

	public void setHasActivity(boolean hasActivity) {
		this.hasActivity = hasActivity;
	}

	/**
	 * Reads fields in fixed order: name, title, content, then the two booleans. The sender must
	 * write them in the same order.
	 */
	public void encode(IoBuffer in){
		activityName = in.getString();
		activityTitle = in.getString();
		activityContent = in.getString();
		remind = in.getBoolean();
		hasActivity = in.getBoolean();
	}

	@Override
	public String toString() {
		return "CyberGame [activityName=" + activityName + ", activityTitle="
				+ activityTitle + ", activityContent=" + activityContent
				+ ", remind=" + remind + ", hasActivity=" + hasActivity + "]";
	}
	
}
