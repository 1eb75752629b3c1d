/*
 * Wraps the socket's output in an unbuffered DataOutputStream, which write-response uses to send
 * the header text with writeBytes and the body with write.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.DataOutputStream;
import java.net.Socket;

/**
 * (defn socket-writer [socket]): a DataOutputStream over the socket's output.
 */
public final class server$socket_writer extends AFunction {
	public static Object invokeStatic(Object socket) {
		try {
			return new DataOutputStream(((Socket) socket).getOutputStream());
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object socket) {
		return invokeStatic(socket);
	}
}
