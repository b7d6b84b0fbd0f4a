/*
 * Single-method contract that passes one integer value to the implementer.
 */
package com.nortetra.doAction.cs;

public interface ICsPvpDo {
	void doCsPvp(int value);
}
