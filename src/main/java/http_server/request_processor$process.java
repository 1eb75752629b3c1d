/*
 * Turns the lines read for one request into its map. The first line goes to parse-request-line,
 * which gives :method, :path and :version, and the remaining lines go to
 * convert-headers-to-hashmap.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn process [request]): the request line parsed, with :headers from the lines after it.
 */
public final class request_processor$process extends AFunction {
	public static final Var const__0 = RT.var("http-server.request-processor", "parse-request-line");
	public static final Keyword const__1 = RT.keyword(null, "headers");
	public static final Var const__2 = RT.var("http-server.request-processor", "convert-headers-to-hashmap");

	public static Object invokeStatic(Object request) {
		Object parsed = ((IFn) const__0.getRawRoot()).invoke(request);
		// RT.next drops the request line, so only header lines reach the header parser. When the
		// request has just one line, next gives nil, RT.seq of nil ends the loop at once, and
		// :headers becomes an empty map.
		return RT.assoc(parsed, const__1, ((IFn) const__2.getRawRoot()).invoke(RT.next(request)));
	}

	public Object invoke(Object request) {
		return invokeStatic(request);
	}
}
