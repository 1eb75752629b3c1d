package http_server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (defn parse-request-line [request]): the first line, split on spaces, as :method, :path and
 * :version; a missing part is nil, as with destructuring.
 */
public final class request_processor$parse_request_line extends AFunction {
	public static final Keyword const__0 = RT.keyword(null, "method");
	public static final Keyword const__1 = RT.keyword(null, "path");
	public static final Keyword const__2 = RT.keyword(null, "version");

	public static Object invokeStatic(Object request) {
		String[] parts = ((String) RT.first(request)).split(" ");
		return RT.map(const__0, RT.nth(parts, 0, null), const__1, RT.nth(parts, 1, null), const__2, RT.nth(parts, 2, null));
	}

	public Object invoke(Object request) {
		return invokeStatic(request);
	}
}
