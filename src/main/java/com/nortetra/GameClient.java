/*
 * Keeps one shared client that turns game calls into request messages sent through
 * NewHttpClientManager, and lets the game store callback objects on per-message action singletons.
 * init must run first: it builds the MessageNum lookup table, fetches the HTTP manager and reads
 * device, game and app identifiers from the Context into fields that most requests copy in.
 * Account-bound requests read the cached User; when none is cached they call loginMac() instead,
 * and the original request is dropped, so the caller has to repeat it after login. Most request
 * methods have a callBack_ or do method that only stores a handler on the matching action, and
 * loginOut tears the shared managers down and clears the user and the message table.
 */
package com.nortetra;

import android.content.Context;

import com.nortetra.action.activity.GameActivityHolidayMessageAction;
import com.nortetra.action.activity.GameActivityPhoneMessageAction;
import com.nortetra.action.activity.GameActivityShareMessageAction;
import com.nortetra.action.ad.PushAdMessageAction;
import com.nortetra.action.cs.CsBuyItemMessageAction;
import com.nortetra.action.cs.CsPvpMessageAction;
import com.nortetra.action.cs.CsRankingMessageAction;
import com.nortetra.action.cs.CsRewardMessageAction;
import com.nortetra.action.cs.FriedNianMessageAction;
import com.nortetra.action.exchange.ExchangeMessageAction;
import com.nortetra.action.friend.AddFriendMessageAction;
import com.nortetra.action.friend.ConfirmAddFriendMessageAction;
import com.nortetra.action.friend.DeleteFriendMessageAction;
import com.nortetra.action.friend.FindFriendMessageAction;
import com.nortetra.action.friend.FriendsListMessageAction;
import com.nortetra.action.friend.RandomFriendMessageAction;
import com.nortetra.action.newrank.GetFriendRankListMessageAction;
import com.nortetra.action.newrank.GetRankTopMessageAction;
import com.nortetra.action.newrank.GetRankingMessageAction;
import com.nortetra.action.ranking.CyberMessageAction;
import com.nortetra.action.ranking.ShowRankingMessageAction;
import com.nortetra.action.ranking.SumitGamePointMessageAction;
import com.nortetra.action.system.NetworkErrorMessageAction;
import com.nortetra.action.system.ServerTimeMessageAction;
import com.nortetra.action.system.SystemMessageAction;
import com.nortetra.action.task.TaskMessageAction;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.CompleteInfoMessageAction;
import com.nortetra.action.user.GetFriendServerInfoMessageAction;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.action.user.LoginMACMessageAction;
import com.nortetra.action.user.SignUpMessageAction;
import com.nortetra.action.user.UserDetailMessageAction;
import com.nortetra.action.user.UserServerInfoMessageAction;
import com.nortetra.activity.action.ActivityMsgAction;
import com.nortetra.activity.doAction.ActivityDao;
import com.nortetra.activity.message.ActivityMessage;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.doAction.activity.GameActivityPhoneDo;
import com.nortetra.doAction.activity.GameActivityShareDo;
import com.nortetra.doAction.ad.INotificactionAdDo;
import com.nortetra.doAction.ad.IReceiveAdDo;
import com.nortetra.doAction.cs.CsBuyItemDo;
import com.nortetra.doAction.cs.ICsFriedNianDo;
import com.nortetra.doAction.cs.ICsPvpDo;
import com.nortetra.doAction.cs.ICsRewardDo;
import com.nortetra.doAction.cs.ICsRivalListDo;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.doAction.friend.IAddFriendDo;
import com.nortetra.doAction.friend.ICityFriendDo;
import com.nortetra.doAction.friend.IConfirmAddFriendDo;
import com.nortetra.doAction.friend.IDeleteFriendDo;
import com.nortetra.doAction.friend.IFindFriendDo;
import com.nortetra.doAction.friend.IFriendsListDo;
import com.nortetra.doAction.friend.IRandomFriendDo;
import com.nortetra.doAction.newrank.IGetFrinedRankListDo;
import com.nortetra.doAction.newrank.IGetRankTopDo;
import com.nortetra.doAction.newrank.IGetRankingDo;
import com.nortetra.doAction.ranking.ICyberDo;
import com.nortetra.doAction.ranking.IShowRankingDo;
import com.nortetra.doAction.ranking.ISubmitFJPointDo;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.system.IServerTimeDo;
import com.nortetra.doAction.system.ISystemInfoDo;
import com.nortetra.doAction.task.ITaskListDo;
import com.nortetra.doAction.user.IAlterDo;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.IGetFriendServerInfoDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.doAction.user.IUserDetailDo;
import com.nortetra.doAction.user.IUserServerDataDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.fish.action.GiftFlowMessageAction;
import com.nortetra.fish.action.GiftStageMessageAction;
import com.nortetra.fish.doAction.IGiftFlowDo;
import com.nortetra.fish.doAction.IGiftStageDo;
import com.nortetra.fish.message.GiftFlowMessage;
import com.nortetra.fish.message.GiftStageMessage;
import com.nortetra.manager.ChatManager;
import com.nortetra.manager.FriendsManager;
import com.nortetra.manager.GroupsManager;
import com.nortetra.manager.SystemInfoManager;
import com.nortetra.message.MessageNum;
import com.nortetra.message.activity.GameActivityHolidayMessage;
import com.nortetra.message.activity.GameActivityPhoneMessage;
import com.nortetra.message.activity.GameActivityShareMessage;
import com.nortetra.message.ad.ClickAdMessage;
import com.nortetra.message.ad.PushAdMessage;
import com.nortetra.message.cs.CsBuyItemMessage;
import com.nortetra.message.cs.CsPvpMessage;
import com.nortetra.message.cs.CsRankingMessage;
import com.nortetra.message.cs.CsRewardMessage;
import com.nortetra.message.cs.FriedNianMessage;
import com.nortetra.message.exchange.ExchangeMessage;
import com.nortetra.message.friend.AddFriendMessage;
import com.nortetra.message.friend.ConfirmAddFriendMessage;
import com.nortetra.message.friend.DeleteFriendMessage;
import com.nortetra.message.friend.FindFriendMessage;
import com.nortetra.message.friend.FriendsListMessage;
import com.nortetra.message.friend.RandomFriendMessage;
import com.nortetra.message.newrank.GetFriendRankListMessage;
import com.nortetra.message.newrank.GetRankTopMessage;
import com.nortetra.message.newrank.GetRankingMessage;
import com.nortetra.message.newrank.SubmitPointMessage;
import com.nortetra.message.ranking.CyberMessage;
import com.nortetra.message.ranking.ShowRankingMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;
import com.nortetra.message.system.LogActionMessage;
import com.nortetra.message.system.ServerTimeMessage;
import com.nortetra.message.task.TaskMessage;
import com.nortetra.message.user.CompleteInfoMessage;
import com.nortetra.message.user.GetFriendServerInfoMessage;
import com.nortetra.message.user.LoginMACMessage;
import com.nortetra.message.user.LoginOutMessage;
import com.nortetra.message.user.SignUpMessage;
import com.nortetra.message.user.UserDetailMessage;
import com.nortetra.message.user.UserServerInfoMessage;
import com.nortetra.mfnt.action.MfntGetPointAction;
import com.nortetra.mfnt.action.MfntGetRankListAction;
import com.nortetra.mfnt.action.MfntGetSignUpInfoAction;
import com.nortetra.mfnt.action.MfntSignUpAction;
import com.nortetra.mfnt.action.MfntSubmitPointAction;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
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
import com.nortetra.newfj.doAction.IGetRandomNickNameDo;
import com.nortetra.newfj.doAction.IGetRankPrizeDo;
import com.nortetra.newfj.doAction.IGetTaskListDo;
import com.nortetra.newfj.doAction.IRandFriendDo;
import com.nortetra.newfj.doAction.ISubmitRankPrizeDo;
import com.nortetra.newfj.doAction.ISubmitTaskDo;
import com.nortetra.newfj.message.GetRandomNickNameMessage;
import com.nortetra.newfj.message.GetRankPrizeMessage;
import com.nortetra.newfj.message.GetTaskListMessage;
import com.nortetra.newfj.message.RandFriendMessage;
import com.nortetra.newfj.message.SubmitRankPrizeMessage;
import com.nortetra.newfj.message.SubmitTaskMessage;
import com.nortetra.pojo.User;
import com.nortetra.sanxiao.action.SXGetAllInfoMessageAction;
import com.nortetra.sanxiao.action.SXRegularUpMessageAction;
import com.nortetra.sanxiao.action.SXShareInfoMsgAction;
import com.nortetra.sanxiao.action.SXSmitImpInfoMessageAction;
import com.nortetra.sanxiao.action.SxSignUpMessageAction;
import com.nortetra.sanxiao.doAction.SXGetAllInfoMessageDo;
import com.nortetra.sanxiao.doAction.SXRegularUpMessageDo;
import com.nortetra.sanxiao.doAction.SXShareDo;
import com.nortetra.sanxiao.doAction.SXSignUpDo;
import com.nortetra.sanxiao.doAction.SXSmitImpInfoMessageDo;
import com.nortetra.sanxiao.message.SXGetAllInfoMessage;
import com.nortetra.sanxiao.message.SXRegularUpMessage;
import com.nortetra.sanxiao.message.SXShareInfoMsg;
import com.nortetra.sanxiao.message.SXSignUpMessage;
import com.nortetra.sanxiao.message.SXSmitImpInfoMessage;
import com.nortetra.tank.action.GetGameConfigMessageAction;
import com.nortetra.tank.doaction.IGetGameConfigDo;
import com.nortetra.tank.message.GetGameConfigMessage;
import com.nortetra.timertask.GameTaskManager;
import com.nortetra.util.ClientUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * All state lives on the one shared instance; GAME_ID and APP_ID are public and mutable, so any
 * code holding the instance can change what later requests carry.
 */
public class GameClient {

	/**
	 * Created lazily by getInstance and handed back by init; loginOut does not reset it, so the
	 * same object survives a logout.
	 */
	private static GameClient gameClient = null;
	/**
	 * Maps message id to MessageNum constant; loadMessage fills it and loginOut empties it.
	 */
	private Map<Integer, MessageNum> messageMap = new HashMap<Integer, MessageNum>();
	/**
	 * Cached logged-in account; null means not logged in, which makes every account-bound request
	 * fall back to loginMac().
	 */
	private User user = null;
	/**
	 * Null until init; every request goes through sendMsg on it, so calling a request method
	 * before init throws NullPointerException.
	 */
	private NewHttpClientManager httpManager = null;
	/**
	 * Plain flag read and written only through isNewMessage and setNewMessage; nothing else in
	 * this class changes it.
	 */
	private boolean newMessage = false;
	/**
	 * Stored by init and exposed through getURL; no request in this class reads it.
	 */
	private String URL = null;
	private Context context;
	/**
	 * Replaced by init with ClientUtil.getIMEI(context) or by setInfo; sent as the device key by
	 * loginMac, signUp, the ad, task, activity, exchange and gift requests.
	 */
	private String MAC = "123";

	/**
	 * init overwrites this default with ClientUtil.getGameId(context) before any request can be
	 * sent.
	 */
	public int GAME_ID = 1035;

	/**
	 * Sent as scene id, channel or channel id depending on the message; init reads it from
	 * ClientUtil.getAppId(context).
	 */
	public int APP_ID = 0;

	/**
	 * Device model from ClientUtil.getModel(); only loginMac sends it.
	 */
	private String phoneType = "";

	/**
	 * Text form of the app version code set by init, e.g. version code 12 becomes "12".
	 */
	private String GAME_VERSION = "";

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static GameClient getInstance() {
		if (gameClient == null)
			gameClient = new GameClient();
		return gameClient;
	}

	/**
	 * Indexes every MessageNum constant by its id; if two constants shared an id, the later one in
	 * declaration order would win because put replaces the earlier entry. init calls this, and it
	 * must run again after loginOut has cleared the map.
	 */
	public void loadMessage() {
		for (MessageNum message : MessageNum.values()) {
			messageMap.put(message.getMessageId(), message);
		}
	}

	/**
	 * HashMap.get gives null for an id that was never loaded, which includes every id after
	 * loginOut until loadMessage runs again.
	 */
	public MessageNum getMessageNum(int messageId) {
		return messageMap.get(messageId);
	}

	public User getUser() {
		return user;
	}

	/**
	 * Only the first user is kept while the field is null; later calls are ignored until loginOut
	 * sets it back to null, and passing null leaves the field empty.
	 */
	public void setUser(User user) {
		if (this.user == null)
			this.user = user;
	}

	/**
	 * Overrides the three identifiers read from the device; init overwrites all of them, so this
	 * has to be called after init for the values to stick.
	 */
	public void setInfo(String mac, int gameId, int appId) {
		this.MAC = mac;
		this.GAME_ID = gameId;
		this.APP_ID = appId;
	}

	/**
	 * Reads every identifier from the Context, replacing anything set earlier with setInfo, and
	 * stores URL and context. It returns the static instance rather than this, so it should be
	 * called on the object from getInstance.
	 */
	public GameClient init(String URL, Context context) {
		loadMessage();
		httpManager = NewHttpClientManager.getInstance();
		this.MAC = ClientUtil.getIMEI(context);
		this.GAME_ID = ClientUtil.getGameId(context);
		this.APP_ID = ClientUtil.getAppId(context);
		this.URL = URL;
		this.context = context;
		this.phoneType = ClientUtil.getModel();
		this.GAME_VERSION = String.valueOf(ClientUtil.getVserionCode(context));
		return gameClient;
	}

	/**
	 * Stops the timer tasks, empties the chat, friend, group and system-info managers and shuts
	 * the HTTP manager down; unlike loginOut it leaves user and messageMap untouched.
	 */
	public void quit() {
		GameTaskManager.getInstance().quit();
		ChatManager.getInstance().clear();
		FriendsManager.getInstance().clear();
		GroupsManager.getInstance().clear();
		SystemInfoManager.getInstance().clear();
		NewHttpClientManager.getInstance().shutdown();
	}

	public String getURL() {
		return URL;
	}

	public Context getContext() {
		return context;
	}

	public String getMAC() {
		return MAC;
	}

	public boolean isNewMessage() {
		return newMessage;
	}

	public void setNewMessage(boolean newMessage) {
		this.newMessage = newMessage;
	}

	/**
	 * Sends the device login with MAC, game id, phone model and version; it never sets user
	 * itself, that happens through setUser. Every account-bound request below calls this when user
	 * is null.
	 */
	public void loginMac() {
		LoginMACMessage loginMACMessage = new LoginMACMessage();
		loginMACMessage.setMAC(MAC);
		loginMACMessage.setGameId(GAME_ID);
		loginMACMessage.setPhoneType(this.phoneType);
		loginMACMessage.setVersion(GAME_VERSION);
		httpManager.sendMsg(loginMACMessage);
	}

	/**
	 * Stores the handler on the LoginMACMessageAction singleton, the action for the message
	 * loginMac sends.
	 */
	public void callBack_LoginMac(ILoginMacDo action) {
		LoginMACMessageAction.getInstance().setLoginMacDoImpl(action);
	}

	/**
	 * Keeps sex, age, email and phone from the cached user and changes only the nickname, so
	 * completeInfo sends something only if the new name makes User.infoIsSame report a difference.
	 */
	public void updateNickName(String nickName) {
		if (user == null)
			loginMac();
		else
			completeInfo(nickName, user.getSex(), user.getAge(),
					user.getEmail(), user.getPhone());
	}

	/**
	 * Registers on the same CompleteInfoMessageAction setter as callBack_CompleteInfo, so nickname
	 * updates and full info updates share one handler slot.
	 */
	public void callBack_UpdateNickName(ICompleteInfoDo action) {
		callBack_CompleteInfo(action);
	}

	/**
	 * Without a cached user this only triggers loginMac and the update is lost. With one, nothing
	 * is sent when User.infoIsSame reports the values unchanged, so repeating a call with
	 * identical values costs no request. The cached User itself is not modified here.
	 */
	public void completeInfo(String nickName, int sex, int age, String email,
			String phone) {
		if (user == null)
			loginMac();
		else if (!user.infoIsSame(nickName, sex, age, email, phone)) {
			CompleteInfoMessage completeInfoMessage = new CompleteInfoMessage();
			completeInfoMessage.setUserId(user.getId());
			completeInfoMessage.setNickName(nickName);
			// Sex is narrowed to a byte: 1 stays 1, but 200 wraps to -56, so callers must keep it
			// within -128..127.
			completeInfoMessage.setSex((byte) sex);
			completeInfoMessage.setEmail(email);
			completeInfoMessage.setPhone(phone);
			completeInfoMessage.setAge(age);
			httpManager.sendMsg(completeInfoMessage);
		}
	}

	public void callBack_CompleteInfo(ICompleteInfoDo action) {
		CompleteInfoMessageAction.getInstance().setCompleteInfoDoImpl(action);
	}

	/**
	 * Takes any user id and reads no cached user, so it works without login.
	 */
	public void getUserDetail(int userId) {
		UserDetailMessage message = new UserDetailMessage();
		message.setUserId(userId);
		httpManager.sendMsg(message);
	}

	public void callBack_GetUserDetail(IUserDetailDo action) {
		UserDetailMessageAction.getInstance().setUserDetailDoImpl(action);
	}

	/**
	 * With no cached user it returns at once and nothing is torn down. Otherwise the user id is
	 * copied into the message before quit() runs and before user is cleared, and the message table
	 * is emptied last, so init or loadMessage must run again before getMessageNum returns entries.
	 */
	public void loginOut() {
		if (user == null)
			return;
		LoginOutMessage loginOutMessage = new LoginOutMessage();
		loginOutMessage.setUserId(user.getId());
		quit();
		System.out.println("退出弱联网--");
		httpManager.sendMsg(loginOutMessage);
		this.user = null;
		messageMap.clear();
	}

	/**
	 * The dropped-connection handler is kept on HeartbeatMessageAction, not on a login action.
	 */
	public void callBack_Dropped(IDroppedDo action) {
		HeartbeatMessageAction.getInstance().setDroppedDoImpl(action);
	}

	/**
	 * Goes to the server only while FriendsManager reports it is not initialised; once it is, the
	 * same message is passed straight to FriendsListMessageAction.doAction and no request is sent.
	 */
	public void getFriendList() {
		if (user == null)
			loginMac();
		else {
			FriendsListMessage friendsListMessage = new FriendsListMessage();
			friendsListMessage.setUserId(user.getId());
			if (!FriendsManager.getInstance().isInit())
				httpManager.sendMsg(friendsListMessage);
			else {
				try {
					FriendsListMessageAction.getInstance().doAction(
							friendsListMessage);
				} catch (NoInitDoActionException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void callBack_getFriendList(IFriendsListDo action) {
		FriendsListMessageAction.getInstance().setFriendsListDoImpl(action);
	}

	/**
	 * Asking to add one's own id prints a notice to standard output and sends nothing; e.g. with
	 * user id 42, addFriend(42) is rejected while addFriend(43) is sent.
	 */
	public void addFriend(int friendId) {
		if (user == null)
			loginMac();
		else if (friendId == user.getId()) {
			System.out.println("添加失败，不能添加自己为好友");
		} else {
			AddFriendMessage message = new AddFriendMessage();
			message.setUserId(user.getId());
			message.setFriendId(friendId);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_AddFriend(IAddFriendDo action) {
		AddFriendMessageAction.getInstance().setAddFriendDoImpl(action);
	}

	public void confirmAddFriend(int friendId, boolean isAgree) {
		if (user == null)
			loginMac();
		else {
			ConfirmAddFriendMessage confirmAddFriendMessage = new ConfirmAddFriendMessage();
			confirmAddFriendMessage.setFriendId(friendId);
			confirmAddFriendMessage.setUserId(user.getId());
			// true goes out as 1 and false as 0.
			confirmAddFriendMessage.setIsAgree(isAgree ? (byte) 1 : (byte) 0);
			httpManager.sendMsg(confirmAddFriendMessage);
		}
	}

	public void callBack_ConfirmAddFriend(IConfirmAddFriendDo action) {
		ConfirmAddFriendMessageAction.getInstance().setConfirmAddFriendDoImpl(
				action);
	}

	public void deleteFriend(int friendId) {
		if (user == null)
			loginMac();
		else {
			DeleteFriendMessage message = new DeleteFriendMessage();
			message.setUserId(user.getId());
			message.setFriendId(friendId);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_DeleteFriend(IDeleteFriendDo action) {
		DeleteFriendMessageAction.getInstance().setDeleteFriendDoImpl(action);
	}

	/**
	 * Needs no cached user: only the target id is sent.
	 */
	public void findFriend(int friendId) {
		FindFriendMessage message = new FindFriendMessage();
		message.setFriendId(friendId);
		httpManager.sendMsg(message);
	}

	public void callBack_FindFriend(IFindFriendDo action) {
		FindFriendMessageAction.getInstance().setFindFriendDoImpl(action);
	}

	/**
	 * Shares RandomFriendMessage with cityFriend; type 0 marks this request and type 1 marks
	 * cityFriend, and each has its own handler setter on RandomFriendMessageAction.
	 */
	public void randomFriend() {
		if (user == null)
			loginMac();
		else {
			RandomFriendMessage message = new RandomFriendMessage();
			message.setUserId(user.getId());
			message.setType(0);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_doRandomFriend(IRandomFriendDo action) {
		RandomFriendMessageAction.getInstance().setRandomFriendImpl(action);
	}

	/**
	 * Same message and action as randomFriend, distinguished only by type 1.
	 */
	public void cityFriend() {
		if (user == null)
			loginMac();
		else {
			RandomFriendMessage message = new RandomFriendMessage();
			message.setUserId(user.getId());
			message.setType(1);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_CityFriend(ICityFriendDo action) {
		RandomFriendMessageAction.getInstance().setCityFriendImpl(action);
	}

	/**
	 * APP_ID goes out as the scene id, alongside game id, user id and version.
	 */
	public void showRanking() {
		if (user == null)
			loginMac();
		else {
			ShowRankingMessage showRankingMessage = new ShowRankingMessage();
			showRankingMessage.setGameId(GAME_ID);
			showRankingMessage.setSceneId(APP_ID);
			showRankingMessage.setUserId(user.getId());
			showRankingMessage.setVersion(GAME_VERSION);
			httpManager.sendMsg(showRankingMessage);
		}
	}

	public void callBack_ShowRanking(IShowRankingDo action) {
		ShowRankingMessageAction.getInstance().setShowRankingDoImpl(action);
	}

	/**
	 * Sends one point value with APP_ID as scene id; sumitCsPoint reuses this message type with
	 * b1..b3 and leaves point unset.
	 */
	public void sumitGamePoint(int point) {
		if (user == null)
			loginMac();
		else {
			SumitGamePointMessage sumitGamePointMessage = new SumitGamePointMessage();
			sumitGamePointMessage.setUserId(user.getId());
			sumitGamePointMessage.setGameId(GAME_ID);
			sumitGamePointMessage.setSceneId(APP_ID);
			sumitGamePointMessage.setPoint(point);
			httpManager.sendMsg(sumitGamePointMessage);
		}
	}

	/**
	 * Unlike sumitGamePoint the scene id comes from the caller, not from APP_ID, and the three
	 * values are sent in place of a point.
	 */
	public void sumitCsPoint(int b1, int b2, int b3, int sceneId) {
		if (user == null)
			loginMac();
		else {
			SumitGamePointMessage sumitGamePointMessage = new SumitGamePointMessage();
			sumitGamePointMessage.setUserId(user.getId());
			sumitGamePointMessage.setGameId(GAME_ID);
			sumitGamePointMessage.setSceneId(sceneId);
			sumitGamePointMessage.setB1(b1);
			sumitGamePointMessage.setB2(b2);
			sumitGamePointMessage.setB3(b3);
			httpManager.sendMsg(sumitGamePointMessage);
		}
	}

	/**
	 * Both this and callBack_SubmitFJPoint register on SumitGamePointMessageAction, each through
	 * its own setter.
	 */
	public void callBack_SumitGamePoint(ISumitGamePointDo action) {
		SumitGamePointMessageAction.getInstance().setSumitGamePointDoImpl(
				action);
	}
	
	public void callBack_SubmitFJPoint(ISubmitFJPointDo action){
		SumitGamePointMessageAction.getInstance().setSubmitFJPointDoImpl(action);
	}

	/**
	 * Registers a handler only; this class has no request method that sends an alter message.
	 */
	public void doAlter(IAlterDo action) {
		AlterMessageAction.getInstance().setAlterDoImpl(action);
	}

	/**
	 * Both ad handlers are stored on PushAdMessageAction, the action for the PushAdMessage that
	 * requestAd sends.
	 */
	public void doReceiveAd(IReceiveAdDo action) {
		PushAdMessageAction.getInstance().setReceiveAdDoImpl(action);
	}

	public void doNotificationAd(INotificactionAdDo action) {
		PushAdMessageAction.getInstance().setNotificactionAdDoImpl(action);
	}

	/**
	 * Keyed by device MAC instead of user id, so it works before login; APP_ID goes in as the
	 * channel.
	 */
	public void requestAd(int type) {
		PushAdMessage message = new PushAdMessage();
		message.setGameId(GAME_ID);
		message.setMac(MAC);
		message.setType(type);
		message.setChannel(APP_ID);
		httpManager.sendMsg(message);
	}

	/**
	 * Ad type 0 reports a click by device MAC and needs no login; clickAlterAd sends type 1 keyed
	 * by user id instead.
	 */
	public void clickAd(int adId) {
		ClickAdMessage message = new ClickAdMessage();
		message.setMac(MAC);
		message.setAdId(adId);
		message.setAdType(0);
		httpManager.sendMsg(message);
	}

	/**
	 * Type 1 click keyed by user id; without a cached user the click is dropped and loginMac runs
	 * instead.
	 */
	public void clickAlterAd(int adId) {
		if (user == null) {
			loginMac();
		} else {
			ClickAdMessage message = new ClickAdMessage();
			message.setUserId(user.getId());
			message.setAdId(adId);
			message.setAdType(1);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_SystemInfo(ISystemInfoDo action) {
		SystemMessageAction.getInstance().setSystemInfoDoImpl(action);
	}

	public void doNetWorkError(INetworkErrorDo action) {
		NetworkErrorMessageAction.getInstance().setiNetworkErrorDoImpl(action);
	}

	/**
	 * Keyed only by MAC, game id and version; it neither needs nor sets the cached user.
	 */
	public void signUp() {
		SignUpMessage message = new SignUpMessage();
		message.setMac(MAC);
		message.setGameId(GAME_ID);
		message.setVersion(GAME_VERSION);
		httpManager.sendMsg(message);
	}

	public void callBack_SignUp(ISignUpDo action) {
		SignUpMessageAction.getInstance().setSignUpDoImpl(action);
	}

	/**
	 * Version comes from the caller rather than GAME_VERSION, and no device or user id is
	 * attached.
	 */
	public void logAction(String type, String version, String log) {
		LogActionMessage message = new LogActionMessage();
		message.setType(type);
		message.setLog(log);
		message.setVersion(version);
		httpManager.sendMsg(message);
	}

	/**
	 * Sends a TaskMessage keyed by MAC; the no-argument getTaskList overload sends a different
	 * message type with its own callback.
	 */
	public void getTaskList(int vipLevel, int taskId, int type) {
		TaskMessage message = new TaskMessage();
		message.setGameId(GAME_ID);
		message.setMac(MAC);
		message.setLevel(vipLevel);
		message.setTaskId(taskId);
		message.setType(type);
		httpManager.sendMsg(message);
	}

	public void callBack_TaskList(ITaskListDo action) {
		TaskMessageAction.getInstance().setTaskDo(action);
	}

	/**
	 * No login needed; APP_ID is sent as the scene id.
	 */
	public void getCyberGame() {
		CyberMessage message = new CyberMessage();
		message.setGameId(GAME_ID);
		message.setSceneId(APP_ID);
		message.setVersion(GAME_VERSION);
		httpManager.sendMsg(message);
	}

	public void callBack_CyberGame(final ICyberDo action) {
		CyberMessageAction.getInstance().setCyberDoImpl(action);
	}

	/**
	 * Sends a ServerTimeMessage with no identifiers set.
	 */
	public void getServerTime() {
		ServerTimeMessage message = new ServerTimeMessage();
		httpManager.sendMsg(message);
	}

	public void callBack_ServerTime(IServerTimeDo action) {
		ServerTimeMessageAction.getInstance().setDoImpl(action);
	}

	/**
	 * APP_ID is sent as text, e.g. 5 becomes "5"; getAllActivityListNew is a separate request
	 * whose identifiers come from the caller.
	 */
	public void getAllActivityList() {
		GameActivityHolidayMessage message = new GameActivityHolidayMessage();
		message.setMac(MAC);
		message.setChannel(String.valueOf(APP_ID));
		message.setGameId(GAME_ID);
		message.setGameVersion(GAME_VERSION);
		httpManager.sendMsg(message);
	}

	public void callBack_AllActivityList(
			GameActivityHolidayDo gameActivityHolidayDo) {
		GameActivityHolidayMessageAction.getInstance()
				.setGameActivityHolidayDoImpl(gameActivityHolidayDo);
	}

	/**
	 * Keyed by MAC and channel, so it needs no login; the phone string is sent as given.
	 */
	public void submitPhoneInfo(String phone) {
		GameActivityPhoneMessage message = new GameActivityPhoneMessage();
		message.setMac(MAC);
		message.setGameId(GAME_ID);
		message.setChannel(String.valueOf(APP_ID));
		message.setPhone(phone);
		httpManager.sendMsg(message);
	}

	/**
	 * Carries only device, channel and game identifiers; no login required.
	 */
	public void submitShareInfo() {
		GameActivityShareMessage message = new GameActivityShareMessage();
		message.setMac(MAC);
		message.setChannel(String.valueOf(APP_ID));
		message.setGameId(GAME_ID);
		httpManager.sendMsg(message);
	}

	public void callBack_SubmitPhoneInfo(GameActivityPhoneDo activityPhoneDo) {
		GameActivityPhoneMessageAction.getInstance()
				.setGameActivityPhoneDoImpl(activityPhoneDo);
	}

	public void callBack_SubmitShareInfo(GameActivityShareDo activityShareDo) {
		GameActivityShareMessageAction.getInstance()
				.setGameActivityShareDoImpl(activityShareDo);
	}

	/**
	 * Sends the combat stats with the cached user id; the channel id comes from the caller rather
	 * than APP_ID.
	 */
	public void getRivalList(int headShot, int hitRate, int combat, int gunsId,
			int channelId) {
		if (user == null) {
			loginMac();
		} else {
			CsRankingMessage message = new CsRankingMessage();
			message.setUserId(user.getId());
			message.setHeadShot(headShot);
			message.setHitRate(hitRate);
			message.setCombat(combat);
			message.setGunsId(gunsId);
			message.setChannelId(channelId);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_RivalList(ICsRivalListDo doAction) {
		CsRankingMessageAction.getInstance().setDoAction(doAction);
	}

	/**
	 * All nine values are copied into the message unchanged, with no range checks here; without a
	 * cached user only loginMac runs.
	 */
	public void submitCsPvp(int headShot, int hitRate, int combat, int gunsId,
			int rivalId, int rivalPlace, int regionId, int pvpResults,
			int channelId) {
		if (user == null) {
			loginMac();
		} else {
			CsPvpMessage message = new CsPvpMessage();
			message.setUserId(user.getId());
			message.setHeadShot(headShot);
			message.setHitRate(hitRate);
			message.setCombat(combat);
			message.setGunsId(gunsId);
			message.setRivalId(rivalId);
			message.setRivalPlace(rivalPlace);
			message.setRegionId(regionId);
			message.setPvpResults(pvpResults);
			message.setChannelId(channelId);
			httpManager.sendMsg(message);
		}
	}

	public void doCsPvpSubmit(ICsPvpDo doAction) {
		CsPvpMessageAction.getInstance().setDoAction(doAction);
	}

	/**
	 * Region and channel come from the caller; the cached user id identifies who claims the
	 * reward.
	 */
	public void csReward(int regionId, int channelId) {
		if (user == null) {
			loginMac();
		} else {
			CsRewardMessage message = new CsRewardMessage();
			message.setUserId(user.getId());
			message.setRegionId(regionId);
			message.setChannelId(channelId);
			httpManager.sendMsg(message);
		}
	}

	/**
	 * This action is reached through getAction(), not getInstance() as the others are.
	 */
	public void doCsReward(ICsRewardDo doAction) {
		CsRewardMessageAction.getAction().setDoAction(doAction);
	}

	/**
	 * The code is sent as given, with no empty or null check; the device MAC, not a user id,
	 * identifies the sender.
	 */
	public void exchangeCode(String code) {
		ExchangeMessage exchangeMessage = new ExchangeMessage();
		exchangeMessage.setCode(code);
		exchangeMessage.setMac(MAC);
		exchangeMessage.setGameId(GAME_ID);
		exchangeMessage.setGameVersion(GAME_VERSION);
		exchangeMessage.setChannelId(APP_ID);
		httpManager.sendMsg(exchangeMessage);
	}

	public void callBack_exchangeCode(IExchangeDo doAction) {
		ExchangeMessageAction.getInstance().setDoAction(doAction);
	}

	/**
	 * Unlike most requests, the sanxiao methods take mac, game id, version and channel from the
	 * caller instead of the fields init filled, so they need no login but depend on the caller
	 * passing matching values.
	 */
	public void regularUpdateSx(String mac, int gameId, String gameVersion,
			String channel, int physical, int gold, int[] prop, int pebbel) {
		SXRegularUpMessage message = new SXRegularUpMessage();
		message.setMac(mac);
		message.setGameId(gameId);
		message.setGameVersion(gameVersion);
		message.setChannel(channel);
		message.setPhysical(physical);
		message.setGold(gold);
		message.setProp(prop);
		message.setPebbel(pebbel);
		httpManager.sendMsg(message);
	}

	public void doRegularUpdateSx(SXRegularUpMessageDo sanXiaoMessageDo) {
		SXRegularUpMessageAction.getInstance().setSanXiaoMessageDaoImpl(
				sanXiaoMessageDo);
	}

	/**
	 * Sends the star array with the caller's identifiers; no cached state is read.
	 */
	public void smitImpInfoSx(String mac, int gameId, String gameVersion,
			String channel, int[] stars) {
		SXSmitImpInfoMessage message = new SXSmitImpInfoMessage();
		message.setMac(mac);
		message.setGameId(gameId);
		message.setGameVersion(gameVersion);
		message.setChannel(channel);
		message.setStars(stars);
		httpManager.sendMsg(message);
	}

	public void doSmitImpInfoSx(SXSmitImpInfoMessageDo sanXiaoMessageDo) {
		SXSmitImpInfoMessageAction.getInstance().setSanXiaoMessageDaoImpl(
				sanXiaoMessageDo);
	}

	public void getAllInfoSx(String mac, int gameId, String gameVersion,
			String channel) {
		SXGetAllInfoMessage message = new SXGetAllInfoMessage();
		message.setMac(mac);
		message.setGameId(gameId);
		message.setGameVersion(gameVersion);
		message.setChannel(channel);
		httpManager.sendMsg(message);
	}

	public void doGetAllInfoSx(SXGetAllInfoMessageDo sanXiaoMessageDo) {
		SXGetAllInfoMessageAction.getInstance().setSanXiaoMessageDaoImpl(
				sanXiaoMessageDo);
	}

	/**
	 * The sign-up flag string is forwarded as given, next to the caller-supplied identifiers.
	 */
	public void signUpSx(String mac, int gameId, String gameVersion,
			String channel, String signUpFlag) {
		SXSignUpMessage message = new SXSignUpMessage();
		message.setMac(mac);
		message.setGameId(gameId);
		message.setGameVersion(gameVersion);
		message.setChannel(channel);
		message.setSignUpFlag(signUpFlag);
		httpManager.sendMsg(message);
	}

	public void doSignUpSx(SXSignUpDo signUpDoImpl) {
		SxSignUpMessageAction.getInstance().setSignUpDoImpl(signUpDoImpl);
	}

	/**
	 * The save flag string is forwarded as given, next to the caller-supplied identifiers.
	 */
	public void shareSx(String mac, int gameId, String gameVersion,
			String channel, String saveFlag) {
		SXShareInfoMsg message = new SXShareInfoMsg();
		message.setMac(mac);
		message.setGameId(gameId);
		message.setGameVersion(gameVersion);
		message.setChannel(channel);
		message.setSaveFlag(saveFlag);
		httpManager.sendMsg(message);
	}

	public void doShareSx(SXShareDo shareDo) {
		SXShareInfoMsgAction.getInstance().setShareDoImpl(shareDo);
	}

	/**
	 * A null channel is sent as an empty string, and the game id is turned into text, e.g. 7
	 * becomes "7".
	 */
	public void getAllActivityListNew(String mac, String channel, int gameId,
			String gameVersion) {
		ActivityMessage message = new ActivityMessage();
		message.setMac(mac);
		message.setChannelId(channel == null ? "" : channel);
		message.setGameId(gameId + "");
		message.setGameVersion(gameVersion);
		httpManager.sendMsg(message);
	}

	public void doAllActivityListNew(ActivityDao activityDao) {
		ActivityMsgAction.getInstance().setActivityDao(activityDao);
	}

	/**
	 * Submits the damage value with the cached user id and the caller's channel id; without login
	 * it only triggers loginMac.
	 */
	public void getCsFriedNianTop(int channelId, int damage) {
		if (user == null)
			loginMac();
		else {
			FriedNianMessage message = new FriedNianMessage();
			message.setUserId(user.getId());
			message.setChannelId(channelId);
			message.setDamageValue(damage);
			httpManager.sendMsg(message);
		}
	}

	public void doFriedNian(ICsFriedNianDo action) {
		FriedNianMessageAction.getInstance().setDoAction(action);
	}

	/**
	 * The phone number goes out with MAC and no user id, so no login is required.
	 */
	public void giftFlow(String mobile) {
		GiftFlowMessage message = new GiftFlowMessage();
		message.setMac(MAC);
		message.setPhone(mobile);
		httpManager.sendMsg(message);
	}

	public void doGifgFlow(IGiftFlowDo action) {
		GiftFlowMessageAction.getInstance().setGiftFlowDoImpl(action);
	}

	/**
	 * Stage-only form: name, phone and address go out as null.
	 */
	public void giftStage(int stage) {
		giftStage(stage, null, null, null);
	}

	public void giftStage(int stage, String name, String phone, String address) {
		GiftStageMessage message = new GiftStageMessage();
		message.setMac(MAC);
		message.setStage(stage);
		message.setName(name);
		message.setPhone(phone);
		message.setAddress(address);
		httpManager.sendMsg(message);
	}

	public void callBack_giftStage(IGiftStageDo giftStageDo) {
		GiftStageMessageAction.getInstance().setGiftStageDoImpl(giftStageDo);
	}

	/**
	 * Fetches stored data for any user id without a login check; updateUserServerInfo sends the
	 * same message type with the cached id and four info strings filled.
	 */
	public void getUserServerInfo(int userId) {
		UserServerInfoMessage message = new UserServerInfoMessage();
		message.setUserId(userId);
		message.setGameId(GAME_ID);
		httpManager.sendMsg(message);
	}

	public void callBack_getUserServerInfo(IUserServerDataDo callBack) {
		UserServerInfoMessageAction.getInstance().setCallBack(callBack);
	}

	/**
	 * Requires a cached user; the four strings are sent as given, nulls included.
	 */
	public void updateUserServerInfo(String userInfo, String propsInfo,
			String checkpointInfo, String expandInfo) {
		if (user == null)
			loginMac();
		else {
			UserServerInfoMessage message = new UserServerInfoMessage();
			message.setUserInfo(userInfo);
			message.setExpandInfo(expandInfo);
			message.setCheckpointInfo(checkpointInfo);
			message.setPropsInfo(propsInfo);
			message.setUserId(user.getId());
			message.setGameId(GAME_ID);
			httpManager.sendMsg(message);
		}
	}

	/**
	 * Uses the cached user id and GAME_ID; without login only loginMac runs.
	 */
	public void getFriendServerInfo() {
		if (user == null)
			loginMac();
		else {
			GetFriendServerInfoMessage message = new GetFriendServerInfoMessage();
			message.setUserId(user.getId());
			message.setGameId(GAME_ID);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_getFriendServerInfo(
			IGetFriendServerInfoDo iGetFriendServerInfoDo) {
		GetFriendServerInfoMessageAction.getInstance().setDoAction(
				iGetFriendServerInfoDo);
	}

	/**
	 * APP_ID travels as the channel id through the setter spelled setChannleId.
	 */
	public void mfntGetPoint(int matchType, int type) {
		if (user == null)
			loginMac();
		else {
			MfntGetPoint message = new MfntGetPoint();
			message.setUserId(user.getId());
			message.setChannleId(APP_ID);
			message.setMatchType(matchType);
			message.setType(type);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_mfntGetPoint(IGetPointDo iGetPointDo) {
		MfntGetPointAction.getInstance().setDoAction(iGetPointDo);
	}

	/**
	 * No login check: the list is requested by match type, type and APP_ID only.
	 */
	public void mfntGetRankList(int matchType, int type) {
		MfntGetRankList message = new MfntGetRankList();
		message.setType(type);
		message.setChannleId(APP_ID);
		message.setMatchType(matchType);
		httpManager.sendMsg(message);
	}

	public void callBack_mfntGetRankList(IGetRankListDo iGetRankListDo) {
		MfntGetRankListAction.getInstance().setDoAction(iGetRankListDo);
	}

	/**
	 * Sends distance and boss id with the cached user id and APP_ID; without login only loginMac
	 * runs.
	 */
	public void mfntSubmitPoint(int matchType, int type, int distance,
			String bossId) {
		if (user == null)
			loginMac();
		else {
			MfntSubmitPoint message = new MfntSubmitPoint();
			message.setUserId(user.getId());
			message.setChannleId(APP_ID);
			message.setType(type);
			message.setMatchType(matchType);
			message.setDistance(distance);
			message.setBossId(bossId);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_mfntSubmitPoint(ISubmitPointDo iSubmitPointDo) {
		MfntSubmitPointAction.getInstance().setDoAction(iSubmitPointDo);
	}

	/**
	 * Requires a cached user; the sign type is forwarded as given.
	 */
	public void mfntSignUp(int signType) {
		if (user == null)
			loginMac();
		else {
			MfntSignUpMessage message = new MfntSignUpMessage();
			message.setUserId(user.getId());
			message.setSignType(signType);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_mfntSignUp(IMfntSignUpDo iSignUpDo) {
		MfntSignUpAction.getInstance().setDoAction(iSignUpDo);
	}

	/**
	 * Sends only the cached user id.
	 */
	public void mfntGetSignUpInfo() {
		if (user == null)
			loginMac();
		else {
			MfntGetSignUpInfo message = new MfntGetSignUpInfo();
			message.setUserId(user.getId());
			httpManager.sendMsg(message);
		}
	}

	public void callBack_mfntGetSignUpInfo(IGetSignUpInfoDo iGetSignUpInfoDo) {
		MfntGetSignUpInfoAction.getInstance().setDoAction(iGetSignUpInfoDo);
	}

	/**
	 * Keyed by match type, APP_ID and GAME_ID like getRankList and getFriendRankList, plus the
	 * point and user type.
	 */
	public void submitRankPoint(int matchType, int point, int userType) {
		if (user == null)
			loginMac();
		else {
			SubmitPointMessage message = new SubmitPointMessage();
			message.setUserId(user.getId());
			message.setChannleId(APP_ID);
			message.setGameId(GAME_ID);
			message.setMatchType(matchType);
			message.setPoint(point);
			message.setUserType(userType);
			httpManager.sendMsg(message);
		}
	}

	/**
	 * Requires a cached user; the list is chosen by match type together with APP_ID and GAME_ID.
	 */
	public void getRankList(int matchType) {
		if (user == null)
			loginMac();
		else {
			GetRankingMessage message = new GetRankingMessage();
			message.setUserId(user.getId());
			message.setChannleId(APP_ID);
			message.setGameId(GAME_ID);
			message.setMatchType(matchType);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_getRankList(IGetRankingDo callBack) {
		GetRankingMessageAction.getInstance().setCallBack(callBack);
	}

	public void getFriendRankList(int matchType) {
		if (user == null)
			loginMac();
		else {
			GetFriendRankListMessage message = new GetFriendRankListMessage();
			message.setUserId(user.getId());
			message.setChannleId(APP_ID);
			message.setGameId(GAME_ID);
			message.setMatchType(matchType);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_getFriendRankList(IGetFrinedRankListDo callBack) {
		GetFriendRankListMessageAction.getInstance().setCallback(callBack);
	}

	/**
	 * Needs no login; rankNum is forwarded as given next to match type, APP_ID and GAME_ID.
	 */
	public void getRankTop(int matchType, int rankNum) {
		GetRankTopMessage message = new GetRankTopMessage();
		message.setChannelId(APP_ID);
		message.setGameId(GAME_ID);
		message.setMatchType(matchType);
		message.setRankNum(rankNum);
		httpManager.sendMsg(message);
	}

	public void callBack_getRankTop(IGetRankTopDo callBack) {
		GetRankTopMessageAction.getInstance().setDoAction(callBack);
	}

	/**
	 * Asks for the prize state of one match type for the cached user.
	 */
	public void getRankPrize(int matchType) {
		if (user == null)
			loginMac();
		else {
			GetRankPrizeMessage message = new GetRankPrizeMessage();
			message.setUserId(user.getId());
			message.setGameId(GAME_ID);
			message.setChannleId(APP_ID);
			message.setMatchType(matchType);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_getRankPrize(IGetRankPrizeDo callBack) {
		GetRankPrizeMessageAction.getInstance().setDoAction(callBack);
	}

	/**
	 * Same keying as getRankPrize but with a different message type and its own callback.
	 */
	public void submitRankPrize(int matchType) {
		if (user == null)
			loginMac();
		else {
			SubmitRankPrizeMessage message = new SubmitRankPrizeMessage();
			message.setUserId(user.getId());
			message.setGameId(GAME_ID);
			message.setChannelId(APP_ID);
			message.setMatchType(matchType);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_submitRankPrize(ISubmitRankPrizeDo callBack) {
		SubmitRankPrizeMessageAction.getInstance().setDoAction(callBack);
	}

	public void doBuyItem(CsBuyItemDo doAction) {
		CsBuyItemMessageAction.getInstance().setDoAction(doAction);
	}

	/**
	 * Uses the caller's mac rather than the MAC field, so the value must match what the caller
	 * wants to identify.
	 */
	public void csBuyItem(String mac, int type) {
		CsBuyItemMessage message = new CsBuyItemMessage();
		message.setMac(mac);
		message.setType(type);
		httpManager.sendMsg(message);
	}

	/**
	 * Sends no identifiers at all; it pairs with callBack_getTaskList, not with callBack_TaskList.
	 */
	public void getTaskList() {
		GetTaskListMessage message = new GetTaskListMessage();
		httpManager.sendMsg(message);
	}

	public void callBack_getTaskList(IGetTaskListDo callback) {
		GetTaskListMessageAction.getInstance().setDoAction(callback);
	}

	/**
	 * Requires a cached user; the task id is sent as given.
	 */
	public void submitTask(int taskId) {
		if (user == null) {
			loginMac();
		} else {
			SubmitTaskMessage message = new SubmitTaskMessage();
			message.setUserId(user.getId());
			message.setTaskId(taskId);
			httpManager.sendMsg(message);
		}
	}

	public void callBack_submitTask(ISubmitTaskDo callback) {
		SubmitTaskMessageAction.getInstance().setDoAction(callback);
	}

	/**
	 * Sends no identifiers and needs no login.
	 */
	public void getRandomNickName() {
		GetRandomNickNameMessage message = new GetRandomNickNameMessage();
		httpManager.sendMsg(message);
	}

	public void callBack_getRandomNickName(IGetRandomNickNameDo callback) {
		GetRandomNickNameMessageAction.getInstance().setDoAction(callback);
	}

	/**
	 * Same login guard as elsewhere, written as an early return instead of an else branch.
	 */
	public void getRandFriends(int matchType) {
		if (user == null) {
			loginMac();
			return;
		}
		RandFriendMessage message = new RandFriendMessage();
		message.setUserId(user.getId());
		message.setGameId(GAME_ID);
		message.setChannelId(APP_ID);
		message.setMatchType(matchType);
		httpManager.sendMsg(message);
	}

	public void callBack_getRandFriends(IRandFriendDo callback) {
		RandFriendMessageAction.getInstance().setDoAction(callback);
	}

	/**
	 * The config name is sent as given, with no game or device identifiers attached.
	 */
	public void getGameConfig(String configName) {
		GetGameConfigMessage message = new GetGameConfigMessage();
		message.setConfigName(configName);
		httpManager.sendMsg(message);
	}

	public void callBack_getGameConfig(IGetGameConfigDo callback) {
		GetGameConfigMessageAction.getInstance().setDoAction(callback);
	}

}
