package com.nortetra.pojo.activity;

import com.nortetra.io.IoBuffer;

import java.util.Date;

/**
 * 游戏活动
 */
public class GameActivity {
	private int id;
	private int type;			// 活动类型
	private Date startDate;		// 开始时间
	private Date endDate;		// 结束时间
	private int isOPen;			// 是否开启
	private String title;
	private String content;
	private int count;
	private boolean receive;	// 是否已领取
	private String g1;
	private String g2;
	private String g3;
	private String g4;
	private String g5;
	private String iconUrl;
	private String extendedField;	// 扩展字段

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public int getIsOPen() {
		return isOPen;
	}

	public void setIsOPen(int isOPen) {
		this.isOPen = isOPen;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public boolean isReceive() {
		return receive;
	}

	public void setReceive(boolean receive) {
		this.receive = receive;
	}

	public String getG1() {
		return g1;
	}

	public void setG1(String g1) {
		this.g1 = g1;
	}

	public String getG2() {
		return g2;
	}

	public void setG2(String g2) {
		this.g2 = g2;
	}

	public String getG3() {
		return g3;
	}

	public void setG3(String g3) {
		this.g3 = g3;
	}

	public String getG4() {
		return g4;
	}

	public void setG4(String g4) {
		this.g4 = g4;
	}

	public String getG5() {
		return g5;
	}

	public void setG5(String g5) {
		this.g5 = g5;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getExtendedField() {
		return extendedField;
	}

	public void setExtendedField(String extendedField) {
		this.extendedField = extendedField;
	}

	/**
	 * 游戏活动（59）
	 */
	public void encode(IoBuffer in) {
		this.id = in.getInt();
		this.type = in.getInt();
		this.startDate = new Date(in.getLong());
		this.endDate = new Date(in.getLong());
		this.isOPen = in.getInt();
		this.title = in.getString();
		this.content = in.getString();
		this.count = in.getInt();
		this.receive = in.getBoolean();
		this.g1 = in.getString();
		this.g2 = in.getString();
		this.g3 = in.getString();
		this.g4 = in.getString();
		this.g5 = in.getString();
	}

	/**
	 * 节日活动（65），比encode多图标地址和扩展字段
	 */
	public void encode2(IoBuffer in) {
		encode(in);
		this.iconUrl = in.getString();
		this.extendedField = in.getString();
	}

	/**
	 * 活动列表（109），同encode2
	 */
	public void decode(IoBuffer in) {
		encode2(in);
	}

	@Override
	public String toString() {
		return "GameActivity [id=" + id + ", type=" + type + ", startDate="
				+ startDate + ", endDate=" + endDate + ", isOPen=" + isOPen
				+ ", title=" + title + ", content=" + content + ", count="
				+ count + ", receive=" + receive + ", g1=" + g1 + ", g2=" + g2
				+ ", g3=" + g3 + ", g4=" + g4 + ", g5=" + g5 + ", iconUrl="
				+ iconUrl + ", extendedField=" + extendedField + "]";
	}
}
