package http_server;

import clojure.lang.AFunction;
import clojure.lang.RT;

/**
 * (defn get-content-length [headers]): the Content-Length header as a number, 0 when absent.
 */
public final class request_processor$get_content_length extends AFunction {
	public static final Object const__0 = 0L;

	public static Object invokeStatic(Object headers) {
		Object length = RT.get(headers, "Content-Length");
		return length == null ? const__0 : Long.parseLong((String) length);
	}

	public Object invoke(Object headers) {
		return invokeStatic(headers);
	}
}
