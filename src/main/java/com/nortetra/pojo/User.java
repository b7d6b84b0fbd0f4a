package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;

/**
 * 用户信息
 */
public class User {
	private int id;
	private String nickname;
	private int sex;
	private int age;
	private String email;
	private String phone;
	private String password;
	// 心情
	private String mood;
	private int gameId;
	// 是否在线 1：在线
	private int isOnline;
	// 游戏状态
	private int gameStatus;
	// 显示信息（游戏状态或心情）
	private String showInfo;
	// 登陆类型 1：再次登陆
	private byte loginType;

	public int getId() {
		return id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public int getAge() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getMood() {
		return mood;
	}

	public void setMood(String mood) {
		this.mood = mood;
	}

	public int getGameId() {
		return gameId;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public void setGameStatus(int gameStatus) {
		this.gameStatus = gameStatus;
	}

	public void setShowInfo(String showInfo) {
		this.showInfo = showInfo;
	}

	public void setLoginType(byte loginType) {
		this.loginType = loginType;
	}

	/**
	 * 个人信息是否未改变
	 */
	public boolean infoIsSame(String nick, int sex, int age, String email,
			String phone) {
		return (nick == null ? nickname == null : nick.equals(nickname))
				&& sex == this.sex && age == this.age
				&& (email == null ? this.email == null : email.equals(this.email))
				&& (phone == null ? this.phone == null : phone.equals(this.phone));
	}

	/**
	 * 信息解码
	 * 
	 * @param in
	 */
	public void initialize(IoBuffer in) {
		id = in.getInt();
		nickname = in.getString();
		sex = in.getByte();
		age = in.getInt();
		email = in.getString();
		phone = in.getString();
		mood = in.getString();
		gameId = in.getInt();
		isOnline = in.getByte();
		gameStatus = in.getByte();
	}

	/**
	 * 详细信息解码（含密码）
	 * 
	 * @param in
	 */
	public void initDetail(IoBuffer in) {
		initialize(in);
		password = in.getString();
	}

	@Override
	public String toString() {
		return "User [id=" + id + ", nickname=" + nickname + ", sex=" + sex
				+ ", age=" + age + ", email=" + email + ", phone=" + phone
				+ ", mood=" + mood + ", gameId=" + gameId + ", isOnline="
				+ isOnline + ", gameStatus=" + gameStatus + ", showInfo="
				+ showInfo + ", loginType=" + loginType + "]";
	}

}
