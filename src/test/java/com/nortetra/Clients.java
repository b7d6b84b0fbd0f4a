package com.nortetra;

import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/** The start of a test's session: the client on the stand-in, with no user logged in. */
public class Clients {

	/** Logs out the user that an earlier test left, once the stand-in has seen it go, then inits the client. */
	public static GameClient loggedOut(StubServer server) throws Exception {
		GameClient client = GameClient.getInstance();
		if (client.getUser() != null) {
			int before = server.calls("15").size();
			client.loginOut();
			arrived(server, "15", before);
		}
		return client.init(server.url(StubServer.GAME_PATH), RuntimeEnvironment.getApplication());
	}

	/** Waits up to 5 s for one more call to a path or message id than there were before. */
	public static void arrived(StubServer server, String pathOrMid, int before) throws InterruptedException {
		for (int i = 0; i < 200 && server.calls(pathOrMid).size() == before; i++) {
			Thread.sleep(25);
		}
	}
}
