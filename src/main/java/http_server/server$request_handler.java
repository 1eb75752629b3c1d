/*
 * Serves one connection from start to finish. A reader from socket-reader feeds read-request, and
 * the handlers are tried in order on the resulting map. The chosen response goes through
 * write-response to a stream from socket-writer. serve runs this on a separate future for each
 * accepted socket.
 */
package http_server;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.Socket;

/**
 * (defn request-handler [^Socket socket handlers]): reads the request, writes the first response
 * that a handler gives, or 404, and closes the socket whatever happens.
 */
public final class server$request_handler extends AFunction {
	public static final Var const__0 = RT.var("http-server.request-processor", "read-request");
	public static final Var const__1 = RT.var("http-server.server", "socket-reader");
	public static final Var const__2 = RT.var("http-server.server", "write-response");
	public static final Var const__3 = RT.var("http-server.server", "socket-writer");
	/**
	 * This shared fallback map has an empty body, so its response carries Content-Length: 0.
	 */
	public static final AFn const__4 = (AFn) RT.map(RT.keyword(null, "status"), "404 Not Found", RT.keyword(null, "body"), "");

	public static Object invokeStatic(Object socket, Object handlers) {
		try {
			try {
				Object request = ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(socket));
				Object response = null;
				// The loop stops at the first handler that returns non-nil, and later handlers are
				// not called. With nil or empty handlers it never runs, and the 404 map is used.
				for (ISeq s = RT.seq(handlers); s != null && response == null; s = s.next()) {
					response = ((IFn) s.first()).invoke(request);
				}
				// A new DataOutputStream is made for each response. Closing the socket in the
				// finally block also closes the streams over it.
				return ((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(socket), response == null ? const__4 : response);
			} finally {
				((Socket) socket).close();
			}
		} catch (Throwable t) {
			// An exception from reading, from a handler or from writing passes on only after the
			// socket is closed. No response is written in that case.
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object socket, Object handlers) {
		return invokeStatic(socket, handlers);
	}
}
