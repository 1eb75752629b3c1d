/*
 * Sets up the Clojure namespace http-server.server when the class is first initialized. The static
 * block first runs __init0, which resolves every var, symbol, keyword and metadata map into static
 * fields, and then runs load, which enters the namespace and binds each var's root value. The vars
 * hold a connection counter atom, two single-count latches, and function objects for accepting
 * connections, creating the server, building socket readers and writers, writing responses,
 * handling requests and serving. __init0 must run before load, because load reads only fields that
 * __init0 fills.
 */
package http_server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public class server__init {
   /**
    * All of these fields stay null until __init0 assigns them, so nothing may read them before the
    * static block has run.
    */
   static public Var const__0;
   static public AFn const__1;
   static public AFn const__2;
   public static Var const__3;
   public static Var const__4;
   static public Keyword const__5;
   static public Keyword const__6;
   static public Object const__7;
   static public Keyword const__8;
   static public Object const__9;
   static public AFn const__10;
   static public Var const__11;
   static public Object const__12;
   public static Var const__13;
   static public Object const__14;
   static public AFn const__15;
   static public Object const__16;
   public static Var const__17;
   static public Object const__18;
   static public AFn const__19;
   public static Var const__20;
   static public Object const__21;
   static public Keyword const__22;
   static public Object const__23;
   static public AFn const__24;
   public static Var const__25;
   static public Object const__26;
   static public Object const__27;
   static public AFn const__28;
   public static Var const__29;
   static public Object const__30;
   static public Object const__31;
   static public AFn const__32;
   public static Var const__33;
   static public Object const__34;
   static public Object const__35;
   static public AFn const__36;
   public static Var const__37;
   static public Object const__38;
   static public Object const__39;
   static public AFn const__40;
   public static Var const__41;
   static public Object const__42;
   static public Object const__43;
   static public AFn const__44;
   public static Var const__45;
   static public Object const__46;
   static public Object const__47;
   static public AFn const__48;
   /**
    * RT.var interns each var by namespace and name. Each metadata map is built as file, column and
    * source position, plus arglists for function vars. The maps reuse the keyword fields, so those
    * keywords must be assigned before the maps that use them, as this order does.
    */
   public static void __init0(){
      const__0 = ((Var)(Object)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Object)(Symbol.intern(null, "http-server.server")));
      const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
      const__3 = ((Var)(Object)(RT.var("clojure.core", "*warn-on-reflection*")));
      const__4 = ((Var)(Object)(RT.var("http-server.server", "connection-count")));
      const__5 = ((Keyword)(Object)(RT.keyword(null, "file")));
      const__6 = ((Keyword)(Object)(RT.keyword(null, "column")));
      const__7 = 1;
      const__8 = ((Keyword)(Object)(RT.keyword(null, "line")));
      const__9 = 15;
      const__10 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__9)));
      const__11 = ((Var)(Object)(RT.var("clojure.core", "atom")));
      // The reader turns 0N into a BigInt zero, so the counter starts as an arbitrary-precision
      // integer rather than a Long.
      const__12 = RT.readString("0N");
      const__13 = ((Var)(Object)(RT.var("http-server.server", "server-latch")));
      const__14 = 17;
      const__15 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__14)));
      const__16 = 1L;
      const__17 = ((Var)(Object)(RT.var("http-server.server", "socket-latch")));
      const__18 = 19;
      const__19 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__18)));
      const__20 = ((Var)(Object)(RT.var("http-server.server", "accept-connection")));
      const__21 = 21;
      const__22 = ((Keyword)(Object)(RT.keyword(null, "arglists")));
      // Records one arity whose single parameter symbol carries a tag of ServerSocket as its own
      // metadata.
      const__23 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "server").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ServerSocket"))))));
      const__24 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__21, const__22, const__23)));
      const__25 = ((Var)(Object)(RT.var("http-server.server", "create")));
      const__26 = 26;
      const__27 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "port"))));
      const__28 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__26, const__22, const__27)));
      const__29 = ((Var)(Object)(RT.var("http-server.server", "socket-reader")));
      const__30 = 31;
      const__31 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "socket"))));
      const__32 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__30, const__22, const__31)));
      const__33 = ((Var)(Object)(RT.var("http-server.server", "socket-writer")));
      const__34 = 35;
      const__35 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "socket"))));
      const__36 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__34, const__22, const__35)));
      const__37 = ((Var)(Object)(RT.var("http-server.server", "write-response")));
      const__38 = 41;
      const__39 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "out").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "DataOutputStream"))), Symbol.intern(null, "response"))));
      const__40 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__38, const__22, const__39)));
      const__41 = ((Var)(Object)(RT.var("http-server.server", "request-handler")));
      const__42 = 46;
      const__43 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "socket").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "Socket"))), Symbol.intern(null, "handlers"))));
      const__44 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__42, const__22, const__43)));
      const__45 = ((Var)(Object)(RT.var("http-server.server", "serve")));
      const__46 = 56;
      const__47 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "server-socket").withMeta(RT.map(RT.keyword(null, "tag"), Symbol.intern(null, "ServerSocket"))), Symbol.intern(null, "handlers"))));
      const__48 = ((AFn)(Object)(RT.map(const__5, "http_server/server.clj", const__6, const__7, const__8, const__46, const__22, const__47)));
   }
   /**
    * Calls in-ns to make http-server.server the current namespace, then runs the namespace's
    * loading function. The namespace symbol is compared with clojure.core, and a further function
    * runs inside an STM transaction only when they differ, which they do here.
    */
   public static void load() throws Exception{
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      new server$loading__4958__auto__().invoke();
      if(!const__1.equals(const__2)){
      
         LockingTransaction.runInTransaction(new server$fn__458());
      }
      // Var.set needs a thread binding for this var; pushNSandLoader in the static block pushes
      // one before load runs.
      const__3.set(Boolean.TRUE);
      // Each definition repeats the same two steps: the var's metadata is set first, then its root
      // is bound.
      Var var;
      var = const__4;
      var.setMeta((IPersistentMap)const__10);
      // The root becomes clojure.core/atom applied to BigInt zero, giving one shared mutable
      // counter.
      var.bindRoot(((IFn)const__11.getRawRoot()).invoke(const__12));
      var = const__13;
      var.setMeta((IPersistentMap)const__15);
      // A count of one means a single countDown call releases every thread waiting on this latch.
      var.bindRoot(new CountDownLatch(1));
      var = const__17;
      var.setMeta((IPersistentMap)const__19);
      // This is a separate latch object from server-latch, so counting one down leaves the other
      // closed.
      var.bindRoot(new CountDownLatch(1));
      var = const__20;
      var.setMeta((IPersistentMap)const__24);
      // Binding the root to a new function instance replaces any earlier root value of
      // accept-connection.
      var.bindRoot(new server$accept_connection());
      var = const__25;
      var.setMeta((IPersistentMap)const__28);
      var.bindRoot(new server$create());
      var = const__29;
      var.setMeta((IPersistentMap)const__32);
      var.bindRoot(new server$socket_reader());
      var = const__33;
      var.setMeta((IPersistentMap)const__36);
      var.bindRoot(new server$socket_writer());
      var = const__37;
      var.setMeta((IPersistentMap)const__40);
      var.bindRoot(new server$write_response());
      var = const__41;
      var.setMeta((IPersistentMap)const__44);
      var.bindRoot(new server$request_handler());
      var = const__45;
      var.setMeta((IPersistentMap)const__48);
      var.bindRoot(new server$serve());
   }
   static{
      try{
         __init0();
         clojure.lang.Compiler.pushNSandLoader(Class.forName("http_server.server__init"
         ).getClassLoader());
         try{
            load();
         }
         finally{
            // Popping in finally keeps this thread's binding stack balanced even when load throws.
            Var.popThreadBindings();
         }
      }
      catch(Throwable t){
         // Any failure, checked or not, leaves the initializer unwrapped. The JVM then wraps it in
         // ExceptionInInitializerError unless it is already an Error.
         throw sneakyThrow0(t);
      }
   }
   /**
    * The cast to the type parameter T lets a checked Throwable be thrown without declaring it. The
    * declared RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T{
      throw (T)(Object)t;
   }
}
