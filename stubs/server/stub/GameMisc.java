// Part of the stand-in server (StubServer): activities, ads, tasks, gifts, system calls, files and the JSON path (ids 20, 35-38, 41, 44, 56, 58-60, 62-66, 104, 107, 109, 111, 126, 131).
package stub;

class GameMisc {
	GameMisc(StubServer server) {
	}
}
