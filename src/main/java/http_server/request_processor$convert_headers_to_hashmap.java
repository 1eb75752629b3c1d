package http_server;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;

/**
 * (defn convert-headers-to-hashmap [headers]): "Name: value" lines as {"Name" "value"}, split at
 * the first colon, the value trimmed.
 */
public final class request_processor$convert_headers_to_hashmap extends AFunction {
	public static Object invokeStatic(Object headers) {
		IPersistentMap map = PersistentHashMap.EMPTY;
		for (ISeq s = RT.seq(headers); s != null; s = s.next()) {
			String line = (String) s.first();
			int colon = line.indexOf(':');
			map = map.assoc(line.substring(0, colon), line.substring(colon + 1).trim());
		}
		return map;
	}

	public Object invoke(Object headers) {
		return invokeStatic(headers);
	}
}
