/*
 * The plain system message, tagged with type 0, whose payload is only the base-class header.
 */
package com.nortetra.pojo.system;

import com.nortetra.io.IoBuffer;

/**
 * 默认的系统消息
 * 
 */
public class DefaultSystemInfo extends AbstractSystemInfo {

	public DefaultSystemInfo() {
		type = 0;
	}

	@Override
	public void encode(IoBuffer in) {
		super.encode(in);
	}

}
