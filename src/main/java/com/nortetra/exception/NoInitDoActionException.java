/*
 * Checked exception whose message embeds the fully qualified name of the unset handler interface.
 */
package com.nortetra.exception;

/**
 * 处理接口未初始化
  * 
  */
public class NoInitDoActionException extends Exception {

	/**
	 * 
	 * @param clazz 未初始化的接口
	 */
	public NoInitDoActionException(Class clazz) {
		super("没有初始化" + clazz.getName() + "接口");
	}
}
