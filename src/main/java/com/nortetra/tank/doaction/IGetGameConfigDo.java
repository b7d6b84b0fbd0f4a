package com.nortetra.tank.doaction;

public interface IGetGameConfigDo {
	void doGetGameConfig(String configName, int version, String url);
}
