/*
 * Redeems an exchange code for a device and parses the redemption result. decode sends the device
 * mac, game id, channel id and code as map entries; gameVersion is stored by its setter but not
 * included. encode reads a status byte and a message string. Only when the status is 0 does it go
 * on to fill exchangeCode from the buffer. The six static constants give numbered reasons from 1
 * to 6, but no code in this class compares state to them.
 */
package com.nortetra.message.exchange;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.exchange.ExchangeCode;
import com.nortetra.pojo.task.TaskGift;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExchangeMessage extends AbstractMessage {
	
	public final static int NOEXIST = 1;	// 不存在该兑换码
	public final static int ALREADY = 2;	// 已经兑换过
	public final static int INVALIDGAMEID = 3;	// 无效的游戏Id
	public final static int INVALIDCHANNELID = 4;// 无效的渠道Id
	public final static int OUTTIME = 5;		// 过期
	public final static int UNDEFINE = 6;		// 未指定
	
	private int gameId;
	private int channelId;
	private String gameVersion;
	private String mac;
	private String code;
	
	/**
	 * 0 is the only value encode treats specially; any other value stops reading after msg.
	 */
	private byte state;
	private String msg;
	private List<TaskGift> giftList = new ArrayList<TaskGift>();
	/**
	 * Created eagerly so encode can fill it in place. When state is non-zero it keeps whatever
	 * contents it had before.
	 */
	private ExchangeCode exchangeCode = new ExchangeCode();
	
	public ExchangeMessage() {
		super(MessageConstant.GAME_EXCHANGE_CODE_MSG);
	}
	
	public ExchangeCode getExchangeCode() {
		return exchangeCode;
	}

	public void setExchangeCode(ExchangeCode exchangeCode) {
		this.exchangeCode = exchangeCode;
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("mac", mac);
		map.put("gameId", gameId);
		map.put("channelId", channelId);
		map.put("code", code);
	}

	@Override
	public void encode(IoBuffer in) {
		this.state = in.getByte();
		// The message string is read for every status, so it always precedes any exchange-code
		// data on the wire.
		this.msg = in.getString();
		if (this.state == 0) {
			this.exchangeCode.encode(in);
		}
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public byte getState() {
		return state;
	}

	public void setState(byte state) {
		this.state = state;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<TaskGift> getGiftList() {
		return giftList;
	}

	public void setGiftList(List<TaskGift> giftList) {
		this.giftList = giftList;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	
}
