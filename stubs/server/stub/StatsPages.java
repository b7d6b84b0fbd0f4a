// Part of the stand-in server (StubServer): the stats server's paths.
package stub;

class StatsPages {
	StatsPages(StubServer server) {
	}
}
