package http_server;

import clojure.lang.AFunction;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.Util;

import java.io.BufferedReader;

/**
 * (defn read-headers [in]): the lines of in up to the first empty line or the end of the stream,
 * request line first.
 */
public final class request_processor$read_headers extends AFunction {
	public static Object invokeStatic(Object in) {
		try {
			ITransientCollection lines = PersistentVector.EMPTY.asTransient();
			for (String line = ((BufferedReader) in).readLine(); line != null && !line.isEmpty(); line = ((BufferedReader) in).readLine()) {
				lines = lines.conj(line);
			}
			return lines.persistent();
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object in) {
		return invokeStatic(in);
	}
}
