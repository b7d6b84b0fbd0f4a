/*
 * Callback contract that receives one MfntPoint record.
 */
package com.nortetra.mfnt.doAction;

import com.nortetra.mfnt.pojo.MfntPoint;

public interface IGetPointDo {
	public void doGetPoint(MfntPoint point);
}
