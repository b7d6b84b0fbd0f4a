/*
 * Tracks the user's groups and the topics and replies loaded for them. Groups live both in a list
 * and in a map keyed by group id, and topics live both in per-group lists and in a map keyed by
 * topic id; each mutator updates both sides so lookups agree. After a topic is added or deleted,
 * the group's topic count is set to the size of its list. Topic operations by id do nothing when
 * the id is unknown, except addReplyItem.
 */
package com.nortetra.manager;

import com.nortetra.pojo.GroupTheme;
import com.nortetra.pojo.ThemeItem;
import com.nortetra.pojo.UserGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupsManager {

	private static GroupsManager instance=null;
	
	private boolean isInit=false;
	
	private List<UserGroup> myGroups=new ArrayList<UserGroup>();
	
	private Map<Integer,UserGroup> groupMap=new HashMap<Integer, UserGroup>();
	
	private Map<Integer,List<GroupTheme>> groupThemeMap=new HashMap<Integer, List<GroupTheme>>();
	
	private Map<Integer,GroupTheme> themeMap=new HashMap<Integer, GroupTheme>();
	
	public static GroupsManager getInstance(){
		if(instance==null){
			instance=new GroupsManager();
		}
		return instance;
	}
	
	public void init(List<UserGroup> myGroups){
		// The caller's list is kept, not copied, so addGroup and quitGroup change it too.
		this.myGroups=myGroups;
		for(UserGroup userGroup:myGroups){
			groupMap.put(userGroup.getGroup().getId(), userGroup);
		}
		isInit=true;
	}
	
	public boolean isInit(){
		return isInit;
	}
	
	public List<UserGroup> getMyGroups(){
		return myGroups;
	}
	
	public void addGroup(UserGroup userGroup){
		myGroups.add(userGroup);
		groupMap.put(userGroup.getGroup().getId(), userGroup);
	}
	
	public void changePost(int groupId ,int postType){
		UserGroup ug= groupMap.get(groupId);
		if(ug!=null){
			ug.setPostType(postType);
		}
		// Changing the post type drops the group's loaded topics, and the list is also emptied, so
		// any caller still holding it sees no topics.
		List<GroupTheme> themeList= groupThemeMap.remove(groupId);
		if(themeList!=null){
			themeList.clear();
		}
	}
	
	public void quitGroup(int groupId){
		UserGroup ug= groupMap.remove(groupId);
		if(ug!=null){
			myGroups.remove(ug);
		}
	}
	
	public UserGroup getGroupById(int groupId){
		return groupMap.get(groupId);
	}
	
	public void addTheme(GroupTheme theme){
		int groupId=theme.getGroupId();
		List<GroupTheme> themeList= groupThemeMap.get(groupId);
		if(themeList==null){
			themeList=new ArrayList<GroupTheme>();
			groupThemeMap.put(groupId, themeList);
		}
		
		themeList.add(theme);
		themeMap.put(theme.getId(), theme);
		// Requires the group to be in groupMap. Example: adding a third topic to a group whose
		// list held two sets its topic count to 3.
		groupMap.get(groupId).getGroup().updateThemeNum(themeList.size());
	}
	
	public void addTheme(List<GroupTheme> themeList){
		for(GroupTheme groupTheme:themeList){
			addTheme(groupTheme);
		}
	}
	
	public GroupTheme getThemeById(int themeId){
		return themeMap.get(themeId);
	}
	
	public void addReplyItem(ThemeItem item){
		int themeId=item.getThemeId();
		GroupTheme groupTheme=getThemeById(themeId);
		// Requires the topic to have been added first, because getThemeById returns null
		// otherwise.
		groupTheme.addReplyItem(item);
	}
	
	public void deleteTheme(int themeId){
		if(themeMap.containsKey(themeId)){
			GroupTheme theme=themeMap.remove(themeId);
			int groupId=theme.getGroupId();
			List<GroupTheme> themeList=groupThemeMap.get(groupId);
			UserGroup ug=groupMap.get(groupId);
			if(themeList!=null){
				themeList.remove(theme);
				if(ug!=null){
					ug.getGroup().updateThemeNum(themeList.size());
				}
			}
		}
		
	}
	/**
	 * 获取群组主题
	 * @param groupId
	 * @return
	 */
	public List<GroupTheme> getGroupTheme(int groupId){
		// Returns null, not an empty list, when no topics are loaded for the group.
		return groupThemeMap.get(groupId);
	}
	
	public void praiseTheme(int themeId, int praiseNum) {
		if (themeMap.containsKey(themeId)) {
			GroupTheme theme = themeMap.get(themeId);
			theme.setPraiseNum(praiseNum);
		}

	}
	
	public void updateTheme(int themeId,String title,String content){
		if(themeMap.containsKey(themeId)){
			GroupTheme theme=themeMap.get(themeId);
			theme.setContent(content);
			theme.setTitle(title);
		}
	}
	
	public void deleteReply(int themeId,int itemId){
		GroupTheme theme=themeMap.get(themeId);
		if(theme!=null){
			theme.deleteReplyItem(itemId);
		}
	}
	
	public void clear(){
		myGroups.clear();
		groupMap.clear();
		groupThemeMap.clear();
		themeMap.clear();
		isInit=false;
	}
	
}
