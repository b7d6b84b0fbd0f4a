package com.nortetra.tank.message;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.util.Map;

/**
 * 获取游戏配置表
 */
public class GetGameConfigMessage extends AbstractMessage {
	private String configName;	// 配置表名称
	private int version;		// 配置表版本
	private String url;			// 配置表下载地址

	public GetGameConfigMessage() {
		super(MessageConstant.GET_GAME_CONFIG);
	}

	@Override
	public void decode(Map<String, Object> map) {
		map.put("configName", configName);
	}

	@Override
	public void encode(IoBuffer in) {
		this.configName = in.getString();
		this.version = in.getInt();
		this.url = in.getString();
	}

	public String getConfigName() {
		return configName;
	}

	public void setConfigName(String configName) {
		this.configName = configName;
	}

	public int getVersion() {
		return version;
	}

	public String getUrl() {
		return url;
	}

}
