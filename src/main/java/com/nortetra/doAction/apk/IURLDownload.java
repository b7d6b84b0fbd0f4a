/*
 * Single-method contract that passes one URL string to the implementer.
 */
package com.nortetra.doAction.apk;

public interface IURLDownload {
	
	void doURLDownload(String url);
	
}
