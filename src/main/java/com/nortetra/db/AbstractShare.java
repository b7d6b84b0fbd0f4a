/*
 * Base class that wraps one Android SharedPreferences file for typed key-value reads and writes.
 * The constructor opens the named file through the GameClient context; if that context is null,
 * isWork stays false and every getter returns its default (or 0) while every put is ignored. Each
 * put commits immediately, so a value is persisted before the call returns.
 */
package com.nortetra.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.nortetra.GameClient;

/**
 * 抽象类
 * 本地配置文件读取
 * SP读取方式
 */
public abstract class AbstractShare {
	/**
	 * The preferences file and the editor created once from it; both stay null when isWork is
	 * false.
	 */
	private SharedPreferences db;
	private SharedPreferences.Editor editor;
	/**
	 * True only when the context was available at construction; gates every read and write.
	 */
	public boolean isWork;
	
	public AbstractShare(String dbname){
		Context context= GameClient.getInstance().getContext();
		if(context!=null){
			// Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
			db= GameClient.getInstance().getContext().getSharedPreferences(dbname, 0);
			editor = db.edit();
			isWork = true;
		}else{
			isWork = false;
			System.err.println("初始化context异常");
		}
	}
	
	/**
	 * Getters return the caller's default without touching storage when isWork is false, and the
	 * stored value otherwise.
	 */
	public String getStringValue(String key,String defaultValue){
		return (isWork==false)?defaultValue:db.getString(key, defaultValue);
	}
	
	public boolean getBooleanValue(String key,boolean defaultValue){
		return (isWork==false)?defaultValue:db.getBoolean(key, defaultValue);
	}
	
	/**
	 * Shorthand that uses 0 as the default.
	 */
	public int getIntValue(String key){
		return (isWork==false)?0:db.getInt(key, 0);
	}
	
	public int getIntValue(String key,int defaultValue){
		return (isWork==false)?defaultValue:db.getInt(key, defaultValue);
	}
	
	/**
	 * A null defaultValue is unboxed by getLong when isWork is true and then throws
	 * NullPointerException.
	 */
	public Long getLongValue(String key,Long defaultValue){
		return (isWork==false)?defaultValue:db.getLong(key, defaultValue);
	}
	
		
	/**
	 * commit() writes synchronously, so a loop of puts performs one disk write per call.
	 */
	public void putValue(String key,String value){
		if(isWork){
			editor.putString(key, value);
			editor.commit();
		}
	}
	
	public void putValue(String key,int value){
		if(isWork){
			editor.putInt(key, value);
			editor.commit();
		}
	}
	
	/**
	 * value must be non-null, since putLong takes a primitive long.
	 */
	public void putValue(String key,Long value){
		if(isWork){
			editor.putLong(key, value);
			editor.commit();
		}
	}
	
	
	public void putValue(String key,boolean value){
		if(isWork){
			editor.putBoolean(key, value);
			editor.commit();
		}
	}
	
	
}
