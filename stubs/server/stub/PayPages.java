// Part of the stand-in server (StubServer): the pay servers' paths.
package stub;

class PayPages {
	PayPages(StubServer server) {
	}
}
