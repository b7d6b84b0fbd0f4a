/*
 * Wraps a shared GameClient in a lazily created singleton: the first getInstance call initialises
 * the client, then the constructor registers its callbacks. getAllActivityList asks the client for
 * activities, the registered callback stores them in activityMap by type, and getGameActivity
 * reads them back.
 */
package com.jallatro.singlegamepay;

import android.content.Context;

import com.nortetra.GameClient;
import com.nortetra.doAction.activity.GameActivityHolidayDo;
import com.nortetra.doAction.exchange.IExchangeDo;
import com.nortetra.doAction.system.INetworkErrorDo;
import com.nortetra.pojo.activity.GameActivity;
import com.nortetra.pojo.exchange.ExchangeCode;

import java.util.HashMap;
import java.util.List;

public class TankManager {
	/**
	 * The system property, when set, replaces the default endpoint.
	 */
	private static final String URL = System.getProperty("TankManager.URL", "http://203.0.113.1:86/client/index.jsp");
	public static GameClient client;
	private static TankManager self;

	public static TankManager getInstance(Context ctx) {
		if (self == null) {
			// Only the first call sets up the client, so later calls ignore their context
			// argument.
			client = GameClient.getInstance().init(URL, ctx);
			self = new TankManager();
		}
		return self;
	}

	/**
	 * initAction uses the static client, so client must be set before this constructor runs, as
	 * getInstance does.
	 */
	private TankManager() {
		initAction();
	}

	private void initAction() {
		client.doNetWorkError(new INetworkErrorDo() {
			@Override
			public void doNetworkError(int errorType) {
				// network errors are ignored
			}
		});

		// 礼包码动作
		client.callBack_exchangeCode(new IExchangeDo() {

			@Override
			public void doExchange(int result, String msg, ExchangeCode exchangeCode) {
				exchangeCode.getRewardList();
			}
		});

		// 获取活包信息
		client.callBack_AllActivityList(new GameActivityHolidayDo() {

			@Override
			public void doGameActities(List actities) {
				List<GameActivity> list = actities;
				for (GameActivity gameActivity : list) {
					// An activity with a type already stored replaces the earlier entry.
					activityMap.put(gameActivity.getType(), gameActivity);
				}
			}
		});

	}

	HashMap activityMap = new HashMap();

	public static void main(String[] args) {
		TankManager self = getInstance(null);
		client.setInfo("20000152", 1047, 1000);
		self.exchangeCode("code");
	}

	public void exchangeCode(String code) {
		client.exchangeCode(code);
	}

	public void getAllActivityList() {
		client.getAllActivityList();
	}

	public GameActivity getGameActivity(int type) {
		// Returns null if no activity of this type has been stored, for example before the list
		// callback has run.
		return (GameActivity) activityMap.get(type);
	}

}
