/*
 * Submits a game score. decode puts user, game, scene, point and subId into the parameter map as
 * strings and b1 to b3 as boxed Integer values, and encode reads back a single place byte plus,
 * for one status, an error text.
 */
package com.nortetra.message.ranking;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

public class SumitGamePointMessage extends AbstractMessage {

	/**
	 * 用户ID
	 */
	private int userId;
	/**
	 * 游戏ID
	 */
	private int gameId;
	/**
	 * 场景ID
	 */
	private int sceneId;
	/**
	 * 游戏积分/关卡
	 */
	private int point;
	/**
	 * Result byte from the reply; -4 is the only value followed by a message string.
	 */
	private byte place;
	// 错误消息。
	private String msg;

	// 对子id
	private int subId;
	// 保险输赢钱数
	private int b1;
	// 超额输赢钱数
	private int b2;
	// 税收
	private int b3;

	public SumitGamePointMessage() {
		super(MessageConstant.SUMIT_POINT_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("userId", "" + userId);
		map.put("gameId", "" + gameId);
		map.put("sceneId", "" + sceneId);
		map.put("point", "" + point);
		map.put("subId", "" + subId);
		// Unlike the fields above, these three are put as Integer objects rather than strings.
		map.put("b1", b1);
		map.put("b2", b2);
		map.put("b3", b3);
	}

	@Override
	public void encode(IoBuffer in) {
		place = in.getByte();
		// msg stays null for any other place value, so callers should check place before reading
		// getMsg.
		if (place == -4) {
			msg = in.getString();
		}
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public byte getPlace() {
		return place;
	}

	public String getMsg() {
		return msg;
	}

	public void setSubId(int subId) {
		this.subId = subId;
	}

	public void setB1(int b1) {
		this.b1 = b1;
	}

	public void setB2(int b2) {
		this.b2 = b2;
	}

	public void setB3(int b3) {
		this.b3 = b3;
	}

}
