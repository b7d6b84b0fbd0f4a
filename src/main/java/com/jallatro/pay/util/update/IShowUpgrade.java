/*
 * Callback that receives the server's upgrade prompt from UpdateGame.
 */
package com.jallatro.pay.util.update;

public interface IShowUpgrade {
	public void showUpgrade(boolean update,String url,String type,String title,String items,String apkName);
}
