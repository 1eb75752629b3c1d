package http_server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * (defn write-response [^DataOutputStream out response]): the status line, Content-Length in bytes,
 * an empty line and the body (a String or a byte array), then a flush.
 */
public final class server$write_response extends AFunction {
	public static final Keyword const__0 = RT.keyword(null, "body");
	public static final Keyword const__1 = RT.keyword(null, "status");

	public static Object invokeStatic(Object out, Object response) {
		try {
			Object body = RT.get(response, const__0);
			byte[] bytes = body instanceof String ? ((String) body).getBytes(StandardCharsets.UTF_8) : (byte[]) body;
			((DataOutputStream) out).writeBytes("HTTP/1.1 " + RT.get(response, const__1) + "\r\nContent-Length: " + bytes.length + "\r\n\r\n");
			((DataOutputStream) out).write(bytes);
			((DataOutputStream) out).flush();
			return null;
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object out, Object response) {
		return invokeStatic(out, response);
	}
}
