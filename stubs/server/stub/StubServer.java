// Stand-in for the servers the project talks to: the game server (its protocol at
// /client/index.jsp and /GameServer/serverinfo.jsp), the pay servers, the stats server and plain
// file downloads. A game's server is not rebuilt: each answer is built from the request's fields
// and from what earlier requests left in memory. One process on 127.0.0.1; see the README.
package stub;

import com.nortetra.io.IoBuffer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubServer {
	public static final String GAME_PATH = "/client/index.jsp";

	/** One message id of the game protocol: reads the call's fields, writes the answer's body. */
	public interface Game {
		void answer(Call call, IoBuffer out) throws Exception;
	}

	/** One plain path: the answer's body (HTTP 200), or null for 404. */
	public interface Page {
		byte[] answer(Call call) throws Exception;
	}

	/** A request as the stand-in got it: its path and its query and form fields. */
	public static class Call {
		public final String path;
		public final Map<String, String> fields = new LinkedHashMap<String, String>();
		public final HttpExchange exchange;
		/** The game user the call is about: its userId field, else its session cookie, else its mark. */
		public User user;

		Call(HttpExchange exchange) {
			this.exchange = exchange;
			this.path = exchange.getRequestURI().getPath();
		}

		public String str(String key) {
			return fields.get(key);
		}

		public int num(String key) {
			String v = fields.get(key);
			try {
				return v == null ? 0 : Integer.parseInt(v.trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}
	}

	/** A game user, as the game server keeps it. */
	public static class User {
		public int id, sex, age, gameId, online = 1, gameStatus;
		public String mac, nickname = "", email = "", phone = "", mood = "", password = "", showInfo = "";
	}

	private final HttpServer http;
	private final Map<Integer, Game> games = new HashMap<Integer, Game>();
	private final Map<String, Page> pages = new HashMap<String, Page>();
	private final Map<Integer, Page> rawGames = new HashMap<Integer, Page>();
	private final Map<Integer, List<byte[]>> queues = new HashMap<Integer, List<byte[]>>();
	/** Every request, in order of arrival. */
	public final List<Call> calls = Collections.synchronizedList(new ArrayList<Call>());
	public final Map<Integer, User> users = new LinkedHashMap<Integer, User>();
	/** Users whose session is live: a heartbeat from any other answers failure. */
	public final Set<Integer> online = new HashSet<Integer>();
	/** The heartbeat period that a login answers, in milliseconds. */
	public long period = 5000;
	private int nextUserId = 10001;

	public StubServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serve(ex);
			}
		});
		http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		games.put(2, new Game() {
			public void answer(Call call, IoBuffer out) {
				User u = userByMac(call.str("MAC"), call.num("gameid"));
				login(call, u);
				out.putByte((byte) 1);
				writeUser(out, u);
				out.putLong(period);
			}
		});
		games.put(3, new Game() {
			public void answer(Call call, IoBuffer out) {
				if (call.user == null || !online.contains(call.user.id)) {
					out.putByte((byte) 0);
					return;
				}
				List<byte[]> queued = takeQueue(call.user.id);
				out.putByte((byte) 1);
				out.putInt(queued.size());
				for (byte[] b : queued) {
					putRaw(out, b);
				}
			}
		});
		games.put(15, new Game() {
			public void answer(Call call, IoBuffer out) {
				if (call.user != null) {
					online.remove(call.user.id);
				}
			}
		});
		pages.put("/GameServer/serverinfo.jsp", new Page() {
			public byte[] answer(Call call) {
				return ("\n127.0.0.1:" + port() + "\n").getBytes();
			}
		});
		new GameUsers(this);
		new GameGroups(this);
		new GameRanks(this);
		new GameMisc(this);
		new PayPages(this);
		new StatsPages(this);
	}

	public static void main(String[] args) throws IOException {
		StubServer server = new StubServer(Integer.getInteger("stub.port", 8080)).start();
		System.out.println("stand-in server on http://127.0.0.1:" + server.port() + GAME_PATH);
	}

	private static StubServer shared;

	/** For tests: the one stand-in of this JVM, on the port that the build reserved (stub.port). */
	public static synchronized StubServer shared() throws IOException {
		if (shared == null) {
			shared = new StubServer(Integer.getInteger("stub.port", 0)).start();
		}
		return shared;
	}

	public StubServer start() {
		http.start();
		return this;
	}

	public void stop() {
		http.stop(0);
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String url(String path) {
		return "http://127.0.0.1:" + port() + path;
	}

	public void game(int msgId, Game game) {
		games.put(msgId, game);
	}

	/** A message id whose answer is sent as the page gives it, without the game framing. */
	public void rawGame(int msgId, Page page) {
		rawGames.put(msgId, page);
	}

	public void page(String path, Page page) {
		pages.put(path, page);
	}

	/** Serves bytes at a path, as a plain file that can be fetched in parts (Range). */
	public void file(String path, final byte[] content) {
		pages.put(path, new Page() {
			public byte[] answer(Call call) {
				return content;
			}
		});
	}

	/** The calls that reached a path, or a game message id ("3" for heartbeats). */
	public List<Call> calls(String pathOrMid) {
		List<Call> found = new ArrayList<Call>();
		synchronized (calls) {
			for (Call c : calls) {
				if (c.path.equals(pathOrMid) || (c.path.equals(GAME_PATH) && pathOrMid.equals(c.str("mid")))) {
					found.add(c);
				}
			}
		}
		return found;
	}

	public synchronized User userByMac(String mac, int gameId) {
		for (User u : users.values()) {
			if (u.mac != null && u.mac.equals(mac)) {
				return u;
			}
		}
		User u = newUser(gameId);
		u.mac = mac;
		return u;
	}

	public synchronized User newUser(int gameId) {
		User u = new User();
		u.id = nextUserId++;
		u.gameId = gameId;
		u.nickname = "player" + u.id;
		users.put(u.id, u);
		return u;
	}

	/** Starts a session for the user: the answer sets the cookie that later calls carry. */
	public synchronized void login(Call call, User u) {
		online.add(u.id);
		call.user = u;
		call.exchange.getResponseHeaders().add("Set-Cookie", "sid=" + u.id + "; Path=/");
	}

	/** U: i id, s nickname, b sex, i age, s email, s phone, s mood, i gameId, b isOnline, b gameStatus. */
	public void writeUser(IoBuffer out, User u) {
		out.putInt(u.id);
		out.putString(u.nickname);
		out.putByte((byte) u.sex);
		out.putInt(u.age);
		out.putString(u.email);
		out.putString(u.phone);
		out.putString(u.mood);
		out.putInt(u.gameId);
		out.putByte((byte) (online.contains(u.id) ? 1 : 0));
		out.putByte((byte) u.gameStatus);
	}

	/** Queues a message for the user's next heartbeat: body writes the message's body. */
	public synchronized void push(int userId, int msgId, IoBuffer body) {
		IoBuffer b = IoBuffer.allocate(1024);
		b.putInt(msgId);
		byte[] raw = bytes(body);
		putRaw(b, raw);
		List<byte[]> q = queues.get(userId);
		if (q == null) {
			q = new ArrayList<byte[]>();
			queues.put(userId, q);
		}
		q.add(bytes(b));
	}

	private synchronized List<byte[]> takeQueue(int userId) {
		List<byte[]> q = queues.remove(userId);
		return q == null ? new ArrayList<byte[]>() : q;
	}

	/** What was written to an IoBuffer, without the trailing bytes toByteArray adds. */
	public static byte[] bytes(IoBuffer b) {
		byte[] all = b.toByteArray();
		return Arrays.copyOf(all, all.length - 8);
	}

	private static void putRaw(IoBuffer out, byte[] raw) {
		for (byte x : raw) {
			out.putByte(x);
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		Call call = new Call(ex);
		try {
			parse(call, ex.getRequestURI().getRawQuery());
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			copy(ex.getRequestBody(), body);
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				parse(call, body.toString("UTF-8"));
			}
			calls.add(call);
			if (call.path.equals(GAME_PATH)) {
				answerGame(call);
				return;
			}
			Page page = pages.get(call.path);
			byte[] out = page == null ? null : page.answer(call);
			if (out == null) {
				send(ex, 404, new byte[0]);
			} else {
				sendRange(ex, out);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(ex, 500, new byte[0]);
		}
	}

	/** i length, i msgId, body, 8 trailing bytes; no known id gets an empty 200. */
	private void answerGame(Call call) throws Exception {
		String cookie = call.exchange.getRequestHeaders().getFirst("Cookie");
		synchronized (this) {
			call.user = users.get(call.num("userId"));
			if (call.user == null && cookie != null && cookie.contains("sid=")) {
				call.user = users.get(Integer.valueOf(cookie.replaceAll(".*sid=(\\d+).*", "$1")));
			}
			if (call.user == null) {
				call.user = users.get(call.num("mark"));
			}
		}
		int mid = call.num("mid");
		if (rawGames.containsKey(mid)) {
			send(call.exchange, 200, rawGames.get(mid).answer(call));
			return;
		}
		Game game = games.get(mid);
		if (game == null) {
			send(call.exchange, 200, new byte[0]);
			return;
		}
		IoBuffer out = IoBuffer.allocate(1024);
		out.putInt(mid);
		synchronized (this) {
			game.answer(call, out);
		}
		send(call.exchange, 200, frame(out));
	}

	/** A game answer as sent: i length, then the message id and body with IoBuffer's 8 trailing bytes. */
	static byte[] frame(IoBuffer out) throws IOException {
		byte[] framed = out.toByteArray();
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(all);
		data.writeInt(framed.length);
		data.write(framed);
		return all.toByteArray();
	}

	private static void sendRange(HttpExchange ex, byte[] out) throws IOException {
		String range = ex.getRequestHeaders().getFirst("Range");
		if (range != null && range.matches("bytes=\\d+-")) {
			int from = Math.min(Integer.parseInt(range.substring(6, range.length() - 1)), out.length);
			ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (out.length - 1) + "/" + out.length);
			send(ex, 206, Arrays.copyOfRange(out, from, out.length));
		} else {
			send(ex, 200, out);
		}
	}

	private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream os = ex.getResponseBody();
		os.write(body);
		os.close();
	}

	private static void parse(Call call, String query) throws IOException {
		if (query == null || query.length() == 0) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
			call.fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException {
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) != -1) {
			out.write(b, 0, n);
		}
	}
}
