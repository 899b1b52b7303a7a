// Stand-in for Kawa's gnu.expr.ModuleBody: the defaults that a compiled frame falls back on.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** What a match method returns for a selector that takes another number of arguments. */
  public static final int NO_MATCH = -983040;

  public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }

  public Object apply0(ModuleMethod proc) throws Throwable { return noCase(proc); }
  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { return noCase(proc); }
  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { return noCase(proc); }
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { return noCase(proc); }

  private static Object noCase(ModuleMethod proc) {
    throw new IllegalStateException("no case for selector " + proc.selector + " (" + proc.name + ")");
  }
}
