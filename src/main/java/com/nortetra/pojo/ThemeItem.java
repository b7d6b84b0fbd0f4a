/*
 * A tree of topics and replies, where each node holds its direct children both in an ordered list
 * and in a map indexed by id. init builds the tree recursively from a buffer. addReplyItem and
 * deleteItem search depth-first for the node whose direct children hold the target id. clear
 * releases the whole subtree.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 话题和回复
 */
public class ThemeItem {
	private int id;
	private int userId;
	private String nickName;
	private int parentId;
	private int themeId;
	private String content;
	private String publishTime;
	/**
	 * Direct children in arrival order; kept in step with itemMap by addThemeItem and deleteItem.
	 */
	private List<ThemeItem> themeItems = new ArrayList<ThemeItem>();
	/**
	 * Index of direct children only, keyed by id, so lookups one level down need no scan. Deeper
	 * nodes are reached by recursion.
	 */
	private Map<Integer,ThemeItem> itemMap = new HashMap<Integer,ThemeItem>();
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getParentId() {
		return parentId;
	}
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	public int getThemeId() {
		return themeId;
	}
	public void setThemeId(int themeId) {
		this.themeId = themeId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getNickName() {
		return nickName;
	}
	/**
	 * 获取发布时间
	 * @return
	 */
	public String getPublishTime() {
		return publishTime;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	/**
	 * If two children share an id, the list keeps both but the map points only at the last one
	 * added.
	 */
	public void addThemeItem(ThemeItem item){
		themeItems.add(item);
		itemMap.put(item.getId(), item);
	}
	public List<ThemeItem> getThemeItems() {
		return themeItems;
	}
	/**
	 * 
	 * 添加回复
	 * @param item
	 * @return
	 */
	public boolean addReplyItem(ThemeItem item){
		// Checks this node's direct children first, then recurses into each child in order. For
		// example, if the root has child 5 and node 5 has child 9, a reply whose parentId is 9 is
		// not found at the root, so the search recurses into 5, finds 9 and attaches the reply
		// there. The node's own id is never compared, only its children's. Returns false when no
		// node in the subtree matches.
		int parentId = item.getParentId();
		if(!itemMap.containsKey(parentId)){
			for(ThemeItem ti : themeItems){
				if(ti.addReplyItem(item)){
					return true;
				}
			}
			return false;
		}else{
		    itemMap.get(parentId).addThemeItem(item);
		    return true;
		}
	}
	/**
	 * Reads the node's fields, then a child count, and recursively reads each child in full before
	 * the next. The buffer must therefore hold the tree in depth-first order.
	 */
	public void init(IoBuffer in){
		id = in.getInt();
		userId = in.getInt();
		nickName = in.getString();
		parentId = in.getInt();
		themeId = in.getInt();
		content = in.getString();
		publishTime = in.getString();
		int size = in.getInt();
		for(int i=0;i<size;i++){
			ThemeItem item = new ThemeItem();
			item.init(in);
			this.addThemeItem(item);
		}
	}
	/**
	 * Clears children before this node's own collections, so every descendant list and map is
	 * emptied.
	 */
	public void clear(){
		for(ThemeItem item : themeItems){
			item.clear();
		}
		themeItems.clear();
		itemMap.clear();
	}
	/**
	 * 删除ID为id的项
	 * @param id
	 * @return
	 */
	public boolean deleteItem(int id){
		// Searches the same way as addReplyItem. On a match, the node is removed from both
		// collections and its subtree is cleared. The list removal relies on object identity,
		// since equals is not overridden.
		if(!itemMap.containsKey(id)){
			for(ThemeItem item:themeItems){
				if(item.deleteItem(id)){
					return true;
				}
			}
			return false;
		}else{
			ThemeItem item = itemMap.remove(id);
			themeItems.remove(item);
			item.clear();
			return true;
		}
	}
	@Override
	public String toString() {
		return "ThemeItem [id=" + id + ", userId=" + userId + ", nickName="
				+ nickName + ", parentId=" + parentId + ", themeId=" + themeId
				+ ", content=" + content + ", publishTime=" + publishTime
				+ ", themeItems=" + themeItems + ", itemMap=" + itemMap + "]";
	}
	
}
