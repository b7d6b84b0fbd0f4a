/*
 * Fetches the theme list of one group. decode sends only groupId, and encode reads a group id
 * followed by a counted list of themes, each parsed by GroupTheme.init.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 读取家族论坛主题消息
 */
public class GroupThemeMessage extends AbstractMessage{
	
	private int groupId;
	
	private List<GroupTheme> themeList=new ArrayList<GroupTheme>();
	
	public GroupThemeMessage(){
		super(MessageConstant.Group_THEME_MSG);
	}
	
	@Override
	public void decode(Map<String, Object> params) {
		params.put("groupId", groupId+"");
		
	}

	@Override
	public void encode(IoBuffer buffer) {
		groupId = buffer.getInt();
		// The int count says how many themes follow, and a count of zero or less adds nothing.
		// Entries are appended, so a second encode on the same instance adds to the same list.
		int num=buffer.getInt();
		for(int i=0;i<num;i++){
			GroupTheme theme=new GroupTheme();
			theme.init(buffer);
			themeList.add(theme);
		}
		
	}

	public List<GroupTheme> getThemeList() {
		return themeList;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getGroupId() {
		return groupId;
	}
	
	

}
