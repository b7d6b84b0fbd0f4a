package com.nortetra.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 发送消息使用的线程池，空闲线程1秒后结束
 */
public class ThreadPoolUtils {
	private static ExecutorService pool = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 1, TimeUnit.SECONDS,
			new SynchronousQueue<Runnable>());

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
