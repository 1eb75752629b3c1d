package http_server;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The with-loading-context fn of the ns form: binds Compiler/LOADER to this class's loader while it
 * refers clojure.core.
 */
public final class request_processor$loading__4958__auto__ extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final Object const__1 = Symbol.intern(null, "clojure.core");

	public static Object invokeStatic() {
		Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, request_processor$loading__4958__auto__.class.getClassLoader()));
		try {
			return ((IFn) const__0.getRawRoot()).invoke(const__1);
		} finally {
			Var.popThreadBindings();
		}
	}

	public Object invoke() {
		return invokeStatic();
	}
}
