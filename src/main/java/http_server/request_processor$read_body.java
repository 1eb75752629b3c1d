package http_server;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.BufferedReader;

/**
 * (defn read-body [^BufferedReader in content-length]): content-length characters of in, read
 * again until that many came or the stream ended.
 */
public final class request_processor$read_body extends AFunction {
	public static Object invokeStatic(Object in, Object content_length) {
		try {
			char[] body = new char[RT.intCast(content_length)];
			int read = 0;
			for (int n = 0; read < body.length && (n = ((BufferedReader) in).read(body, read, body.length - read)) != -1; read += n) {
			}
			return new String(body, 0, read);
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object in, Object content_length) {
		return invokeStatic(in, content_length);
	}
}
