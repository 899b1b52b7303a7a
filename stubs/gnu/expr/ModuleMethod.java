// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module routes by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  public ModuleBody module;
  public int selector;
  public Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Matches the arguments with the module, then applies it to what the match stored. */
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int n = args.length;
    int code = n == 0 ? module.match0(this, ctx)
        : n == 1 ? module.match1(this, args[0], ctx)
        : n == 2 ? module.match2(this, args[0], args[1], ctx)
        : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], ctx)
        : ModuleBody.NO_MATCH;
    if (code == 0) {
      return n == 0 ? module.apply0(this)
          : n == 1 ? module.apply1(this, ctx.value1)
          : n == 2 ? module.apply2(this, ctx.value1, ctx.value2)
          : module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
    // -786431 marks argument 1 as of a bad type, and each later position is one higher.
    int arg = code + 786432;
    if (arg >= 1 && arg <= n)
      throw new WrongType(null, String.valueOf(name), arg, args[arg - 1]);
    throw new IllegalArgumentException(name + " does not take " + n + " arguments");
  }
}
