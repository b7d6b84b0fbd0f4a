/*
 * Single-method contract that passes one GameApk object to the implementer.
 */
package com.nortetra.doAction.apk;

import com.nortetra.pojo.GameApk;

public interface IUpdateApkDo {
	
	/**
	 * 更新APK
	 * @param gameApk
	 */
	void doUpdateApk(GameApk gameApk);
	
}
