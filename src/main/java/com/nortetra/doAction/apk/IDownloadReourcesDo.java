/*
 * Single-method contract that passes one java.io.File to the implementer.
 */
package com.nortetra.doAction.apk;

import java.io.File;

public interface IDownloadReourcesDo {
	void doDownloadResources(File file);
}
