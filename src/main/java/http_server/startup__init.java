/*
 * Sets up the namespace http-server.startup at class initialization, following the same two
 * phases. __init0 resolves vars, keywords and metadata maps into static fields, and load enters
 * the namespace and binds the roots. The namespace defines a directory string, an initially empty
 * handlers collection and a variadic -main function.
 */
package http_server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class startup__init {
   static public Var const__0;
   static public AFn const__1;
   static public AFn const__2;
   public static Var const__3;
   static public Keyword const__4;
   static public Keyword const__5;
   static public Object const__6;
   static public Keyword const__7;
   static public Object const__8;
   static public AFn const__9;
   public static Var const__10;
   static public Object const__11;
   static public AFn const__12;
   public static Var const__13;
   static public Object const__14;
   static public Keyword const__15;
   static public Object const__16;
   static public AFn const__17;
   /**
    * The keyword fields must be assigned before the metadata maps that are built from them.
    */
   public static void __init0(){
      const__0 = ((Var)(Object)(RT.var("clojure.core", "in-ns")));
      const__1 = ((AFn)(Object)(Symbol.intern(null, "http-server.startup")));
      const__2 = ((AFn)(Object)(Symbol.intern(null, "clojure.core")));
      const__3 = ((Var)(Object)(RT.var("http-server.startup", "directory")));
      const__4 = ((Keyword)(Object)(RT.keyword(null, "file")));
      const__5 = ((Keyword)(Object)(RT.keyword(null, "column")));
      const__6 = 1;
      const__7 = ((Keyword)(Object)(RT.keyword(null, "line")));
      const__8 = 6;
      const__9 = ((AFn)(Object)(RT.map(const__4, "http_server/startup.clj", const__5, const__6, const__7, const__8)));
      const__10 = ((Var)(Object)(RT.var("http-server.startup", "handlers")));
      const__11 = 8;
      const__12 = ((AFn)(Object)(RT.map(const__4, "http_server/startup.clj", const__5, const__6, const__7, const__11)));
      const__13 = ((Var)(Object)(RT.var("http-server.startup", "-main")));
      const__14 = 10;
      const__15 = ((Keyword)(Object)(RT.keyword(null, "arglists")));
      // The arglists value is a single variadic arity: the & symbol followed by args, so -main
      // accepts any number of arguments.
      const__16 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))));
      const__17 = ((AFn)(Object)(RT.map(const__4, "http_server/startup.clj", const__5, const__6, const__7, const__14, const__15, const__16)));
   }
   public static void load() throws Exception{
      ((IFn)const__0.getRawRoot()).invoke(const__1);
      new startup$loading__4958__auto__().invoke();
      // The transaction step runs only because http-server.startup differs from clojure.core.
      if(!const__1.equals(const__2)){
      
         LockingTransaction.runInTransaction(new startup$fn__469());
      }
      Var var;
      var = const__3;
      var.setMeta((IPersistentMap)const__9);
      // The root is the relative path string ./public; nothing here checks that the directory
      // exists.
      var.bindRoot("./public");
      var = const__10;
      var.setMeta((IPersistentMap)const__12);
      // handlers starts as the shared empty persistent vector. Being immutable, it can only change
      // by rebinding the var.
      var.bindRoot(PersistentVector.EMPTY);
      var = const__13;
      var.setMeta((IPersistentMap)const__17);
      // -main is bound last, after directory and handlers already have roots.
      var.bindRoot(new startup$_main());
   }
   static{
      try{
         __init0();
         clojure.lang.Compiler.pushNSandLoader(Class.forName("http_server.startup__init"
         ).getClassLoader());
         try{
            load();
         }
         finally{
            // Popping in finally restores the thread's bindings whether or not load succeeds.
            Var.popThreadBindings();
         }
      }
      catch(Throwable t){
         // Failures are rethrown unchecked in the same way as in the server namespace initializer.
         throw sneakyThrow0(t);
      }
   }
   private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T{
      throw (T)(Object)t;
   }
}
