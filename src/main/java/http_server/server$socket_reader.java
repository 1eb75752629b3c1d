/*
 * Wraps the socket's input in a BufferedReader that uses the platform default charset. This lets
 * read-request take the header lines and then the body characters from one buffered source.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;

/**
 * (defn socket-reader [socket]): a BufferedReader over the socket's input.
 */
public final class server$socket_reader extends AFunction {
	public static Object invokeStatic(Object socket) {
		try {
			return new BufferedReader(new InputStreamReader(((Socket) socket).getInputStream()));
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object socket) {
		return invokeStatic(socket);
	}
}
