package com.jallatro.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 发送日志使用的线程池
 */
public class ThreadPoolUtils {
	private static ExecutorService pool = Executors.newCachedThreadPool();

	public static void execute(Runnable runnable) {
		pool.execute(runnable);
	}
}
