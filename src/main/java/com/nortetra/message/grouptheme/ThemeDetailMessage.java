/*
 * Requests the full detail of one theme. decode sends themeId and userId. On status 1, encode
 * reads the theme and group ids and fills in the detail of the matching GroupTheme held by the
 * GroupsManager singleton. The detail is therefore written into shared manager state rather than
 * kept on this message.
 */
package com.nortetra.message.grouptheme;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.manager.GroupsManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GroupTheme;

import java.util.Map;

/**
 * 读取家族主题详细信息消息
 */
public class ThemeDetailMessage extends AbstractMessage{

	private int userId;
	
	private int themeId;
	
	private int groupId;
	
	private byte state;

	public ThemeDetailMessage() {
		super(MessageConstant.THEME_DETAIL_MSG);
	}
	



	@Override
	public void decode(Map<String, Object> params) {
		params.put("themeId", themeId+"");
		params.put("userId", userId+"");
		
		
	}



	@Override
	public void encode(IoBuffer buffer) {
		state=buffer.getByte();
		if(state==1){
			themeId=buffer.getInt();
			groupId=buffer.getInt();
			GroupsManager gm=GroupsManager.getInstance();
			// Precondition: the manager must already hold this theme, because a null result makes
			// initDetail throw NullPointerException.
			GroupTheme theme=gm.getThemeById(themeId);
			theme.initDetail(buffer);
		}
		
		
	}




	public int getState() {
		return state;
	}





	public int getThemeId() {
		return themeId;
	}





	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}





	public int getGroupId() {
		return groupId;
	}





	public void setState(byte state) {
		this.state = state;
	}





	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
	
	
}
