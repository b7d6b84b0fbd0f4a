package com.nortetra.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发送消息使用的线程池
 */
public class ThreadPoolUtils {
	private static ExecutorService pool = Executors.newCachedThreadPool();

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
