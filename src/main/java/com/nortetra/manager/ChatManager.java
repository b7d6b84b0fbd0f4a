/*
 * Keeps the current user's chat records in memory, grouped by the other party's id, with one list
 * per conversation in arrival order. initChat must run first, since it supplies both the map and
 * the user whose id addChat and deleteChat compare against. FriendsManager calls deleteChat when a
 * friend is removed.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.pojo.ChatData;
import com.nortetra.pojo.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {

	private static ChatManager instance=null;
	
	private User user;
	
	private Map<Integer,List<ChatData>> chatMap=new HashMap<Integer, List<ChatData>>();
	
	private boolean isInit=false;
	
	public static ChatManager getInstance(){
		if(instance==null){
			instance=new ChatManager();
		}
		return instance;
	}
	
	public void initChat(Map<Integer,List<ChatData>> newMap){
		// The caller's map itself is kept, so later adds and deletes change that same map.
		chatMap = newMap;
		user = GameClient.getInstance().getUser();
		isInit = true;
	}

	/**
	 * 添加一条聊天记录
	 * **/
	public void addChat(ChatData chatData){
		int friendId = 0;
		//判断是否是自己接收的信息
		if(chatData.getReceiveId() == user.getId()){
			//是自己接收的记录，使用发送方id查询
			friendId = chatData.getSendId();
		}else{
			//是自己发送的记录，使用接收方id查询
			friendId = chatData.getReceiveId();
		}
		
		// Example: with user id 7, a record sent by 3 to 7 and a record sent by 7 to 3 both land
		// under key 3.
		List<ChatData> cl = chatMap.get(friendId);
		
		if(cl == null){
			cl = new ArrayList<ChatData>();
			chatMap.put(friendId, cl);
		}
		
		cl.add(chatData);
		
	}
	
	/**
	 * 清除聊天记录//清除好友置顶聊天列表
	 * **/
	public void deleteChat(int friendId){
		
		// Passing the user's own id wipes every conversation rather than just one.
		if(friendId == user.getId()){
			//清空所有聊天记录
			chatMap.clear();
		}else{
			//删除一个好友的聊天记录
			chatMap.remove(friendId);
		}
		
	}
	
	public boolean isInit(){
		return isInit;
	}
	
	public void clear(){
		chatMap.clear();
		isInit = false;
	}
	
	/**
	 * 获取置顶聊天列表
	 * **/
	public List<ChatData> getMyChat(){
		//最终置顶信息容器
		List<ChatData> list = new ArrayList<ChatData>();
		
		for(Map.Entry<Integer, List<ChatData>> entry : chatMap.entrySet()){
			List<ChatData> temp = entry.getValue();
			//获取最新的信息
			list.add(temp.get(temp.size()-1));
		}
		
		
		return list;
	}
	
	/**
	 * 获取指定id好友的信息列表
	 * **/
	public List<ChatData> getFriendChat(int friendId){
		//判断是否存在指定好友的信息
		return chatMap.containsKey(friendId)?chatMap.get(friendId):new ArrayList<ChatData>();
	}
	
}
