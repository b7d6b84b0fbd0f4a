/*
 * Lazily built singleton that wraps one GameClient. The constructor points the client at the URL
 * from the MfntManager.URL system property, or a built-in default when that is unset, and then
 * registers a handler for each response kind. The public request methods only forward to the
 * client, fixing the game side (BOSS or LOVE) or the sign-up type (NORMAL or MANUAL), so callers
 * never pass raw ints. Results arrive later through the registered handlers, which here only print
 * them.
 */
package com.nortetra.mfnt;

import android.content.Context;

import com.nortetra.GameClient;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.doAction.user.ICompleteInfoDo;
import com.nortetra.doAction.user.IDroppedDo;
import com.nortetra.doAction.user.ILoginMacDo;
import com.nortetra.mfnt.doAction.IGetPointDo;
import com.nortetra.mfnt.doAction.IGetRankListDo;
import com.nortetra.mfnt.doAction.IGetSignUpInfoDo;
import com.nortetra.mfnt.doAction.IMfntSignUpDo;
import com.nortetra.mfnt.doAction.ISubmitPointDo;
import com.nortetra.mfnt.pojo.MfntPoint;
import com.nortetra.mfnt.pojo.MfntSignUp;
import com.nortetra.pojo.exchange.ExchangeCode;

import java.util.List;

public class MfntManager {

	/**
	 * LOVE and MANUAL are both 1, and BOSS and NORMAL are both 0. They belong to different
	 * parameters, game side and sign-up type, and must not be mixed.
	 */
	public final static int LOVE = 1;

	public final static int BOSS = 0;

	public final static int MANUAL = 1;

	public final static int NORMAL = 0;

	public static final int ErrnoNone = 0; // 无错误

	public static final int ErrnoRepeat = 1; // 重复领取奖励

	public static final int ErrnoType = 2; // 类型无效

	public static final int ErrnoManual = 3; // 手动签到失败

	private static final String URL = System.getProperty("MfntManager.URL", "http://203.0.113.10:8080/client/index.jsp");

	/**
	 * Static and assigned only in the constructor, so it stays null until getInstance first runs.
	 */
	private static GameClient client;

	private static MfntManager self;

	private MfntManager(Context context) {
		client = GameClient.getInstance().init(URL, context);
		initAction();
	}

	private void initAction() {
		// 所有的回调都需要初始化
		client.doNetWorkError(new INetworkErrorDo() {

			@Override
			public void doNetworkError(int cmd) {

			}
		});

		client.callBack_Dropped(new IDroppedDo() {

			@Override
			public void doDropped() {

			}
		});

		client.callBack_LoginMac(new ILoginMacDo() {

			@Override
			public void doLoginMac(long loginMacPeriod) {
				// A period of zero or less prints nothing.
				if (loginMacPeriod > 0) {
					System.out.println("登陆成功");
				}
			}
		});

		client.callBack_mfntGetPoint(new IGetPointDo() {

			@Override
			public void doGetPoint(MfntPoint rsponse) {
				System.out.println("you mfnt point is :");
				System.out.println(rsponse);
			}
		});

		client.callBack_mfntGetRankList(new IGetRankListDo() {

			@Override
			public void doGetRankList(List<MfntPoint> rsponse) {
				System.out.println("mfnt ranklist is :");
				for (MfntPoint point : rsponse) {
					System.out.println(point);
				}
			}
		});

		client.callBack_mfntSubmitPoint(new ISubmitPointDo() {

			@Override
			public void doSubmitPoint(boolean bSuccess) {
				System.out.print("you mfnt point submit result is :");
				System.out.println(bSuccess);
			}
		});

		client.callBack_mfntSignUp(new IMfntSignUpDo() {
			@Override
			public void doSignUp(int errno) {
				System.out.print("you mfnt sign up result is :");
				System.out.println(errno);
			}
		});

		client.callBack_mfntGetSignUpInfo(new IGetSignUpInfoDo() {

			@Override
			public void doGetSignUpInfo(int monthDays, MfntSignUp signUpInfo) {
				System.out.print("callBack_mfntGetSignUpInfo: " + monthDays + "\t");
				System.out.println(signUpInfo);
			}
		});

		client.callBack_exchangeCode(new IExchangeDo() {

			@Override
			public void doExchange(int error, String msg, ExchangeCode rewardList) {
				System.out.print(error);
				System.out.print(msg);
				// rewardList is used without a null check, so this handler needs a non-null
				// ExchangeCode.
				System.out.println(rewardList.getRewardList());		
			}		
		});

		client.callBack_UpdateNickName(new ICompleteInfoDo() {

			@Override
			public void doCompleteInfo(int returnCode) {
				System.out.println("UpdateNickName" + returnCode);
			}
		});
	}

	/**
	 * Creates the manager only on the first call. Later calls return the same instance and ignore
	 * their context, so the client keeps the context from the first call.
	 */
	public static MfntManager getInstance(Context context) {
		if (self != null) {
			return self;
		} else {
			self = new MfntManager(context);
			return self;
		}
	}

	/**
	 * 登录
	 */
	public void login() {
		client.loginMac();
	}

	/**
	 * 获取分数
	 * 
	 * @param matchId
	 *            比赛id
	 * @param who
	 *            老板游戏还是情人游戏
	 */
	private void mfntGetPoint(int matchId, int who) {
		client.mfntGetPoint(matchId, who);
	}

	/**
	 * For example, mfntGetPointBoss(7) sends client.mfntGetPoint(7, 0), and mfntGetPointLove(7)
	 * sends mfntGetPoint(7, 1).
	 */
	public void mfntGetPointBoss(int matchId) {
		mfntGetPoint(matchId, BOSS);
	}

	public void mfntGetPointLove(int matchId) {
		mfntGetPoint(matchId, LOVE);
	}

	/**
	 * 获取排行榜
	 * 
	 * @param matchId
	 *            比赛id
	 * @param who
	 *            怎么玩 情人 or 老板
	 */
	private void mfntGetRankList(int matchId, int who) {
		client.mfntGetRankList(matchId, who);
	}

	public void mfntGetRankListBoss(int matchId) {
		mfntGetRankList(matchId, BOSS);
	}

	public void mfntGetRankListLove(int matchId) {
		mfntGetRankList(matchId, LOVE);
	}

	/**
	 * 提交分数
	 * 
	 * @param matchId
	 *            比赛id
	 * @param who
	 *            老板 or 情人
	 * @param point
	 *            前进的距离
	 */
	private void mfntSubmitPoint(int matchId, int who, int point, String bossId) {
		client.mfntSubmitPoint(matchId, who, point, bossId);
	}

	/**
	 * bossId is passed through unchanged for both sides, including the Love variant.
	 */
	public void mfntSubmitPointBoss(int matchId, int point, String bossId) {
		mfntSubmitPoint(matchId, BOSS, point, bossId);
	}

	public void mfntSubmitPointLove(int matchId, int point, String bossId) {
		mfntSubmitPoint(matchId, LOVE, point, bossId);
	}

	/**
	 * 签到
	 * 
	 * @param type
	 *            是否是手动
	 */
	private void mfntSignUp(int type) {
		client.mfntSignUp(type);
	}

	/**
	 * 非手动签到
	 */
	public void mfntSignUpNormal() {
		// Sends type 0, while mfntSignUpManual sends 1.
		mfntSignUp(NORMAL);
	}

	/**
	 * 手动签到
	 */
	public void mfntSignUpManual() {
		mfntSignUp(MANUAL);
	}

	/**
	 * 兑换码兑换
	 * 
	 * @param code
	 *            兑换码
	 */
	public void exchangeCode(String code) {
		client.exchangeCode(code);
	}

	/**
	 * 获得签到信息，判断是否需要手动签到
	 */
	public void mfntGetSignUpInfo() {
		client.mfntGetSignUpInfo();
	}

	/**
	 * 更新昵称
	 */
	public void updateNickName(String nickName) {
		client.updateNickName(nickName);
	}

	/**
	 * Sample run: builds the manager with a null context, sets client info, logs in, blocks ten
	 * seconds, then sends an exchange code. The results appear only through the printing handlers.
	 */
	public static void main(String[] args) throws InterruptedException {

		MfntManager self = MfntManager.getInstance(null);
		// Uses the static client that getInstance set on the line above; any earlier use would hit
		// a null field.
		client.setInfo("1234", 1043, 1000);
		self.login();
		Thread.sleep(10000);
		self.exchangeCode("gO7BsMYUzT");
	}
}
