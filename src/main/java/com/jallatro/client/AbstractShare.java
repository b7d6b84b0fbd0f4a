/*
 * Wraps one private SharedPreferences file, named by the subclass's constructor argument, with
 * typed getters and `putValue` overloads. Each put commits synchronously through one shared editor
 * and only logs to stderr when the write fails. The file is opened only if `MessageManager`
 * already holds a context when the object is built.
 */
package com.jallatro.client;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 
 * 纯client保存KEY-VALUE的基类。提供了基本SET\GET方法
 *
 */
public abstract class AbstractShare {
	/**
	 * Stays null when `MessageManager` had no context at construction, and then every getter and
	 * put throws NullPointerException.
	 */
	private SharedPreferences db;
	private SharedPreferences.Editor editor;

	public AbstractShare(String dbname) {
		if (MessageManager.getInstance().getContext() != null) {
			db = MessageManager.getInstance().getContext()
					.getSharedPreferences(dbname, Context.MODE_PRIVATE);
			// This one editor is reused by every put, and each put commits at once, so no edits
			// pile up between calls.
			editor = db.edit();
		}
	}

	// 取值
	public String getStringValue(String key, String defValue) {
		return db.getString(key, defValue);
	}

	public boolean getBooleanValue(String key, boolean defValue) {
		return db.getBoolean(key, defValue);
	}

	/**
	 * A missing key reads as 0.
	 */
	public int getIntValue(String key) {
		return db.getInt(key, 0);
	}
	public int getIntValue(String key,int defValue) {
		return db.getInt(key, defValue);
	}
	/**
	 * `defValue` is unboxed for `getLong`, so passing null as the default throws
	 * NullPointerException.
	 */
	public Long getLongValue(String key, Long defValue) {
		return db.getLong(key, defValue);
	}
	// 保存值
	public void putValue(String key, String strValue) {
		// `commit` writes synchronously and returns false if the write fails; the value is only
		// logged, not retried.
		boolean flag = editor.putString(key, strValue).commit();
		if (!flag) {
			System.err.println("----putStringValue--key:" + key + " value:"
					+ strValue);
		}
	}

	public void putValue(String key, int intValue) {
		boolean flag = editor.putInt(key, intValue).commit();
		if (!flag) {
			System.err.println("----putintValue--key:" + key + " value:"
					+ intValue);
		}
	}

	public void putValue(String key, Long longValue) {
		boolean flag = editor.putLong(key, longValue).commit();
		if (!flag) {
			System.err.println("----putLongValue--key:" + key + " value:"
					+ longValue);
		}
	}

	public void putValue(String key, boolean booleanV) {
		boolean flag = editor.putBoolean(key, booleanV).commit();
		if (!flag) {
			System.err.println("----putbooleanValue--key:" + key + " value:"
					+ booleanV);
		}
	}

}
