/*
 * Caches game metadata by game id and serves lookups, a short hot list and a random recommendation
 * list from it. Every list returned is newly built, while the GameData objects inside it are the
 * cached ones.
 */
package com.nortetra.manager;

import com.nortetra.pojo.GameData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameInfoManager {

	private static GameInfoManager instance=null;
	
	private Map<Integer,GameData> gameInfoMap=new HashMap<Integer, GameData>();
	
	public static GameInfoManager getInstance(){
		if(instance==null){
			instance=new GameInfoManager();
		}
		return instance;
	}
	
	/**
	 * 初始化游戏信息
	 * **/
	public void initGameInfo(List<GameData> gameInfoList){
		for(GameData gameData : gameInfoList){
			gameInfoMap.put(gameData.getId(),gameData);
		}
	}
	
	public List<GameData> getUserPlayGame(List<Integer> ids){
		List<GameData> list = new ArrayList<GameData>();
		
		// Ids with no cached game are skipped, and the order and repeats of the input ids are
		// kept.
		for(int id : ids){
			if(gameInfoMap.containsKey(id)){
				list.add(gameInfoMap.get(id));
			}
		}
		
		return list;
	}

	/**
	 * 获取最多4个热门游戏
	 * **/
	public List<GameData> getHotGame(){
		List<GameData> list = new ArrayList<GameData>();
		for(Map.Entry<Integer, GameData> entry : gameInfoMap.entrySet()){
			list.add(entry.getValue());
			// Stops right after the fourth game is added; which four come back depends on HashMap
			// order.
			if(list.size()>3){
				break;
			}
		}
		return list;
	}
	
	/**
	 * 获取4个随机推荐游戏
	 * **/
	public List<GameData> getRecommendGame(){
		//最后返回4个推荐游戏
		List<GameData> list = new ArrayList<GameData>();
		//获取所有的游戏列表
		for(Map.Entry<Integer, GameData> entry : gameInfoMap.entrySet()){
			list.add(entry.getValue());
		}

		List<GameData> temp = new ArrayList<GameData>();
		//随机获取4个游戏推荐
		while(temp.size()<4 && !list.isEmpty()){
			Random random = new Random();
			int pos = random.nextInt(list.size());
			//把从list中取出游戏信息添加到temp集合中
			temp.add(list.remove(pos));
		}
		return temp;
	}
	
	public GameData getGameData(int gameId){
		return gameInfoMap.get(gameId);
	}
	
	public void clear(){
		gameInfoMap.clear();
	}
}
