// Part of the stand-in server (StubServer): rankings, MFNT, tasks and nicknames, CS and match-three (ids 13, 14, 61, 67-69, 101-108, 112-130).
package stub;

class GameRanks {
	GameRanks(StubServer server) {
	}
}
