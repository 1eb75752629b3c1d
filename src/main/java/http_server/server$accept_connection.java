/*
 * Waits for one client and updates shared server state before returning the socket.
 * connection-count is swapped with inc, and socket-latch, a CountDownLatch, is counted down once
 * per accepted connection. The log line goes through clojure.tools.logging under the
 * http-server.server namespace and is skipped unless info is enabled. serve calls this in its
 * loop, once per connection.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

/**
 * (defn accept-connection [^ServerSocket server]): accepts the next socket, counts it in
 * connection-count, logs the count at info, counts down socket-latch and returns the socket.
 */
public final class server$accept_connection extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "swap!");
	public static final Var const__1 = RT.var("http-server.server", "connection-count");
	public static final Var const__2 = RT.var("clojure.core", "inc");
	public static final Var const__3 = RT.var("clojure.tools.logging.impl", "get-logger");
	public static final Var const__4 = RT.var("clojure.tools.logging", "*logger-factory*");
	public static final Object const__5 = Namespace.findOrCreate(Symbol.intern(null, "http-server.server"));
	public static final Var const__6 = RT.var("clojure.tools.logging.impl", "enabled?");
	public static final Keyword const__7 = RT.keyword(null, "info");
	public static final Var const__8 = RT.var("clojure.tools.logging", "log*");
	public static final Var const__9 = RT.var("clojure.core", "print-str");
	public static final Var const__10 = RT.var("http-server.server", "socket-latch");

	public static Object invokeStatic(Object server) {
		try {
			// accept blocks until a client connects, and it throws SocketException if the server
			// socket is closed while waiting. That exception leaves through the catch below.
			Socket socket = ((ServerSocket) server).accept();
			// swap! returns the new value, so the logged count includes this connection; if 3 were
			// counted before, "Connection count: 4" is logged.
			Object count = ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), const__2.getRawRoot());
			// The logger is fetched on every call from the current value of *logger-factory*,
			// keyed by this namespace.
			Object logger = ((IFn) const__3.getRawRoot()).invoke(const__4.get(), const__5);
			// print-str runs only when info is enabled, so the message text is built only in that
			// case.
			if (RT.booleanCast(((IFn) const__6.getRawRoot()).invoke(logger, const__7))) {
				((IFn) const__8.getRawRoot()).invoke(logger, const__7, null, ((IFn) const__9.getRawRoot()).invoke("Connection count:", count));
			}
			((CountDownLatch) const__10.getRawRoot()).countDown();
			return socket;
		} catch (Throwable t) {
			// sneakyThrow rethrows checked exceptions such as IOException without declaring them,
			// so invokeStatic keeps an Object-only signature.
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object server) {
		return invokeStatic(server);
	}
}
