/*
 * Handles the request and reply for changing the game a cyber-cafe client enters. decode writes
 * gameId, sceneId and an optional version into the outgoing parameter map, and encode reads the
 * reply from the buffer into a fresh CyberGame.
 */
package com.nortetra.message.ranking;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.CyberGame;

import java.util.Map;

/**
 * 网吧修改进入的游戏ID
 */
public class CyberMessage extends AbstractMessage {

	private CyberGame cyberGame;

	/**
	 * 游戏ID
	 */
	private int gameId;
	/**
	 * 场景ID
	 */
	private int sceneId;
	/**
	 * 渠道号码
	 */
	private String version;

	public CyberMessage() {
		super(MessageConstant.GAME_CYBER_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("gameId", "" + gameId);
		map.put("sceneId", "" + sceneId);
		// version is added only when set, so the map never holds a null under that key.
		if (version != null) {
			map.put("version", version);
		}
	}

	@Override
	public void encode(IoBuffer in) {
		// A new CyberGame is built for each reply and replaces any earlier one, so getCyberGame
		// reflects only the latest read.
		cyberGame = new CyberGame();
		cyberGame.encode(in);
	}

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getSceneId() {
		return sceneId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public CyberGame getCyberGame() {
		return cyberGame;
	}

	public void setCyberGame(CyberGame cyberGame) {
		this.cyberGame = cyberGame;
	}

}
