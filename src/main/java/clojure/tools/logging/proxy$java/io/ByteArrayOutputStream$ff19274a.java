/*
 * Subclasses ByteArrayOutputStream so that any of its overridden methods can be swapped at run
 * time for a Clojure function. Each override looks up its own method name in the shared function
 * map. If it finds an IFn there, it calls it with this object followed by the method's arguments.
 * Otherwise it falls back to the superclass. The map is installed by __initClojureFnMappings,
 * extended by __updateClojureFnMappings and read back by __getClojureFnMappings.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;

/**
 * proxy$java.io.ByteArrayOutputStream$ff19274a
 */
public class ByteArrayOutputStream$ff19274a extends ByteArrayOutputStream implements IProxy {

	public ByteArrayOutputStream$ff19274a() {
	}

	public ByteArrayOutputStream$ff19274a(int size) {
		super(size);
	}

	/**
	 * Maps method-name strings to IFn implementations and is volatile, so a map set by one thread
	 * is seen by calls on others. While it is null, RT.get returns null and every method keeps the
	 * superclass behaviour.
	 */
	private volatile  IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap __m) {
		// Replaces the whole map, dropping any earlier overrides.
		__clojureFnMap = __m;
	}

	public void __updateClojureFnMappings(IPersistentMap __m) {
		// Conses the new map onto the current one, which merges its entries. Functions in __m
		// replace those under the same names, and all other names keep their functions.
		__clojureFnMap = (IPersistentMap) (((clojure.lang.IPersistentCollection) (__clojureFnMap)).cons(__m));
	}

	@Override
	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public String toString(int hibyte) {
		// All three toString overloads share the key "toString", so one function must accept each
		// arity: (this), (this, hibyte) and (this, charsetName).
		Object __fnVal = RT.get((__clojureFnMap),"toString");
		return (String) ((__fnVal != null) ? ((clojure.lang.IFn) __fnVal).invoke(this, hibyte) : super.toString(hibyte));
	}

	public byte[] toByteArray() {
		Object __fnVal = RT.get((__clojureFnMap),"toByteArray");
		return (byte[]) ((__fnVal != null) ? ((clojure.lang.IFn) __fnVal).invoke(this) : super.toByteArray());
	}

	public void flush() {
		try {
			// The try lets an IOException from the function or from super.flush pass through
			// rethrow, since this override declares no checked exceptions.
			Object __fnVal = RT.get((__clojureFnMap),"flush");
			if (__fnVal != null) {
				((clojure.lang.IFn) __fnVal).invoke(this);
			} else {
				super.flush();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void close() {
		try {
			Object __fnVal = RT.get((__clojureFnMap),"close");
			if (__fnVal != null) {
				((clojure.lang.IFn) __fnVal).invoke(this);
			} else {
				super.close();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void write(int b) {
		// The three write overloads all look up "write", so the function tells them apart by
		// argument count: (this, b) for an int or an array, or (this, b, off, len).
		Object __fnVal = RT.get((__clojureFnMap),"write");
		if (__fnVal != null) {
			((clojure.lang.IFn) __fnVal).invoke(this, b);
		} else {
			super.write(b);
		}
	}

	public void writeTo(java.io.OutputStream out) {
		try {
			Object __fnVal = RT.get((__clojureFnMap),"writeTo");
			if (__fnVal != null) {
				((clojure.lang.IFn) __fnVal).invoke(this, out);
			} else {
				super.writeTo(out);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public String toString(String charsetName) {
		try {
			Object __fnVal = RT.get((__clojureFnMap),"toString");
			return (String) ((__fnVal != null) ? ((clojure.lang.IFn) __fnVal).invoke(this, charsetName) : super.toString(charsetName));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void write(byte[] b) {
		try {
			Object __fnVal = RT.get((__clojureFnMap),"write");
			if (__fnVal != null) {
				((clojure.lang.IFn) __fnVal).invoke(this, b);
			} else {
				super.write(b);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public Object clone() {
		try {
			Object __fnVal = RT.get((__clojureFnMap),"clone");
			return (Object) ((__fnVal != null) ? ((clojure.lang.IFn) __fnVal).invoke(this) : super.clone());
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public int hashCode() {
		Object __fnVal = RT.get((__clojureFnMap),"hashCode");
		// The function must return a Number. intValue narrows it, so a Long beyond the int range
		// wraps around.
		return (int) ((__fnVal != null) ? ((Number) ((clojure.lang.IFn) __fnVal).invoke(this)).intValue() : super.hashCode());
	}

	public void write(byte[] b, int off, int len) {
		Object __fnVal = RT.get((__clojureFnMap),"write");
		if (__fnVal != null) {
			((clojure.lang.IFn) __fnVal).invoke(this, b, off, len);
		} else {
			super.write(b, off, len);
		}
	}

	public int size() {
		Object __fnVal = RT.get((__clojureFnMap),"size");
		return (int) ((__fnVal != null) ? ((Number) ((clojure.lang.IFn) __fnVal).invoke(this)).intValue() : super.size());
	}

	public String toString() {
		Object __fnVal = RT.get((__clojureFnMap),"toString");
		return (String) ((__fnVal != null) ? (String) ((clojure.lang.IFn) __fnVal).invoke(this) : super.toString());
	}

	public void reset() {
		Object __fnVal = RT.get((__clojureFnMap),"reset");
		if (__fnVal != null) {
			((clojure.lang.IFn) __fnVal).invoke(this);
		} else {
			super.reset();
		}
	}

	public boolean equals(Object other) {
		Object __fnVal = RT.get((__clojureFnMap),"equals");
		// The function must return a Boolean. Any other object fails the cast with
		// ClassCastException, and null fails booleanValue with NullPointerException.
		return (boolean) ((__fnVal != null) ? ((Boolean) ((clojure.lang.IFn) __fnVal).invoke(this, other)).booleanValue() : super.equals(other));
	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// T is erased, so this cast is not checked and the throwable, checked or not, propagates
		// unchanged. The RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) t;
	}
}
