/*
 * Starts the program. It chooses the port, builds the file handler and logs what it will serve. It
 * then opens a ServerSocket through create and passes it to serve, with the value of handlers plus
 * the file handler. serve loops while the socket is open, so -main does not return during serving.
 */
package http_server;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * (defn -main [& args]): serves directory on the port of the first argument, 5000 without one,
 * through handlers and a file handler, blocking in serve.
 */
public final class startup$_main extends RestFn {
	/**
	 * The default port is 5000, used when no argument is given.
	 */
	public static final Object const__0 = 5000L;
	public static final Var const__1 = RT.var("clojure.tools.logging.impl", "get-logger");
	public static final Var const__2 = RT.var("clojure.tools.logging", "*logger-factory*");
	public static final Object const__3 = Namespace.findOrCreate(Symbol.intern(null, "http-server.startup"));
	public static final Var const__4 = RT.var("clojure.tools.logging.impl", "enabled?");
	public static final Keyword const__5 = RT.keyword(null, "info");
	public static final Var const__6 = RT.var("clojure.tools.logging", "log*");
	public static final Var const__7 = RT.var("clojure.core", "print-str");
	public static final Var const__8 = RT.var("http-server.startup", "directory");
	public static final Var const__9 = RT.var("http-server.server", "serve");
	public static final Var const__10 = RT.var("http-server.server", "create");
	public static final Var const__11 = RT.var("clojure.core", "conj");
	public static final Var const__12 = RT.var("http-server.startup", "handlers");

	public static Object invokeStatic(ISeq args) {
		// RestFn passes null when there are no arguments, so the null check chooses the default.
		// Only the first argument is read, and one that is not a number throws
		// NumberFormatException. create accepts both Integer and Long because it uses RT.intCast.
		Object port = args == null ? const__0 : Integer.parseInt((String) RT.first(args));
		// A new handler object is made for each call of -main. It reads directory through its var
		// on every request.
		Object file_handler = new startup$_main$file_handler__471();
		Object logger = ((IFn) const__1.getRawRoot()).invoke(const__2.get(), const__3);
		// print-str joins its arguments with spaces, giving "Serving <directory> on port 8080" for
		// the argument "8080". The text is built only when info is enabled.
		if (RT.booleanCast(((IFn) const__4.getRawRoot()).invoke(logger, const__5))) {
			((IFn) const__6.getRawRoot()).invoke(logger, const__5, null, ((IFn) const__7.getRawRoot()).invoke("Serving", const__8.getRawRoot(), "on port", port));
		}
		// conj appends the file handler to the end when handlers is a vector, so it is tried last.
		// If handlers were a list, conj would put it first.
		return ((IFn) const__9.getRawRoot()).invoke(((IFn) const__10.getRawRoot()).invoke(port), ((IFn) const__11.getRawRoot()).invoke(const__12.getRawRoot(), file_handler));
	}

	public Object doInvoke(Object args) {
		return invokeStatic((ISeq) args);
	}

	/**
	 * The required arity is 0, so every argument passed to -main goes into the args seq.
	 */
	public int getRequiredArity() {
		return 0;
	}
}
