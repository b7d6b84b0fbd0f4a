/*
 * Exchanges fish-game gift requests and replies, with the reply layout chosen by a leading type
 * byte. decode sends type, giftInfo, gift and proofNum. encode overwrites type with the byte it
 * reads, then branches. Type 1 reads a one-byte count and that many FishGift entries. Type 2 reads
 * a state byte, plus a message string only when that state is 0. Type 3 reads just a state byte.
 * Any other type reads nothing further.
 */
package com.nortetra.message.fish;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.fish.FishGift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FishMessage extends AbstractMessage {
	private int type;
	private int state;
	private String msg;		// 信息	
	private List<FishGift> giftList = new ArrayList<FishGift>();
	
	// 以下为请求信息
	private String giftInfo = "";
	private int gift;
	private int proofNum;
	
	public FishMessage() {
		super(MessageConstant.FISH_MSG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("type", this.type);
		map.put("giftInfo", giftInfo);
		map.put("gift", gift);
		map.put("proofNum", proofNum);
	}

	@Override
	public void encode(IoBuffer in) {
		this.type = in.getByte();
		if(this.type == 1){
			// The count is a single byte, not an int as in the other list replies.
			int size = in.getByte();
			FishGift fg = null;
			for (int i = 0; i < size; i++) {
				fg = new FishGift();
				fg.init(in);
				this.giftList.add(fg);
			}
		} else if (this.type == 2) {
			this.state = in.getByte();
			// Only a state of 0 carries a message; for other states msg keeps its previous value.
			if (this.state == 0) {
				this.msg = in.getString();
			}
		} else if (this.type == 3) {
			this.state = in.getByte();
		}
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getState() {
		return state;
	}

	public String getMsg() {
		return msg;
	}

	public List<FishGift> getGiftList() {
		return giftList;
	}

	public void setGift(int gift) {
		this.gift = gift;
	}

	public void setProofNum(int proofNum) {
		this.proofNum = proofNum;
	}

	public void setGiftInfo(String giftInfo) {
		this.giftInfo = giftInfo;
	}

}
