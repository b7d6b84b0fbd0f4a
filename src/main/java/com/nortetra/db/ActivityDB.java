/*
 * Keeps the list of game activities in memory and mirrors it into the "px_activity" preferences
 * file. reloadActivity replaces the list and writes a "size" key plus one indexed key per field,
 * such as id0, type0, id1 and so on. getGameActivity reads the list, rebuilding it from those keys
 * through init when the in-memory list is empty. A single instance is built when the class loads.
 */
package com.nortetra.db;

import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityDB extends AbstractShare{
	
	/**
	 * Created eagerly, so the GameClient context must already exist when ActivityDB is first
	 * touched, or isWork is false and nothing is stored.
	 */
	private static ActivityDB db = new ActivityDB(); 
	public List<GameActivity> activityList = new ArrayList<GameActivity>();
	
	public static ActivityDB getInstance(){
		return db;
	}
	
	public ActivityDB() {
		super("px_activity");
	}

	
	/**
	 * With two activities, this writes size=2 and then sixteen keys per index, each committed
	 * separately. A null list writes size=0; older indexed keys stay in the file but are never
	 * read, because init stops at size. A null start or end date throws inside the loop; the catch
	 * only prints it, leaving the in-memory list replaced, size written and only the keys up to
	 * that point updated.
	 */
	public void reloadActivity(List<GameActivity> activityList){
		try {
			if(activityList==null){
				this.activityList.clear();
				putValue("size", 0);
			}else{
				this.activityList.clear();
				this.activityList.addAll(activityList);
				putValue("size", activityList.size());
				for(int i=0;i<activityList.size();i++){
					GameActivity ga=activityList.get(i);
					putValue("id"+i, ga.getId());
					putValue("type"+i, ga.getType());
					putValue("startDate"+i,ga.getStartDate().getTime());
					putValue("endDate"+i,ga.getEndDate().getTime());
					putValue("isOPen"+i,ga.getIsOPen());
					putValue("title"+i,ga.getTitle());
					putValue("content"+i,ga.getContent());
					putValue("count"+i,ga.getCount());
					putValue("isReceive"+i,ga.isReceive());
					putValue("g1"+i, ga.getG1());
					putValue("g2"+i, ga.getG2());
					putValue("g3"+i, ga.getG3());
					putValue("g4"+i, ga.getG4());
					putValue("g5"+i, ga.getG5());
					putValue("iconUrl"+i, ga.getIconUrl());
					putValue("extendedField"+i, ga.getExtendedField());
				}
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @return 指定类型的活动，没有则返回null
	 */
	public GameActivity getGameActivity(int type) {
		// The file is read only when memory is empty, so a stored size of 0 triggers init again on
		// every call.
		if(activityList.isEmpty())init();
		for(int i=0;i<activityList.size();i++){
			GameActivity ga=activityList.get(i);
			// Returns the first activity whose type matches; later activities with the same type
			// are never returned.
			if(ga.getType()==type)return ga;
		}
		return null;
	}
	
	/**
	 * Rebuilds activities from the indexed keys in order 0 to size-1 and appends them to
	 * activityList without clearing it, so it relies on being called only when the list is empty.
	 */
	private void init(){
		int size=getIntValue("size");
		for(int i=0;i<size;i++){
			GameActivity ga=new GameActivity();
			ga.setId(getIntValue("id"+i));
			ga.setType(getIntValue("type"+i));
			ga.setCount(getIntValue("count" + i));
			ga.setIsOPen(getIntValue("isOPen" + i));
			// A missing date key falls back to the current time in milliseconds.
			ga.setStartDate(DateUtil.longTDate(getLongValue("startDate" + i,System.currentTimeMillis())));
			ga.setEndDate(DateUtil.longTDate(getLongValue("endDate" + i,System.currentTimeMillis())));
			ga.setTitle(getStringValue("title" + i,""));
			ga.setContent(getStringValue("content" + i,""));
			ga.setReceive(getBooleanValue("isReceive"+i, false));
			ga.setG1(getStringValue("g1" + i, ""));
			ga.setG2(getStringValue("g2" + i, ""));
			ga.setG3(getStringValue("g3" + i, ""));
			ga.setG4(getStringValue("g4" + i, ""));
			ga.setG5(getStringValue("g5" + i, ""));
			ga.setIconUrl(getStringValue("iconUrl" + i, ""));
			ga.setExtendedField(getStringValue("extendedField" + i, ""));
			System.out.println(ga.toString());
			activityList.add(ga);
		}
	}

}
