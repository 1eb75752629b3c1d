package http_server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import java.net.ServerSocket;

/**
 * (defn create [port]): a ServerSocket bound to port; 0 picks a free one.
 */
public final class server$create extends AFunction {
	public static Object invokeStatic(Object port) {
		try {
			return new ServerSocket(RT.intCast(port));
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object port) {
		return invokeStatic(port);
	}
}
