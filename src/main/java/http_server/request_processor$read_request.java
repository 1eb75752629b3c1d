/*
 * Reads one whole request from a reader in four steps. read-headers takes lines up to the blank
 * line, process builds the map, get-content-length reads Content-Length from its :headers, and
 * read-body reads that many characters from the same reader.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn read-request [in]): the request map of process, with :body read for its Content-Length.
 */
public final class request_processor$read_request extends AFunction {
	public static final Var const__0 = RT.var("http-server.request-processor", "read-headers");
	public static final Var const__1 = RT.var("http-server.request-processor", "process");
	public static final Keyword const__2 = RT.keyword(null, "body");
	public static final Var const__3 = RT.var("http-server.request-processor", "read-body");
	public static final Var const__4 = RT.var("http-server.request-processor", "get-content-length");
	public static final Keyword const__5 = RT.keyword(null, "headers");

	public static Object invokeStatic(Object in) {
		Object request = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__0.getRawRoot()).invoke(in));
		// With no Content-Length header the length is 0, so read-body allocates char[0], its loop
		// never runs, and :body is "".
		Object length = ((IFn) const__4.getRawRoot()).invoke(RT.get(request, const__5));
		// The body must come from the same reader that gave the headers, because the
		// BufferedReader may already hold the first body characters in its buffer.
		return RT.assoc(request, const__2, ((IFn) const__3.getRawRoot()).invoke(in, length));
	}

	public Object invoke(Object in) {
		return invokeStatic(in);
	}
}
