// Part of the stand-in server (StubServer): groups and the group forum (ids 21-24, 26, 28, 29, 31-34, 39, 43, 47, 50-52).
package stub;

class GameGroups {
	GameGroups(StubServer server) {
	}
}
