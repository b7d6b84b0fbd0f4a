/*
 * Shared constant values for the client: time spans in milliseconds, byte flags, login modes,
 * gender, user presence, chat direction, ad kinds, system message kinds, friend and group relation
 * codes, and display label arrays. The label arrays are meant to be indexed by the matching byte
 * codes, so the order of codes and labels must stay aligned.
 */
package com.nortetra.common;

public class GameConstants {

	
	/**
	 * Time units expressed in milliseconds, so 2 * MINUTE is 120000.
	 */
	public static final long MILLISECOND = 1;
	public static final long SECOND = 1000L;
	public static final long MINUTE = 60000;
	public static final long HOURR = 3600000;
	public static final long DAY = 86400000;
	
	/**
	 * Boolean flags carried as single bytes.
	 */
	public static final byte TRUE = 0x01;
	public static final byte FALSE = 0x00;
	
	public static final byte LOGIN_MAC = 0x00;
	public static final byte LOGIN_USER_PWD = 0x01;
	
	public static final byte MAN = 0x00;
	public static final byte WOMAN = 0x01;
	
	public static final int USER_LEAVE = 0x00;
	//用户在线
	public static final int USER_ONLINE = 0x01;
	
	public static final int USER_DEATH = 0x02;

	public static final byte CHAT_TYPE_SEND = 0;
	public static final byte CHAT_TYPE_RECEIVE = 1;
	public static final byte CHAT_TYPE_OUTLINE = 2;
	
	public static final byte AD_WEB = 0;
	public static final byte AD_ALTER = 1;

	/**
	 * Evaluates to 30000 ms, half a minute.
	 */
	public static final long KICK_TIME = 60 * 1000 / 2;
	
	public static final int FJ_GAMEID = 100;
	
	//默认系统消息
	public static final int SYSTEM_TYPE_DEFAULT = 0;
	public static final int SYSTEM_TYPE_ADD_FRIEND = 1;
	
	
	public static final int SYSTEM_TYPE_ADD_GROUP = 2;
	public static final int SYSTEM_TYPE_REQUEST_GROUP= 3;
	
	
	public static final byte TYPE_GAME_FRIEND = 0;
	public static final byte TYPE_CITY_FRIEND = 1;
	
	/**
	 * Friend relation codes 0, 1 and 2, which index FRIEND_TYPE_STRING.
	 */
	public static final byte F_TYPE_IS = 0x00;
	public static final byte F_TYPE_APPLY = 0x01;
	public static final byte F_TYPE_RECEIVE = 0x02;

	public static final String FRIEND_TYPE_STRING[]={"已加入","我申请","被申请"};
	public static final String GROUP_TYPE[]={"游戏攻略","游戏秘籍","游戏杂谈"};
	
	public static final String GROUP_GAME_THEME[] = {"3D终极狂飙3","农场3僵尸来袭"};
       //群组内人员权限：0 会长 ，1 管理员 ，2 普通群众
	public static final byte GROUP_CHAIRMAN = 0;
	/**
	 * Permission ranks run from 0 for chairman up to 2 for a regular member, so a lower value
	 * means more authority.
	 */
	public static final byte GROUP_DIRECTOR = 1;
	public static final byte GROUP_PEOPLE = 2;
	
	//用户状态: 0在游戏 1不在游戏
	public static final byte USER_GAME_STATUS_INGAME=0;
	public static final byte USER_GAME_STATUS_OUTGAME=1;
}
