/*
 * Integer command codes that identify each request or response type in the client and server
 * protocol. Codes 1 to 69 cover login, friends, chat, themes, groups, ads, games and pvp, though
 * CHANGE_GAME_STATUS (48) is declared out of numeric order. Codes 70 to 100 are unused here, and
 * 101 to 132 hold later activity, fishing, ranking, task and registration commands. No two
 * constants share a value, so each code maps to exactly one command.
 */
package com.nortetra.common;

/**
 * 协议常量
 */
public class MessageConstant {
	/**
	 * Login command codes 1 and 2 differ from the LOGIN_MAC and LOGIN_USER_PWD login mode bytes in
	 * GameConstants, which are 0 and 1, so the two sets must not be swapped.
	 */
	public static final int LOGIN_USER_PWD = 1;
	public static final int LOGIN_MAC = 2;
	/**
	 * Heartbeat command, sent to keep the session alive.
	 */
	public static final int HEART_BEAT_MSG = 3;
	public static final int RESET_PASSWORD_MSG = 4;
	public static final int COMPLETE_INFO_MSG = 5;
	//修改个人信息
	public static final int ALTER_MSG = 6;
	//获取好友列表
	public static final int ALL_FRIENDS_MSG = 7;
	/**
	 * Friend request command; the other side answers with CONFIRM_ADD_FREIEND (10).
	 */
	public static final int ADD_FRIEND_MSG = 8;
	//删除好友
	public static final int DELETE_FRIEND_MSG = 9 ;
	public static final int CONFIRM_ADD_FREIEND = 10 ;
	
	//搜索好友
	public static final int FIND_FRIEND_MSG = 11 ;
	//发表心情
	public static final int POST_MOOD_MSG = 12 ;
	
	//提交积分
	public static final int SUMIT_POINT_MSG = 13 ;
	//查看排行榜
	public static final int SHOW_RANKING_MSG = 14 ;
	

	//登出
	public static final int LOGIN_OUT_MSG = 15;
	
	/** ======================聊天协议================= **/
	//获取最近聊天记录
	public static final int CHAT_LIST_MSG = 16 ;
	//发送聊天信息
	public static final int SEND_CHAT_MSG = 17;
	//获取最近聊天记录
	public static final int RECEIVE_CHAT_MSG = 18 ;
	//删除聊天记录
	public static final int DELETE_CHAT_MSG  = 19 ;
	//刮开石头
	public static final int LOTTERY_MSG = 20 ;
	/** ======================话题协议================= **/
	//回复话题
	public static final int REPLY_THEME_MSG = 21 ;
	//创建话题
	public static final int CREATE_THEME_MSG = 22 ;
	//获取话题详细
	public static final int THEME_DETAIL_MSG = 23 ;
	//删除话题
	public static final int DELETE_THEME_MSG = 24 ;
	
	
	/** ======================群组协议================= **/
	//修改群组信息 
	public static final int CHANGE_GROUP_INFO_MSG = 25 ; 
	//邀请成员到群 
	public static final int INVITE_MEMBER_MSG = 26 ; 
	//移除群组成员 
	public static final int DELETE_GROUP_MEMBER_MSG = 27 ; 
	//修改群成员权限 
	public static final int CHANGE_GROUP_POST_MSG = 28 ; 
	//群组信息 
	public static final int MY_GROUP_MSG = 29 ; 
	//群成员信息 
	public static final int GROUP_MEMBER_MSG = 30 ; 
	//创建群 
	public static final int CREATE_GROUP_MSG = 31 ; 
	//解散群 
	public static final int DISBAND_GROUP_MSG = 32 ; 
	//确认是否加群
	public static final int CONFIRM_INVITE_MSG = 33 ; 
	//最新群组话题 
	public static final int Group_THEME_MSG = 34 ; 
	//获取资源更新协议
	public static final int DOWNLOAD_RESOURCES_MSG = 35 ; 
	//获取客户端升级协议
	public static final int UPDATE_APK_MSG = 36 ; 
	/** ======================推送协议================= **/
	//获取推送广告
	public static final int PUSH_AD_MSG = 37 ; 
	//获取远程url下载协议
	public static final int URL_DOWNLOAD_MSG = 38 ; 
	//获取群组成员信息
	public static final int GROUP_MEMBERS = 39 ;
	
	/** ======================个人信息协议================= **/
	//更新好友信息 
	public static final int CHANGE_GAME_STATUS = 48;
	//获取随机好友
	public static final int RNADON_RRIEND = 40 ;
	//点击广告上报 
	public static final int CLICK_AD = 41;
	//发送离线消息
	public static final int OFFLINE_CHAT = 42 ; 
	//点赞
	public static final int THEME_PRAISE = 43;
	/** ======================游戏信息协议================= **/
	//游戏每次退出上传游戏信息
	public static final int GAME_INFO_MSG = 44;
	//获取系统消息
	public static final int SYSTEN_MSG = 45 ;
	//获取系统消息列表
	public static final int SYSTEN_LIST_MSG = 46 ;
	//请求加入群组
	public static final int REQUEST_ADD_GROUP = 47;
	//获取群组的成员信息
	public static final int USER_DETAIL_MSG = 49;
	//搜索群聊天
	public static final int FIND_GROUP_MSG = 50;
	//删除主题
	public static final int DELETE_REPLY_MSG = 51;
	//修改主题
	public static final int EDITOR_THEME_MSG = 52;
	//上传头像
	public static final int UPLOAD_HEAD = 53;
	//获取在线用户状态
	public static final int ONLINE_STATE_MSG = 54;
	//取头像
	public static final int GET_ICON = 55;
	//获取活动开关
	public static final int GET_ACTIVITY_SWITCH = 56;
	//报名协议
	public static final int SIGN_UP_MSG = 57;
	//行为日志
	public static final int LOG_ACTION_MSG = 58;
	//游戏活动协议
	public static final int GAME_ACTIVITY_MSG = 59;
	//游戏任务协议
	public static final int GAME_TASK_MSG = 60;
	//游戏网吧处理协议
	public static final int GAME_CYBER_MSG = 61;
	//游戏兑换码协议
	public static final int GAME_EXCHANGE_CODE_MSG = 62;
	//获取服务器时间
	public static final int GET_SERVER_TIME = 63;
	
	/** ======================钓鱼================= **/
	//钓鱼结算协议
	public static final int FISH_MSG = 64; 
	//钓鱼节日活动
	public static final int GAME_HOLIDAY = 65; 
	//提交手机号
	public static final int SUMIT_PHONE = 66; 
	/** ======================-pvp协议-================= **/
	/**
	 * 排行
	 */
	public static final int CS_PVP_RANKING = 67; 
	/**
	 * 提交积分
	 */
	public static final int CS_PVP_SUBMIT = 68; 
	/**
	 * 刮刮卡奖励
	 */
	public static final int CS_REWARD = 69; 
	/**
	 * 周年庆活动外链
	 */
	public static final int JSON_TEST = 104; 
	
	
	/**杀一年**/
	public static final int Fried_Nian_MSG=105;
	//夺金币
	public static final int SX_GOLD=101;
	/**
	 * The SX codes 101, 102, 103 and 106 interleave with JSON_TEST (104) and Fried_Nian_MSG (105),
	 * so the block is not contiguous.
	 */
	public static final int SX_STARS=102;
	public static final int SX_ALLINFO=103;
	public static final int SX_SIGN_UP=106;
	
	/**
	 * Codes 107 to 111 continue the numbering after SX_SIGN_UP (106).
	 */
	public static final int FISH_GIFT_FLOW_MSG=107;//赠送鱼类
	public static final int SX_IS_SHARE=108;//是否分享
	public static final int ACTIVITY_LIST = 109; //活动列表
	
	/**
	 * Command for data the server keeps on behalf of the user.
	 */
	public static final int USER_SERVER_DATA_MSG=110;//服务器保存数据信息
	
	public static final int FISH_STAGE_GIFT_MSG=111;//赠送鱼币END
	
	/**
	 * Codes 112 to 114 form the newer ranking group: submit, global view and friend view.
	 */
	public static final int NEW_RANK_SUBMIT_POINT = 112; //服务器保存排行信息
	public static final int NEW_RANK_SHOW_RANKING = 113; //服务器查看排行信息
	public static final int NEW_RANK_SHOW_FRIEND_RANKING = 114; //查看好友排行信息
	
	/**
	 * Codes 115 to 119 form the MFNT group for point submission, ranking, personal rank and
	 * sign-up.
	 */
	public static final int MFNT_SUBMIT_POINT = 115;  //新版飞鱼积分提交
	public static final int MFNT_GET_RANK_LIST = 116; //新版飞鱼游戏排行榜列表
	public static final int MFNT_GET_POINT = 117;     //新版飞鱼游戏排行榜本人排行
	public static final int MFNT_SIGN_UP = 118;       //新版飞鱼游戏报名
	public static final int MFNT_GET_SIGN_UP_INFO = 119;//新版飞鱼游戏报名查询
	
	/**
	 * Asks for the server IP and port that a friend is connected to.
	 */
	public static final int GET_FRIEND_SERVER_INFO = 120; //获取好友同服务器IP+端口
	
	/**
	 * Task list fetch (121) and task completion submit (122) are used as a pair.
	 */
	public static final int GET_TASK_LIST = 121;	//获取任务列表
	public static final int SUBMIT_TASK = 122;      //完成任务提交
	
	/**
	 * Returns only the top three ranks.
	 */
	public static final int GET_RANK_TOP = 123;		//获取前三名
	public static final int CS_BUYITEM_MESSAGE = 124; //购买道具
	public static final int GET_RANDOM_NICKNAME = 125;// 获取随机昵称
	public static final int FISH_SHARE = 126;		  //钓鱼分享
	/**
	 * Prize fetch (127) and the shipping info submit (128) both apply to weekly ranks and above.
	 */
	public static final int GET_RANK_PRIZE = 127; //周排行以上，获取奖励
	public static final int SUBMIT_RANK_PRIZE = 128; //周排行以上，，提交收货信息
	public static final int CS_VIP_DAYS=129;  //VIP 天数查询
	/**
	 * Random friend request for newfj, separate from RNADON_RRIEND (40).
	 */
	public static final int NEWFJ_RAND_FRIEND = 130;//newfj获取随机好友
	public static final int GET_GAME_CONFIG = 131;//获取游戏配置表
	/**
	 * Highest code in use; a new command would take 133 to stay unique.
	 */
	public static final int REGISTER_MSG = 132; //注册命令
}
