/*
 * Ranking query. decode sends the user, game and scene ids plus an optional version, and encode
 * fills rankingList with UserGamePoint entries followed by the caller's own place string. The
 * reply layout depends on shared client state, because the width of the entry count is chosen from
 * the game id of the user that GameClient holds.
 */
package com.nortetra.message.ranking;

import com.nortetra.GameClient;
import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.UserGamePoint;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ShowRankingMessage extends AbstractMessage {

	/**
	 * 游戏ID
	 */
	private int gameId;
	/**
	 * 场景ID
	 */
	private int sceneId;
	/**
	 * 用户ID
	 */
	private int userId;
	/**
	 * 版本号
	 */
	private String version;
	/**
	 * 排行榜列表
	 */
	private List<UserGamePoint> rankingList = new LinkedList<UserGamePoint>();
	/** 我的排名 */
	private String myPlace;

	public ShowRankingMessage() {
		super(MessageConstant.SHOW_RANKING_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
		map.put("gameId", "" + gameId);
		map.put("sceneId", "" + sceneId);
		if (version != null) {
			map.put("version", version);
		}
	}

	@Override
	public void encode(IoBuffer in) {
		int size = 0;
		// The count is read as a 4-byte int when the current user's game id is 301 and as a single
		// byte otherwise. Reading the wrong width would misalign every entry that follows.
		if (GameClient.getInstance().getUser().getGameId() == 301) {
			size = in.getInt();
		} else {
			size = in.getByte();
		}
		for (int i = 0; i < size; i++) {
			UserGamePoint gamePoint = new UserGamePoint();
			gamePoint.encode(in);
			rankingList.add(gamePoint);
		}
		myPlace = in.getString();
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public List<UserGamePoint> getRankingList() {
		return rankingList;
	}
	
	public String getMyPlace() {
		return myPlace;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
