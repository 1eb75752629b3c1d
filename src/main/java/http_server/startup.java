/*
 * Delegates this class's main method and its Object methods to functions in the Clojure namespace
 * http-server.startup. Loading the class runs a static block that loads that namespace's source,
 * so its functions can be defined before any method runs. Each method reads its Var: if the Var is
 * bound it calls the function, passing this (and the other object for equals); if not, it falls
 * back to Object's behaviour, except main, which throws.
 */
package http_server;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class startup {
    /**
     * internPrivate creates the Var unbound if the namespace has not defined it, which is why each
     * method checks isBound before calling get.
     */
    private static final Var mainVar = Var.internPrivate(
            "http-server.startup",
            "-main");
    private static final Var equalsVar = Var.internPrivate(
            "http-server.startup",
            "-equals");
    private static final Var toStringVar = Var.internPrivate(
            "http-server.startup",
            "-toString");
    private static final Var hashCodeVar = Var.internPrivate(
            "http-server.startup",
            "-hashCode");
    private static final Var cloneVar = Var.internPrivate(
            "http-server.startup",
            "-clone");

    // Load the Clojure code from the source path (classpath root)
    static {
        // The load function is looked up through RT because the namespace is not yet loaded when
        // the static block runs.
        IFn loadFn = (IFn) RT.var("clojure.core", "load");
        // Use absolute path with leading slash to load from the root
        loadFn.invoke("/http_server/startup");
    }

    @Override
    public Object clone() {
        try {
            Var var = cloneVar;
            Object fn = (var.isBound()) ? var.get() : null;
            return (fn != null)
                    ? ((IFn) fn).invoke(this)
                    : super.clone();
        } catch (Throwable t) {
           // Checked exceptions such as CloneNotSupportedException pass through as they are,
           // without being wrapped.
           throw rethrow(t);
        }
    }

    @Override
    public int hashCode() {
        Var var = hashCodeVar;
        Object fn = (var.isBound()) ? var.get() : null;
        return (fn != null)
                ? ((Number) ((IFn) fn).invoke(this)).intValue()
                : super.hashCode();
    }

    @Override
    public String toString() {
        Var var = toStringVar;
        Object fn = (var.isBound()) ? var.get() : null;
        return (fn != null)
                ? (String) ((IFn) fn).invoke(this)
                : super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        Var var = equalsVar;
        Object fn = (var.isBound()) ? var.get() : null;
        return (fn != null)
                ? ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue()
                : super.equals(obj);
    }

    public static void main(String[] args) {
        Var var = mainVar;
        Object fn = (var.isBound()) ? var.get() : null;
        // RT.seq turns an empty args array into null, so applyTo calls the function with zero
        // arguments.
        if (fn != null) {
            ((IFn) fn).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("http-server.startup/-main not defined");
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
