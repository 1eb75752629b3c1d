package http_server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The with-loading-context fn of the ns form: binds Compiler/LOADER to this class's loader while it
 * refers clojure.core and requires http-server.server and clojure.tools.logging.
 */
public final class startup$loading__4958__auto__ extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final Object const__1 = Symbol.intern(null, "clojure.core");
	public static final Var const__2 = RT.var("clojure.core", "require");
	public static final Object const__3 = Symbol.intern(null, "http-server.server");
	public static final Object const__4 = Symbol.intern(null, "clojure.tools.logging");

	public static Object invokeStatic() {
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, startup$loading__4958__auto__.class.getClassLoader()));
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
		} finally {
			Var.popThreadBindings();
		}
	}

	public Object invoke() {
		return invokeStatic();
	}
}
