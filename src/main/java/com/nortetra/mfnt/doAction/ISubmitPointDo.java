/*
 * Callback contract that receives a single flag telling whether a submit worked.
 */
package com.nortetra.mfnt.doAction;

public interface ISubmitPointDo {
	public void doSubmitPoint(boolean bSuccess);
}
