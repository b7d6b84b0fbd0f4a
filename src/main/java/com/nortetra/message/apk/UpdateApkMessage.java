/*
 * Checks for an apk update. Decode sends the game id and current version as strings. Encode reads
 * an update flag, then reads the new apk's data only if the flag is true.
 */
package com.nortetra.message.apk;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;
import com.nortetra.pojo.GameApk;

import java.util.Map;

/**
 * 查询更新Apk
 * 
 */
public class UpdateApkMessage extends AbstractMessage {
	
	private int gameId;
	private int oldVersion;
	/**
	 * Always allocated, so callers test isUpdate first, since without an update its fields are
	 * never filled from the reply.
	 */
	private GameApk newApk = new GameApk();
	private boolean isUpdate = false;

	public UpdateApkMessage() {
		super(MessageConstant.UPDATE_APK_MSG);
	}
	public void decode(Map<String, Object> map) {
		map.put("gameId", "" + gameId);
		map.put("oldVersion", "" + oldVersion);
	}

	public void encode(IoBuffer in) {
		isUpdate = in.getBoolean();
		if (isUpdate) {
			newApk.initData(in);			
		}		
	}
	
	public GameApk getNewApk() {
		return newApk;
	}
	
	public boolean isUpdate() {
		return isUpdate;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setOldVersion(int oldVersion) {
		this.oldVersion = oldVersion;
	}

}
