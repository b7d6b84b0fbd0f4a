/*
 * Describes a resource file download. Decode sends the user id, game id and file size as strings.
 * The file path and File object are only held for the caller through setters and getters, and
 * encode reads nothing.
 */
package com.nortetra.message.apk;

import com.nortetra.common.MessageConstant;
import com.nortetra.io.IoBuffer;
import com.nortetra.message.AbstractMessage;

import java.io.File;
import java.util.Map;

/**
 * 下载资源文件消息
 * 
 */
public class DownloadResourcesMessage extends AbstractMessage {

	private String filePath;
	private int userId;
	/**
	 * Defaults to -1, so decode sends "-1" when setGameId is not called.
	 */
	private int gameId = -1;
	private int fileSize;
	private File file;

	public DownloadResourcesMessage() {
		super(MessageConstant.DOWNLOAD_RESOURCES_MSG);
	}

	public void decode(Map<String, Object> map) {
		// Values go into the map as strings rather than numbers; for example, userId 42 is put as
		// "42".
		map.put("userId", "" + userId);
		map.put("gameId", "" + gameId);
		map.put("fileSize", "" + fileSize);
	}

	public void encode(IoBuffer in) {

	}

	public File getFile() {
		return file;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getFileSize() {
		return fileSize;
	}

}
