/*
 * Tests the server through Clojure's Java API in three ways. The first feeds read-request from
 * in-memory readers, and the second runs serve on a free port with one small handler. The third
 * starts the program's main and fetches files over real sockets. All tests share one Clojure
 * runtime, so the connection count is checked as a difference from a baseline.
 */
package http_server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class HttpServerTest {
	/** Loads ns through clojure.core/require, as the program does, and returns the var ns/name. */
	static IFn var(String ns, String name) {
		// Requiring first ensures the returned var has its root bound. Once the namespace is in
		// *loaded-libs*, a repeated require does not load it again.
		Clojure.var("clojure.core", "require").invoke(Clojure.read(ns));
		return Clojure.var(ns, name);
	}

	static String send(int port, String request) throws IOException {
		try (Socket socket = new Socket("localhost", port)) {
			// The ten-second timeout makes a server that never replies fail the test instead of
			// blocking it.
			socket.setSoTimeout(10000);
			socket.getOutputStream().write(request.getBytes(StandardCharsets.UTF_8));
			// readAllBytes returns only at end of stream. This works because request-handler
			// closes the socket after writing each response.
			return new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void readsRequestLineHeadersAndBody() {
		IFn readRequest = var("http-server.request-processor", "read-request");
		// Hands out two characters a read, so the body only comes whole by reading again.
		StringReader trickle = new StringReader("POST /form HTTP/1.1\r\nHost: x\r\nContent-Length: 5\r\n\r\nhello") {
			public int read(char[] buffer, int offset, int length) throws IOException {
				return super.read(buffer, offset, Math.min(length, 2));
			}

			// BufferedReader.read returns early when the underlying reader is not ready. Returning
			// false therefore makes each body read come back short, so read-body must loop to
			// collect all 5 characters.
			public boolean ready() {
				return false;
			}
		};
		assertEquals(Clojure.read("{:method \"POST\" :path \"/form\" :version \"HTTP/1.1\" :headers {\"Host\" \"x\" \"Content-Length\" \"5\"} :body \"hello\"}"),
				readRequest.invoke(new BufferedReader(trickle)));
		// The header splits at its first colon, so the colon before the port stays in the value,
		// and trim removes the spaces around it. Without Content-Length the body is "".
		assertEquals(Clojure.read("{:method \"GET\" :path \"/\" :version \"HTTP/1.1\" :headers {\"Host\" \"localhost:8080\"} :body \"\"}"),
				readRequest.invoke(new BufferedReader(new StringReader("GET / HTTP/1.1\r\nHost:  localhost:8080 \r\n\r\n"))));
	}

	@Test
	void servesThroughHandlers() throws Exception {
		// Port 0 lets the system choose a free port, which getLocalPort reads later.
		ServerSocket server = (ServerSocket) var("http-server.server", "create").invoke(0);
		// This var is fetched without require because the line above has already loaded
		// http-server.server.
		IFn serve = Clojure.var("http-server.server", "serve");
		// The first deref gives the atom held by connection-count and the second gives its number.
		// The baseline is needed because other tests may already have connected.
		IDeref connections = (IDeref) ((IDeref) Clojure.var("http-server.server", "connection-count")).deref();
		long before = ((Number) connections.deref()).longValue();
		// eval turns the form into a function that returns nil for every path except /hello, so
		// other paths fall back to 404.
		Object hello = Clojure.var("clojure.core", "eval").invoke(Clojure.read("(fn [request] (when (= \"/hello\" (:path request)) {:status \"200 OK\" :body \"hi\"}))"));
		// The thread is a daemon so that its serve loop cannot keep the JVM alive.
		Thread serving = new Thread(() -> serve.invoke(server, Clojure.var("clojure.core", "vector").invoke(hello)));
		serving.setDaemon(true);
		serving.start();
		// serve counts server-latch down before entering its loop, and the test waits for that for
		// at most ten seconds.
		assertTrue(((CountDownLatch) ((IDeref) Clojure.var("http-server.server", "server-latch")).deref()).await(10, TimeUnit.SECONDS));
		int port = server.getLocalPort();
		String helloRequest = "GET /hello HTTP/1.1\r\nHost: localhost\r\n\r\n";
		assertEquals("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nhi", send(port, helloRequest));
		assertEquals("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n", send(port, "GET /other HTTP/1.1\r\n\r\n"));
		// This socket sends nothing, so reading its request fails inside its own future. serve
		// keeps accepting, as the next request shows, and the connection is still counted.
		new Socket("localhost", port).close();
		assertEquals("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\nhi", send(port, helloRequest));
		// The count rises by four: two sends, the bare socket, and one more send.
		assertEquals(before + 4, ((Number) connections.deref()).longValue());
		// Closing the server socket makes the pending accept throw, which ends serve and the
		// thread running it.
		server.close();

		// Content-Length counts the bytes of a String body, not its characters.
		ByteArrayOutputStream written = new ByteArrayOutputStream();
		Clojure.var("http-server.server", "write-response").invoke(new DataOutputStream(written), Clojure.read("{:status \"200 OK\" :body \"\u00e9\"}"));
		// "é" is one character but two UTF-8 bytes, so Content-Length is 2.
		assertEquals("HTTP/1.1 200 OK\r\nContent-Length: 2\r\n\r\n\u00e9", written.toString(StandardCharsets.UTF_8));
	}

	@Test
	void mainServesPublicFiles() throws Exception {
		int port;
		// The socket is opened only to learn a free port number. It is closed at once so that main
		// can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// main blocks in serve, so it runs on a daemon thread.
		Thread main = new Thread(() -> startup.main(new String[] {String.valueOf(port)}));
		main.setDaemon(true);
		main.start();
		String page = null;
		// ConnectException means main is not listening yet. The loop retries every 100 ms, up to
		// 200 times.
		for (int attempt = 0; page == null && attempt < 200; attempt++) {
			try {
				page = send(port, "GET /index.html HTTP/1.1\r\n\r\n");
			} catch (ConnectException notYet) {
				Thread.sleep(100);
			}
		}
		// The path is resolved against the working directory. Content-Length is compared with the
		// file's UTF-8 byte count, not its character count.
		String file = Files.readString(Path.of("public/index.html"));
		assertEquals("HTTP/1.1 200 OK\r\nContent-Length: " + file.getBytes(StandardCharsets.UTF_8).length + "\r\n\r\n" + file, page);
		assertTrue(send(port, "GET /missing.html HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 404 Not Found\r\n"));
		// The file exists, but a POST is not handled by the file handler, so the result is 404,
		// the same as for the missing file.
		assertTrue(send(port, "POST /index.html HTTP/1.1\r\n\r\n").startsWith("HTTP/1.1 404 Not Found\r\n"));
	}
}
