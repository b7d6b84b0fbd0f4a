/*
 * Loads a user's system messages. decode sends the user id, and encode reads an int count of
 * entries. Each entry starts with a type byte that AbstractSystemInfo.getSystemMessage maps to a
 * concrete info object, which then reads its own fields.
 */
package com.nortetra.message.system;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.system.AbstractSystemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 系统消息列表
 */
public class SystemInfoListMessage extends AbstractMessage {

	/**
	 * 用户id
	 */
	private int userId;
	/**
	 * 系统消息列表
	 */
	private List<AbstractSystemInfo> systemInfoList = new ArrayList<AbstractSystemInfo>();

	public SystemInfoListMessage() {
		super(MessageConstant.SYSTEN_LIST_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
	}

	@Override
	public void encode(IoBuffer in) {
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			// The type byte must be read before the object is created, since it selects which
			// subclass parses the remaining bytes of this entry.
			int type = in.getByte();
			AbstractSystemInfo systemInfo = AbstractSystemInfo
					.getSystemMessage(type);
			systemInfo.encode(in);
			systemInfoList.add(systemInfo);
		}
	}

	public List<AbstractSystemInfo> getSystemInfoList() {
		return systemInfoList;
	}

	public void setSystemInfoList(List<AbstractSystemInfo> systemInfoList) {
		this.systemInfoList = systemInfoList;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
