package com.unity3d.Plugin;

/**
 * A Runnable whose `run` does nothing.
 */
final class AMGetUserName$1 implements Runnable
{
	@Override
	public void run()
	{
	}
		
}
