// Part of the stand-in server (StubServer): users, profile, friends, chat and system info (ids 1, 4-12, 16, 17, 19, 40, 42, 45, 46, 48, 49, 54, 57, 110, 120).
package stub;

class GameUsers {
	GameUsers(StubServer server) {
	}
}
