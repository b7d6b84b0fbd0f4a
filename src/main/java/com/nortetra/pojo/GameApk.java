/*
 * Holds the update details read from a buffer: apk string, enforce flag, version and a list of
 * update item strings. The class has no setters; only initData fills it.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

import java.util.ArrayList;
import java.util.List;

public class GameApk {
	private int gameId;
	private String apk;
	private int version;
	private int isEnforce;
	private List<String> updateItems = new ArrayList<String>();
	
	public int getGameId() {
		return gameId;
	}

	public String getApk() {
		return apk;
	}

	public int getVersion() {
		return version;
	}

	public List<String> getUpdateItems() {
		return updateItems;
	}

	public int getIsEnforce() {
		return isEnforce;
	}

	@Override
	public String toString() {
		return "GameApk [gameId=" + gameId + ", apk=" + apk + ", version="
				+ version + ", updateItems=" + updateItems + ", isEnforce="
				+ isEnforce + "]";
	}

	public void initData(IoBuffer in){
		apk = in.getString();
		// isEnforce and version are each read as a single byte widened to int, so each carries
		// only one byte of range.
		isEnforce = in.getByte();
		version = in.getByte();
		// Count-prefixed string list. Items are appended, so a second initData call adds to the
		// earlier entries rather than replacing them.
		int size = in.getInt();
		for(int i=0;i<size;i++){
			updateItems.add(in.getString());
		}
	}
}
