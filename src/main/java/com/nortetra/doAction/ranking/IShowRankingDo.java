/*
 * Callback that receives the caller's place as text plus the ranking entries.
 */
package com.nortetra.doAction.ranking;

import com.nortetra.pojo.UserGamePoint;

import java.util.List;

/**
 * 显示排行处理接口,子类需要实现此接口，才能完成显示排行的处理.
 */
public interface IShowRankingDo  {

	void doShowRanking(String myPlace,List<UserGamePoint> ranking);
	
	
}
