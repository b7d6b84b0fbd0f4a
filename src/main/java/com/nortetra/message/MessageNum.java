/*
 * Maps each message id to the message class built for it and the action object that handles it.
 * The constructor stores the three values and the getters hand them out. getMessage builds a new
 * message object by reflection on each call. getAction returns the one action object obtained when
 * the enum was initialized. Declaration order does not follow id order and some ids have no entry,
 * so ordinal() and the message id differ for many constants. Two constants carry a null action, so
 * getAction returns null for them.
 */
package com.nortetra.message;

import com.nortetra.action.AbstractAction;
import com.nortetra.action.activity.GameActivityHolidayMessageAction;
import com.nortetra.action.activity.GameActivityMessageAction;
import com.nortetra.action.activity.GameActivityPhoneMessageAction;
import com.nortetra.action.activity.GameActivityShareMessageAction;
import com.nortetra.action.activity.GetActivitySwitchMessageAction;
import com.nortetra.action.ad.PushAdMessageAction;
import com.nortetra.action.apk.DownloadResourcesMessageAction;
import com.nortetra.action.apk.GameInfoMessageAction;
import com.nortetra.action.apk.URLDownloadMessageAction;
import com.nortetra.action.apk.UpdateApkMessageAction;
import com.nortetra.action.chat.AllChatMessageAction;
import com.nortetra.action.chat.DeleteChatMessageAction;
import com.nortetra.action.chat.OfflineChatMessageAction;
import com.nortetra.action.chat.SendChatMessageAction;
import com.nortetra.action.cs.CsBuyItemMessageAction;
import com.nortetra.action.cs.CsPvpMessageAction;
import com.nortetra.action.cs.CsRankingMessageAction;
import com.nortetra.action.cs.CsRewardMessageAction;
import com.nortetra.action.cs.FriedNianMessageAction;
import com.nortetra.action.exchange.ExchangeMessageAction;
import com.nortetra.action.fish.FishMessageAction;
import com.nortetra.action.friend.AddFriendMessageAction;
import com.nortetra.action.friend.ConfirmAddFriendMessageAction;
import com.nortetra.action.friend.DeleteFriendMessageAction;
import com.nortetra.action.friend.FindFriendMessageAction;
import com.nortetra.action.friend.FriendsListMessageAction;
import com.nortetra.action.friend.RandomFriendMessageAction;
import com.nortetra.action.group.AddGroupMessageAction;
import com.nortetra.action.group.ChangeGroupPostMessageAction;
import com.nortetra.action.group.ConfirmInviteGroupMessageAction;
import com.nortetra.action.group.CreateGroupMessageAction;
import com.nortetra.action.group.DisbandGroupMessageAction;
import com.nortetra.action.group.FindGroupMessageAction;
import com.nortetra.action.group.GroupMemberMessageAction;
import com.nortetra.action.group.InviteGroupMessageAction;
import com.nortetra.action.group.MyGroupMessageAction;
import com.nortetra.action.grouptheme.CreateThemeMessageAction;
import com.nortetra.action.grouptheme.DeleteReplyItemMessageAction;
import com.nortetra.action.grouptheme.DeleteThemeMessageAction;
import com.nortetra.action.grouptheme.EditorThemeMessageAction;
import com.nortetra.action.grouptheme.GroupThemeMessageAction;
import com.nortetra.action.grouptheme.PraiseThemeMessageAction;
import com.nortetra.action.grouptheme.ReplyThemeMessageAction;
import com.nortetra.action.grouptheme.ThemeDetailMessageAction;
import com.nortetra.action.lottery.LotteryMessageAction;
import com.nortetra.action.newrank.GetFriendRankListMessageAction;
import com.nortetra.action.newrank.GetRankTopMessageAction;
import com.nortetra.action.newrank.GetRankingMessageAction;
import com.nortetra.action.newrank.SubmitPointMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.LogActionMessageAction;
import com.nortetra.action.system.ServerTimeMessageAction;
import com.nortetra.action.system.SystemInfoListMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.task.TaskMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.ChangeGameStatusMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.GetFriendServerInfoMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.LoginMessageAction;
import com.nortetra.action.user.LoginOutMessageAction;
import com.nortetra.action.user.OnlineStateMessageAction;
import com.nortetra.action.user.PostMoodMessageAction;
import com.nortetra.action.user.ResetPasswordMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.action.user.UserServerInfoMessageAction;
import com.nortetra.activity.action.ActivityMsgAction;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.fish.action.GiftFlowMessageAction;
import com.nortetra.fish.action.GiftStageMessageAction;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.message.activity.GameActivityMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;
import com.nortetra.message.activity.GameActivityShareMessage;
import com.nortetra.message.activity.GetActivitySwitchMessage;
import com.nortetra.message.ad.ClickAdMessage;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.message.apk.DownloadResourcesMessage;
import com.nortetra.message.apk.GameInfoMessage;
import com.nortetra.message.apk.URLDownloadMessage;
import com.nortetra.message.apk.UpdateApkMessage;
import com.nortetra.message.chat.AllChatMessage;
import com.nortetra.message.chat.DeleteChatMessage;
import com.nortetra.message.chat.OfflineChatMessage;
import com.nortetra.message.chat.SendChatMessage;
import com.nortetra.message.cs.CsBuyItemMessage;
import com.nortetra.message.cs.CsPvpMessage;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.message.cs.CsRewardMessage;
import com.nortetra.message.cs.FriedNianMessage;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.fish.FishMessage;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.message.friend.DeleteFriendMessage;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.message.group.AddGroupMessage;
import com.nortetra.message.group.ChangeGroupPostMessage;
import com.nortetra.message.group.ConfirmInviteGroupMessage;
import com.nortetra.message.group.CreateGroupMessage;
import com.nortetra.message.group.DisbandGroupMessage;
import com.nortetra.message.group.FindGroupMessage;
import com.nortetra.message.group.GroupMemberMessage;
import com.nortetra.message.group.InviteGroupMessage;
import com.nortetra.message.group.MyGroupMessage;
import com.nortetra.message.grouptheme.CreateThemeMessage;
import com.nortetra.message.grouptheme.DeleteReplyItemMessage;
import com.nortetra.message.grouptheme.DeleteThemeMessage;
import com.nortetra.message.grouptheme.EditorThemeMessage;
import com.nortetra.message.grouptheme.GroupThemeMessage;
import com.nortetra.message.grouptheme.PraiseThemeMessage;
import com.nortetra.message.grouptheme.ReplyThemeMessage;
import com.nortetra.message.grouptheme.ThemeDetailMessage;
import com.nortetra.message.json.TextJsonMessage;
import com.nortetra.message.lottery.LotteryMessage;
import com.nortetra.message.newrank.GetFriendRankListMessage;
import com.nortetra.message.newrank.GetRankTopMessage;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.message.newrank.SubmitPointMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.ServerTimeMessage;
import com.nortetra.message.system.SystemInfoListMessage;
import com.nortetra.message.system.SystemMessage;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.message.user.AlterMessage;
import com.nortetra.message.user.ChangeGameStatusMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.GetFriendServerInfoMessage;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.OnlineStateMessage;
import com.nortetra.message.user.PostMoodMessage;
import com.nortetra.message.user.ResetPasswordMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.mfnt.action.MfntGetPointAction;
import com.nortetra.mfnt.action.MfntGetRankListAction;
import com.nortetra.mfnt.action.MfntGetSignUpInfoAction;
import com.nortetra.mfnt.action.MfntSignUpAction;
import com.nortetra.mfnt.action.MfntSubmitPointAction;
import com.nortetra.mfnt.message.MfntGetPoint;
import com.nortetra.mfnt.message.MfntGetRankList;
import com.nortetra.mfnt.message.MfntGetSignUpInfo;
import com.nortetra.mfnt.message.MfntSignUpMessage;
import com.nortetra.mfnt.message.MfntSubmitPoint;
import com.nortetra.newfj.action.GetRandomNickNameMessageAction;
import com.nortetra.newfj.action.GetRankPrizeMessageAction;
import com.nortetra.newfj.action.GetTaskListMessageAction;
import com.nortetra.newfj.action.RandFriendMessageAction;
import com.nortetra.newfj.action.SubmitRankPrizeMessageAction;
import com.nortetra.newfj.action.SubmitTaskMessageAction;
import com.nortetra.newfj.message.GetRandomNickNameMessage;
import com.nortetra.newfj.message.GetRankPrizeMessage;
import com.nortetra.newfj.message.GetTaskListMessage;
import com.nortetra.newfj.message.RandFriendMessage;
import com.nortetra.newfj.message.SubmitRankPrizeMessage;
import com.nortetra.newfj.message.SubmitTaskMessage;
import com.nortetra.sanxiao.action.SXGetAllInfoMessageAction;
import com.nortetra.sanxiao.action.SXRegularUpMessageAction;
import com.nortetra.sanxiao.action.SXShareInfoMsgAction;
import com.nortetra.sanxiao.action.SXSmitImpInfoMessageAction;
import com.nortetra.sanxiao.action.SxSignUpMessageAction;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.message.SXRegularUpMessage;
import com.nortetra.sanxiao.message.SXShareInfoMsg;
import com.nortetra.sanxiao.message.SXSignUpMessage;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;
import com.nortetra.tank.action.GetGameConfigMessageAction;
import com.nortetra.tank.message.GetGameConfigMessage;

/**
 * Each getInstance() call in the constant list runs while this enum class is initialized, so the
 * first use of any constant obtains the action objects of all constants at once. An exception from
 * any of those calls surfaces as ExceptionInInitializerError, and the whole enum then becomes
 * unusable. Nothing here checks that ids are distinct. The ids listed are distinct as written, but
 * a duplicate would still compile without any error.
 */
public enum MessageNum {
	// 用户相关
	// 登陆
	Message_Login(1, LoginMessage.class, LoginMessageAction.getInstance()),
	// MAC登录
	Message_MAC_Login(2, LoginMACMessage.class, LoginMACMessageAction.getInstance()),
	// 心跳
	Message_Heartbeat(3, HeartbeatMessage.class, HeartbeatMessageAction.getInstance()),
	// 修改密码
	Message_Reset_password(4, ResetPasswordMessage.class, ResetPasswordMessageAction.getInstance()),
	// 补充资料
	Message_Complete_Info(5, CompleteInfoMessage.class, CompleteInfoMessageAction.getInstance()),
	// 修改资料
	Message_Alter(6, AlterMessage.class, AlterMessageAction.getInstance()),
	// 获取好友名单
	Message_Friend_List(7, FriendsListMessage.class, FriendsListMessageAction.getInstance()),
	// 添加好友
	Message_Add_Friend(8, AddFriendMessage.class, AddFriendMessageAction.getInstance()),
	// 确认添加好友
	Message_Add_Friend_Confirm(10, ConfirmAddFriendMessage.class, ConfirmAddFriendMessageAction.getInstance()),
	//Search friend
	Message_Find_Friend(11, FindFriendMessage.class, FindFriendMessageAction.getInstance()),
	// 删除好友
	Message_Delete_Friend(9, DeleteFriendMessage.class,DeleteFriendMessageAction.getInstance()),
	// 发送心情
	Message_Post_Mood(12, PostMoodMessage.class, PostMoodMessageAction.getInstance()),

	// 游戏相关
	// 提交分数
	Message_Sumit_Point(13, SumitGamePointMessage.class, SumitGamePointMessageAction.getInstance()),
	// 显示排名
	Message_Ranking(14, ShowRankingMessage.class, ShowRankingMessageAction.getInstance()),

	// 退出登录
	Message_Login_OUT(15, LoginOutMessage.class,LoginOutMessageAction.getInstance()),

	// 世界聊天
	Message_All_Chat(16, AllChatMessage.class,AllChatMessageAction.getInstance()),
	// 私聊
	Message_Send_Chat(17, SendChatMessage.class,SendChatMessageAction.getInstance()),
	// 删除聊天
	Message_Delete_Chat(19, DeleteChatMessage.class,DeleteChatMessageAction.getInstance()),

	// 彩票
	Message_Lottery(20, LotteryMessage.class,LotteryMessageAction.getInstance()),
	// 群回复
	Message_Publish_Message(21, ReplyThemeMessage.class,ReplyThemeMessageAction.getInstance()),
	// 创建群话题
	Message_Create_Theme(22, CreateThemeMessage.class,CreateThemeMessageAction.getInstance()),
	// 获取群话题
	Message_Theme_Detail(23, ThemeDetailMessage.class,ThemeDetailMessageAction.getInstance()),
	// 删除群话题
	Message_Delete_Theme(24, DeleteThemeMessage.class,DeleteThemeMessageAction.getInstance()),
	// 我的群
	Message_My_Group(29, MyGroupMessage.class ,MyGroupMessageAction.getInstance()),
	// 创建群
	Message_Create_Group(31, CreateGroupMessage.class,CreateGroupMessageAction.getInstance()),
	// 邀请好友加入群
	Message_Invite_Group(26, InviteGroupMessage.class,InviteGroupMessageAction.getInstance()),
	// 确定加入群
	Message_Confirm_Invite(33, ConfirmInviteGroupMessage.class,ConfirmInviteGroupMessageAction.getInstance()),
	// 任命或撤消副群主
	Message_Change_Post(28, ChangeGroupPostMessage.class,ChangeGroupPostMessageAction.getInstance()),
	// 群话题

	Message_Group_Theme(34, GroupThemeMessage.class,GroupThemeMessageAction.getInstance()),
	/**
	 * Id 32 is declared after id 34, one of several places where ids are out of order. For
	 * example, Message_Delete_Friend above has id 9 but ordinal 10, because it follows the entries
	 * with ids 10 and 11. So ordinal() or values()[id] cannot stand in for getMessageId().
	 */
	Message_DISBAND_Group(32, DisbandGroupMessage.class,DisbandGroupMessageAction.getInstance()),

	// 资源下载
	Message_Download_Resources(35, DownloadResourcesMessage.class,DownloadResourcesMessageAction.getInstance()),
	//更新ＡＰＫ
	Message_Update_Apk(36, UpdateApkMessage.class,UpdateApkMessageAction.getInstance()),
	/**
	 * From here, ids 37 through 52 run in declaration order with no gaps.
	 */
	Message_Receive_Ad(37, PushAdMessage.class, PushAdMessageAction.getInstance()),
	Message_URL_DOWNLOAD(38, URLDownloadMessage.class, URLDownloadMessageAction.getInstance()),
    Message_Group_Member(39, GroupMemberMessage.class, GroupMemberMessageAction.getInstance()),
	Message_Random_Friend(40, RandomFriendMessage.class, RandomFriendMessageAction.getInstance()),
	/**
	 * The action is null, so getAction() returns null for id 41 while getMessage() still builds a
	 * ClickAdMessage. Any code that dispatches through this entry's action has to cope with that
	 * null.
	 */
	Message_Click_Ad(41, ClickAdMessage.class, null),
	Message_Offline_chat(42, OfflineChatMessage.class, OfflineChatMessageAction.getInstance()),
	Message_Theme_Praise(43, PraiseThemeMessage.class, PraiseThemeMessageAction.getInstance()),
	Message_Game_Info(44, GameInfoMessage.class, GameInfoMessageAction.getInstance()),
	Message_System_Info(45, SystemMessage.class, SystemMessageAction.getInstance()),
	Message_System_Info_List(46, SystemInfoListMessage.class, SystemInfoListMessageAction.getInstance()),
	Message_Request_Group(47, AddGroupMessage.class, AddGroupMessageAction.getInstance()),
	Message_Change_Game_Status(48, ChangeGameStatusMessage.class, ChangeGameStatusMessageAction.getInstance()),
	Message_User_Detail(49, UserDetailMessage.class, UserDetailMessageAction.getInstance()),
	Message_Find_Group(50, FindGroupMessage.class, FindGroupMessageAction.getInstance()),
	Message_Delete_Reply(51, DeleteReplyItemMessage.class, DeleteReplyItemMessageAction.getInstance()),
	Message_Editor_Theme(52, EditorThemeMessage.class, EditorThemeMessageAction.getInstance()),
	/**
	 * Ids 53 and 55 have no entry, so an id of 53 or 55 matches no constant in this enum.
	 */
	Message_Online_State(54, OnlineStateMessage.class, OnlineStateMessageAction.getInstance()),
	Message_Activity_Switch(56, GetActivitySwitchMessage.class, GetActivitySwitchMessageAction.getInstance()),
	// 注册
	Message_SIGNUP(57, SignUpMessage.class, SignUpMessageAction.getInstance()),
	// 行为日志
	 Message_LOGACTION(58, LogActionMessage.class, LogActionMessageAction.getInstance()),
	 //游戏活动
	Message_GAME_ACTIVITY(59, GameActivityMessage.class, GameActivityMessageAction.getInstance()),
	//游戏任务
	Message_GAME_TASK(60, TaskMessage.class, TaskMessageAction.getInstance()),
	//游戏赛博
	Message_GAME_CYBER(61, CyberMessage.class, CyberMessageAction.getInstance()),
	// 服务器时间
	Message_SERVER_TIME(63, ServerTimeMessage.class, ServerTimeMessageAction.getInstance()),
	//鱼礼包
	Message_FISH_GIFT(64, FishMessage.class, FishMessageAction.getInstance()),
	//游戏活动(节日)
	Message_GAME_HOLIDAY(65, GameActivityHolidayMessage.class, GameActivityHolidayMessageAction.getInstance()),
	//游戏活动（手机）
	Message_SUMIT_PHONE(66, GameActivityPhoneMessage.class, GameActivityPhoneMessageAction.getInstance()),
	//CS排行
	Message_CS_RANKING(67, CsRankingMessage.class, CsRankingMessageAction.getInstance()),
	/**
	 * Ids 67, 68 and 69 run in order here, and the next line then steps back to 62.
	 */
	Message_CS_PVP(68, CsPvpMessage.class, CsPvpMessageAction.getInstance()),
	Message_CS_REWAED(69, CsRewardMessage.class, CsRewardMessageAction.getInstance()),
	/**
	 * Id 62 is declared after 69. It fills the gap between Message_GAME_CYBER (61) and
	 * Message_SERVER_TIME (63) higher up.
	 */
	Message_EXCHANGE(62, ExchangeMessage.class, ExchangeMessageAction.getInstance()),
	/**
	 * Ids jump from 69 to 101 here, so nothing from 70 through 100 has an entry.
	 */
	Message_SANXIAO_Regular_Update(101,SXRegularUpMessage.class, SXRegularUpMessageAction.getInstance()),
	Message_SANXIAO__Update(102,SXSmitImpInfoMessage.class, SXSmitImpInfoMessageAction.getInstance()),
	Message_SANXIAO_GET_ALL(103,SXGetAllInfoMessage.class, SXGetAllInfoMessageAction.getInstance()),
	/**
	 * Second entry with a null action: getAction() returns null for id 104, while getMessage()
	 * still builds a TextJsonMessage.
	 */
	Message_JSONTEST(104,TextJsonMessage.class, null),
	Message_FRIED_NIAN(105,FriedNianMessage.class, FriedNianMessageAction.getInstance()),
	/**
	 * Id 107 is declared before 106. Declaration order affects only ordinal() and the order of
	 * values(), not which id belongs to which constant.
	 */
	Message_FISH_FLOW(107,GiftFlowMessage.class, GiftFlowMessageAction.getInstance()),
	Message_SANXIAO_SIGNUP(106,SXSignUpMessage.class, SxSignUpMessageAction.getInstance()),
	Message_SANXIAO_SHARE(108,SXShareInfoMsg.class, SXShareInfoMsgAction.getInstance()),
	Message_Activitys(109,ActivityMessage.class, ActivityMsgAction.getInstance()),
	Message_USER_SERVER_DATA(110,UserServerInfoMessage.class, UserServerInfoMessageAction.getInstance()),
	Message_NEW_RANK_SUBMIT_POINT(112,SubmitPointMessage.class,SubmitPointMessageAction.getInstance()),
	Message_NEW_RANK_SHOW_RANKING(113,GetRankingMessage.class,GetRankingMessageAction.getInstance()),
	
	/**
	 * Id 111 is declared after 112 and 113, so it also sits out of numeric order.
	 */
	Message_FISH_GIFt_STAGE(111, GiftStageMessage.class, GiftStageMessageAction.getInstance()),
	Message_NEW_RANK_SHOW_FRIEND_RANKING(114,GetFriendRankListMessage.class,GetFriendRankListMessageAction.getInstance()),
	/**
	 * Id 124 sits between 114 and 115 in declaration order. The run from 115 to 123 below then
	 * continues at 125, skipping the 124 already declared here.
	 */
	Message_CS_BUY_ITEM(124,CsBuyItemMessage.class, CsBuyItemMessageAction.getInstance()),
	
	/**
	 * Ids 115 through 119 form one contiguous run of entries.
	 */
	Message_MFNT_SUBMIT_POINT(115,MfntSubmitPoint.class, MfntSubmitPointAction.getInstance()),
	Message_MFNT_GET_RANK_LIST(116,MfntGetRankList.class, MfntGetRankListAction.getInstance()),
	Message_MFNT_GET_POINT(117,MfntGetPoint.class, MfntGetPointAction.getInstance()),
	Message_MFNT_SIGN_UP(118,MfntSignUpMessage.class, MfntSignUpAction.getInstance()),
	Message_MFNT_GET_SIGN_UP_INFO(119,MfntGetSignUpInfo.class, MfntGetSignUpInfoAction.getInstance()),
	Message_GET_FRIEND_SERVER_INFO(120,GetFriendServerInfoMessage.class,GetFriendServerInfoMessageAction.getInstance()),
	Message_GET_TASK_LIST(121,GetTaskListMessage.class,GetTaskListMessageAction.getInstance()),
	Message_SUBMIT_TASK(122,SubmitTaskMessage.class,SubmitTaskMessageAction.getInstance()),
	Message_GET_RANK_TOP(123,GetRankTopMessage.class,GetRankTopMessageAction.getInstance()),
	Message_GET_RANDOM_NICKNAME(125,GetRandomNickNameMessage.class,GetRandomNickNameMessageAction.getInstance()),
	Message_FISH_SHARE(126, GameActivityShareMessage.class, GameActivityShareMessageAction.getInstance()),
	Message_GET_RANK_PRIZE(127,GetRankPrizeMessage.class, GetRankPrizeMessageAction.getInstance()),
	Message_SUBMIT_RANK_PRIZE(128,SubmitRankPrizeMessage.class, SubmitRankPrizeMessageAction.getInstance()),
	/**
	 * Id 129 has no entry, so the sequence goes from 128 straight to 130.
	 */
	Message_NEWFJ_RAND_FRIEND(130,RandFriendMessage.class, RandFriendMessageAction.getInstance()),
	/**
	 * This is the last constant: it has no trailing comma, and the lone semicolon below ends the
	 * constant list. Appending a constant means adding a comma here first.
	 */
	Message_GET_GAME_CONFIG(131,GetGameConfigMessage.class, GetGameConfigMessageAction.getInstance())
	;

	/**
	 * The integer code of this entry, which is distinct from ordinal(). It is assigned only in the
	 * constructor and never changed in this enum, though the field is not final.
	 */
	private int messageId;
	/**
	 * Holds a class token rather than an instance, so each getMessage() call can create a new
	 * object. The bound lets only AbstractMessage subclasses be registered, which the compiler
	 * checks for every constant above.
	 */
	private Class<? extends AbstractMessage> message;
	/**
	 * One action object is shared by every use of this constant, so any state that object keeps is
	 * shared by all of them. It is null for ids 41 and 104.
	 */
	private AbstractAction action;

	/**
	 * Runs once per constant during enum initialization, with the three values from that
	 * constant's entry in the list above. Enum constructors are private whether or not the
	 * modifier is written.
	 */
	private MessageNum(int messageId,
			Class<? extends AbstractMessage> message, AbstractAction action) {
		this.messageId = messageId;
		this.message = message;
		this.action = action;
	}

	/**
	 * Returns the table id, not the declaration position; for example, 32 for
	 * Message_DISBAND_Group, whose ordinal is larger.
	 */
	public int getMessageId() {
		return messageId;
	}
	
	/**
	 * Returns the same object on every call, or null for Message_Click_Ad and Message_JSONTEST.
	 * Callers receive no fresh handler per request.
	 */
	public AbstractAction getAction() {
		return action;
	}
	/**
	 * Each call creates a new message object through the registered class's no-argument
	 * constructor, so callers never share message instances through this method. If instantiation
	 * throws an Exception, for instance because no accessible no-argument constructor exists, the
	 * method returns null instead of throwing.
	 */
	public AbstractMessage getMessage(){
		// This local variable has the same name as the field and shadows it. That is why the next
		// step has to read the class token as this.message.
		AbstractMessage message = null;
		try {
			 // Class.newInstance passes on any exception from the constructor, checked ones
			 // included. So catching Exception covers both reflective failures and constructor
			 // failures, while Errors still propagate.
			 message = this.message.newInstance();
		} catch (Exception e) {
			// The failure is only printed to standard error. Execution falls through with message
			// still null, and the caller gets no exception.
			e.printStackTrace();
		}
		// Returns either the newly built object or null, so callers must check for null before
		// using the result.
		return message;
	}
}
