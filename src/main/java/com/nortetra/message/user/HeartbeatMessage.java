/*
 * Heartbeat that also carries piggybacked replies. decode sends loginType and mark. When the state
 * byte is 1, encode reads an int count of embedded messages. Each one is looked up by id in
 * GameClient, parsed from the same buffer and passed straight to its action, so handling happens
 * inside encode.
 */
package com.nortetra.message.user;

import com.nortetra.GameClient;
import com.nortetra.common.MessageConstant;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.MessageNum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 命令对应处理类：@Action{id=3,desc="心跳创建包"}
 */
public class HeartbeatMessage extends AbstractMessage {
	/** 0以上用户其它设备登陆,0其它用户 */
	private byte loginType;
	private byte state;
	public String mark;

	public List<MessageNum> replyMessageList = new ArrayList<MessageNum>();

	public HeartbeatMessage() {
		super(MessageConstant.HEART_BEAT_MSG);
	}
	@Override
	public void decode(Map<String, Object> map) {
		map.put("loginType",loginType + "");
		map.put("mark",mark);
	}

	@Override
	public void encode(IoBuffer in) {
		state=in.getByte();
		if (state == 1) {
			int size = in.getInt();
			for (int i = 0; i < size; i++) {
				int msgId = in.getInt();
				MessageNum messageNum = GameClient.getInstance().getMessageNum(
						msgId);
				// 没有找到组织。
				if (messageNum == null) {
					System.out.println("接收消息号 ：" + msgId + " ,找不到组织！");
					// Returning here leaves the unknown message's bytes and every later entry
					// unread, since their lengths are not known.
					return;
				}
				AbstractMessage repolyMessage = messageNum.getMessage();
				repolyMessage.encode(in);
				try {
					messageNum.getAction().doAction(repolyMessage);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}

	}

	public void setMark(String mark) {
		this.mark = mark;
	}
	
	public void setLoginType(byte loginType) {
		this.loginType = loginType;
	}
	
	public byte getState() {
		return state;
	}
}
