/*
 * Message for a rank list query. decode puts type, channleId and matchType into the caller's map.
 * encode reads an int count, then reads that many MfntPoint records from the buffer and appends
 * them to response.
 */
package com.nortetra.mfnt.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.mfnt.pojo.MfntPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MfntGetRankList extends AbstractMessage {
	// 排名类型
	private int type;
	// 渠道号
	private int channleId;
	// 比赛类型
	private int matchType;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getChannleId() {
		return channleId;
	}

	public void setChannleId(int channleId) {
		this.channleId = channleId;
	}

	public int getMatchType() {
		return matchType;
	}

	public void setMatchType(int matchType) {
		this.matchType = matchType;
	}

	/**
	 * Starts empty and is never cleared by encode, so a second encode on the same message appends
	 * to the first list.
	 */
	private List<MfntPoint> response = new ArrayList<>();

	public List<MfntPoint> getResponse() {
		return response;
	}

	public void setResponse(List<MfntPoint> response) {
		this.response = response;
	}

	public MfntGetRankList() {
		super(MessageConstant.MFNT_GET_RANK_LIST);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("type", type);
		map.put("channleId", channleId);
		map.put("matchType", matchType);
	}

	@Override
	public void encode(IoBuffer in) {
		// Count prefix. With 0 or a negative value the loop reads nothing more; with 3 it reads
		// three records in buffer order.
		int size = in.getInt();
		for (int i = 0; i < size; i++) {
			MfntPoint mfntPoint = new MfntPoint();
			mfntPoint.encode(in);
			response.add(mfntPoint);
		}
	}

}
