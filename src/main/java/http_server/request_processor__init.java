/*
 * Loads the http-server.request-processor namespace into the Clojure runtime when this class is
 * initialised. The static block first fills the const fields in __init0. It then pushes thread
 * bindings for the current namespace and class loader, runs load, and pops those bindings even if
 * load fails. load switches to the namespace and runs its loading step. It then defines seven
 * vars, giving each its metadata map before binding its root to a function object. Any throwable
 * from this sequence leaves the initializer unwrapped, through rethrow.
 */
package http_server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * http-server.request-processor__init
 */
public class request_processor__init {

	/**
	 * const__0 to const__2 hold the in-ns var and the two namespace symbols that load compares.
	 * Each later group holds one var, the keywords and values of its metadata, and the finished
	 * metadata map.
	 */
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;

	/**
	 * Group for parse-request-line: keywords and values for file, column, line and arglists, with
	 * const__11 combining them into one map.
	 */
	public static Var const__3;
	public static Keyword const__4;
	public static Keyword const__5;
	public static Object const__6;
	public static Keyword const__7;
	public static Object const__8;
	public static Keyword const__9;
	public static Object const__10;
	public static AFn const__11;

	public static Var const__12;
	public static Object const__13;
	public static Object const__14;
	public static AFn const__15;

	public static Var const__16;
	public static Object const__17;
	public static Object const__18;
	public static AFn const__19;

	public static Var const__20;
	public static Object const__21;
	public static Object const__22;
	public static AFn const__23;

	public static Var const__24;
	public static Object const__25;
	public static Object const__26;
	public static AFn const__27;

	public static Var const__28;
	public static Object const__29;
	public static Object const__30;
	public static AFn const__31;

	public static Var const__32;
	public static Object const__33;
	public static Object const__34;
	public static AFn const__35;

    static{
        try {
            // load reads every const field, so they must be filled before it runs.
            __init0();
            // Pushes thread bindings for the current namespace and for the loader of this class.
            // The namespace switch done by load then changes only this thread's binding.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("http_server.request_processor__init").getClassLoader());
            try{
                load();
            }
finally{
                // Popping in finally removes the bindings pushed above, whether load returns or
                // throws.
                Var.popThreadBindings();
            }
        }
catch(Throwable t) { throw rethrow(t);
        }
    }

  public static void load() throws Exception {
     ((IFn)const__0.getRawRoot()).invoke(const__1);
     ((IFn)new request_processor$loading__4958__auto__()).invoke();
// in-ns runs first so that the vars defined below are interned in this namespace. The transaction
// step runs only when the namespace symbol differs from clojure.core, which holds here because
// both symbols are fixed in __init0.
if(!((Symbol)const__1).equals(const__2))
{
  // Runs the fn__403 object inside a LockingTransaction, so anything it does to refs commits or
  // retries as one unit.
  LockingTransaction.runInTransaction((Callable) new request_processor$fn__403());
}
// Each var gets its metadata before its root is bound, so file, line and arglists are already
// present once the function is reachable through the var.
const__3.setMeta((IPersistentMap)const__11);
// The function object becomes the var's root value, seen by every thread that has no binding of
// its own for the var.
const__3.bindRoot((AFn)new request_processor$parse_request_line());
const__12.setMeta((IPersistentMap)const__15);
const__12.bindRoot((AFn)new request_processor$get_content_length());
const__16.setMeta((IPersistentMap)const__19);
const__16.bindRoot((AFn)new request_processor$convert_headers_to_hashmap());
const__20.setMeta((IPersistentMap)const__23);
const__20.bindRoot((AFn)new request_processor$process());
const__24.setMeta((IPersistentMap)const__27);
const__24.bindRoot((AFn)new request_processor$read_headers());
const__28.setMeta((IPersistentMap)const__31);
const__28.bindRoot((AFn)new request_processor$read_body());
const__32.setMeta((IPersistentMap)const__35);
const__32.bindRoot((AFn)new request_processor$read_request());
}

public static void __init0(){
        // RT.var returns the var for the given namespace and name. load invokes this one,
        // clojure.core/in-ns, with the namespace symbol.
        const__0 = (Var)RT.var("clojure.core", "in-ns");
        const__1 = (AFn)Symbol.intern(null, "http-server.request-processor");
        const__2 = (AFn)Symbol.intern(null, "clojure.core");
const__3 = (Var)RT.var("http-server.request-processor", "parse-request-line");
        const__4 = (Keyword)RT.keyword(null, "file");
        const__5 = (Keyword)RT.keyword(null, "column");
        const__6 = 1;
        const__7 = (Keyword)RT.keyword(null, "line");
        const__8 = 6;
        const__9 = (Keyword)RT.keyword(null, "arglists");
        const__10 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "request")})));
        // Metadata for parse-request-line: the source file path, column, starting line, and an
        // arglists list holding one parameter vector [request]. It repeats the values held singly
        // in const__4 to const__10.
        const__11 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 6, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "request")})))});
const__12 = (Var)RT.var("http-server.request-processor", "get-content-length");
        const__13 = 11;
        const__14 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "headers")})));
        const__15 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 11, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "headers")})))});
const__16 = (Var)RT.var("http-server.request-processor", "convert-headers-to-hashmap");
        const__17 = 16;
        const__18 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "headers")})));
        const__19 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 16, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "headers")})))});
const__20 = (Var)RT.var("http-server.request-processor", "process");
        const__21 = 22;
        const__22 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "request")})));
        const__23 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 22, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "request")})))});
const__24 = (Var)RT.var("http-server.request-processor", "read-headers");
        const__25 = 27;
        const__26 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "in")})));
        const__27 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 27, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "in")})))});
const__28 = (Var)RT.var("http-server.request-processor", "read-body");
        const__29 = 32;
        // The in parameter of read-body carries :tag BufferedReader metadata, a type hint kept in
        // the var's arglists. content-length is the second parameter.
        const__30 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ ((IObj)Symbol.intern(null, "in")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "BufferedReader")})), Symbol.intern(null, "content-length")})));
        const__31 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 32, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ ((IObj)Symbol.intern(null, "in")).withMeta((IPersistentMap)RT.map(new Object[]{RT.keyword(null, "tag"), Symbol.intern(null, "BufferedReader")})), Symbol.intern(null, "content-length")})))});
const__32 = (Var)RT.var("http-server.request-processor", "read-request");
        const__33 = 37;
        const__34 = PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "in")})));
        const__35 = (AFn)RT.map(new Object[]{RT.keyword(null, "file"), "http_server/request_processor.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 37, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[]{ Symbol.intern(null, "in")})))});

	}

	// Rethrows any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// Because the cast to the erased T is unchecked, a checked exception raised during loading
		// leaves the static initializer as it is.
		throw (T) t;
	}
}
