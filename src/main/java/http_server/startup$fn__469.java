/*
 * Adds 'http-server.startup to the set in the *loaded-libs* ref, which marks the namespace as
 * loaded so a later require of it does not load it again.
 */
package http_server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * (commute @#'*loaded-libs* conj 'http-server.startup), run by load() in a transaction.
 */
public final class startup$fn__469 extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "commute");
	public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
	public static final Var const__2 = RT.var("clojure.core", "conj");
	public static final Object const__3 = Symbol.intern(null, "http-server.startup");

	public static Object invokeStatic() {
		// commute receives the ref held by the var and conjes the symbol into it. It throws unless
		// a transaction is running.
		return ((IFn) const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
	}

	public Object invoke() {
		return invokeStatic();
	}
}
