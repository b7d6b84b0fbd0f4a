package com.nortetra.timertask;

import com.nortetra.GameClient;
import com.nortetra.action.user.HeartbeatMessageAction;
import com.nortetra.client.NewHttpClientManager;
import com.nortetra.message.user.HeartbeatMessage;
import com.nortetra.pojo.User;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 定时任务管理：登陆后定时发送心跳包，服务器借心跳回复推送消息
 */
public class GameTaskManager {
	/** 心跳间隔（毫秒） */
	private static final long PERIOD = 10 * 1000;

	private static GameTaskManager manager = new GameTaskManager();

	private Timer timer = null;

	private GameTaskManager() {
	}

	public static GameTaskManager getInstance() {
		return manager;
	}

	/**
	 * 开始发送心跳，立即返回；已经在运行时不做任何事
	 */
	public synchronized void run() {
		if (timer != null) {
			return;
		}
		HeartbeatMessageAction.getInstance().errorNum = 0;
		timer = new Timer("GameTaskManager", true);
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				try {
					sendHeartbeat();
				} catch (Exception e) {
					// 异常会终止Timer，心跳不能因此停止
					e.printStackTrace();
				}
			}
		}, 0, PERIOD);
	}

	/**
	 * 停止心跳，之后可以再次run
	 */
	public synchronized void quit() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	private void sendHeartbeat() {
		HeartbeatMessage message = new HeartbeatMessage();
		// 用户id作为标记，告诉服务器是谁的心跳
		User user = GameClient.getInstance().getUser();
		if (user != null) {
			message.setMark(String.valueOf(user.getId()));
		} else {
			message.setMark(GameClient.getInstance().getMAC());
		}
		NewHttpClientManager.getInstance().sendMsg(message);
	}
}
