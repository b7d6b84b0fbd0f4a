/*
 * Plain data holder describing one downloadable game or ad package, with a getter and setter for
 * each field. In the shown code UpdateGame fills title, apkUrl, content and adid, and DownLoadUtil
 * reads title, apkUrl and adid; the other fields are only carried.
 */
package com.jallatro.pay.util.update;

public class TgGameBean {
    private Long id;
    /**
     * DownLoadUtil uses this both as the notification title and as the APK file name, so it must
     * be valid in a file name.
     */
    private String title;
    /**
     * Parsed by DownLoadUtil as the download URI and also saved to preferences under "apkurl".
     */
    private String apkUrl;
    private String iconUrl;
    private String content;
    private String iconName;
    private String vcode;
    private String iconPath;
    /**
     * Saved under "adid" in the "downloadcomplete" preferences when a download is queued.
     */
    private String adid;
    private String tgtype;
    private String tgcl;
    private String channelid;
    private int gameId;

    public String getAdid() {
		return adid;
	}

	public String getApkUrl() {
		return apkUrl;
	}

	public String getChannelid() {
		return channelid;
	}

	public String getContent() {
		return content;
	}

	public int getGameId() {
		return gameId;
	}

	public String getIconName() {
		return iconName;
	}

	public String getIconPath() {
		return iconPath;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public Long getId() {
		return id;
	}

	public String getTgcl() {
		return tgcl;
	}

	public String getTgtype() {
		return tgtype;
	}

	public String getTitle() {
		return title;
	}

	public String getVcode() {
		return vcode;
	}

	public void setAdid(String adid) {
		this.adid = adid;
	}

	public void setApkUrl(String apkUrl) {
		this.apkUrl = apkUrl;
	}

	public void setChannelid(String channelid) {
		this.channelid = channelid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setTgcl(String tgcl) {
		this.tgcl = tgcl;
	}

	public void setTgtype(String tgtype) {
		this.tgtype = tgtype;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}
}
