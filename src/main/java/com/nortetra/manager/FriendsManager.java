/*
 * Holds the friend list in memory, keyed by the friend user's id, so adding a friend with an
 * existing id replaces the entry. Removing a friend also drops that friend's chat history through
 * ChatManager, but only once chats have been initialized. getFriendList returns a new list ordered
 * by online state.
 */
package com.nortetra.manager;

import com.nortetra.pojo.Friend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsManager {
	
	private static FriendsManager instance=null;
	
	private Map<Integer,Friend> friendMap=new HashMap<Integer, Friend>();
	
	private boolean isInit=false;
	
	public static FriendsManager getInstance(){
		if(instance==null){
			instance=new FriendsManager();
		}
		return instance;
	}
	
	/**
	 * Adds to any friends already held without clearing them first.
	 */
	public void init(List<Friend> list){
		for(Friend friend:list){
			friendMap.put(friend.getFriend().getId(), friend);
		}
		isInit=true;
	}
	
	public void addFriend(Friend friend){
		friendMap.put(friend.getFriend().getId(), friend);
	}
	
	public void deleteFriend(int friendId){
		friendMap.remove(friendId);
		//如果聊天管理器已经做了初始化
		if(ChatManager.getInstance().isInit()){
			//删除好友的所有聊天记录
			ChatManager.getInstance().deleteChat(friendId);
		}
	}
	
	public List<Friend> getFriendList(){
		
		List<Friend> friendList = new ArrayList<Friend>();
		
		for(Map.Entry<Integer, Friend> friend : friendMap.entrySet()){
			friendList.add(friend.getValue());
		}
		
		//使用集合排序对列表中的用户进行排序 在线用户优先
		Collections.sort(friendList, new Comparator<Friend>() {
			@Override
			public int compare(Friend f1, Friend f2) {
				//取出在线状态值
				int online1 = f1.getFriend().getIsOnline();
				int online2 = f2.getFriend().getIsOnline();
				//判断在线用户排在前面
				return online1 > online2 ? -1: (online1 == online2 ? 0 : 1);
			}
		});
		
		return friendList;
	}

	public boolean isInit() {
		return isInit;
	}
	
	public Friend getFrind(int id){
		return friendMap.get(id);
	}
	
	public void clear(){
		friendMap.clear();
		isInit=false;
	}
}
