package http_server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;

/**
 * (defn serve [^ServerSocket server-socket handlers]): counts down server-latch, then hands each
 * accepted connection to request-handler on a future of its own until the socket is closed.
 */
public final class server$serve extends AFunction {
	public static final Var const__0 = RT.var("http-server.server", "server-latch");
	public static final Var const__1 = RT.var("http-server.server", "accept-connection");
	public static final Var const__2 = RT.var("clojure.core", "future-call");
	public static final Var const__3 = RT.var("clojure.core", "partial");
	public static final Var const__4 = RT.var("http-server.server", "request-handler");

	public static Object invokeStatic(Object server_socket, Object handlers) {
		((CountDownLatch) const__0.getRawRoot()).countDown();
		while (!((ServerSocket) server_socket).isClosed()) {
			Object socket = ((IFn) const__1.getRawRoot()).invoke(server_socket);
			((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(const__4.getRawRoot(), socket, handlers));
		}
		return null;
	}

	public Object invoke(Object server_socket, Object handlers) {
		return invokeStatic(server_socket, handlers);
	}
}
