/*
 * Serves files from the directory held by the directory var. -main conjes this handler onto
 * handlers, so request-handler offers it the request after the handlers already there.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.nio.file.Files;

/**
 * The file-handler fn that -main builds: for a GET whose path names a file under directory, 200 with
 * the file's bytes; otherwise nil.
 */
public final class startup$_main$file_handler__471 extends AFunction {
	public static final Keyword const__0 = RT.keyword(null, "method");
	public static final Keyword const__1 = RT.keyword(null, "path");
	public static final Var const__2 = RT.var("http-server.startup", "directory");
	public static final Keyword const__3 = RT.keyword(null, "status");
	public static final Keyword const__4 = RT.keyword(null, "body");

	public static Object invokeStatic(Object request) {
		try {
			// The request path, for example "/index.html", is resolved as a child of directory,
			// and the file is checked on every request.
			File file = new File((String) const__2.getRawRoot(), (String) RT.get(request, const__1));
			// isFile is false for directories and for paths that do not exist. Such requests, and
			// any method other than GET, return nil, so the next handler runs or the 404 response
			// is used.
			if ("GET".equals(RT.get(request, const__0)) && file.isFile()) {
				// The body is a byte array, which write-response writes as it is, with
				// Content-Length equal to its length.
				return RT.map(const__3, "200 OK", const__4, Files.readAllBytes(file.toPath()));
			}
			return null;
		} catch (Throwable t) {
			throw Util.sneakyThrow(t);
		}
	}

	public Object invoke(Object request) {
		return invokeStatic(request);
	}
}
