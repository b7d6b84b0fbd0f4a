package com.unity3d.Plugin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

/**
 * Returns the name of the first account of type "com.google" known to AccountManager. It returns
 * null when there is no application context or no such account.
 */
public class AMGetUserName
{
	public static String GetUserName(Activity curActivity)
	{
		String retName=null;
		
		Context context = curActivity.getApplication();
		if (context != null)
		{
			 AccountManager manager = AccountManager.get(context);
			 if (manager != null)
			 {
			     Account[] accounts = manager.getAccountsByType("com.google");
			     
			     if (accounts != null && accounts.length > 0)
			     {
			    	 retName = accounts[0].name;
			     }
			 }
		}
		return retName;
	}
}
