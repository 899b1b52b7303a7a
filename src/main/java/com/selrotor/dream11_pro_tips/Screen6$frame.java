/*
 * Routes calls made through Kawa ModuleMethod objects to the Screen6 form by the integer selector
 * each procedure carries. For a call with N arguments, the matchN method checks those arguments
 * for that selector and stores them in the CallContext, together with the procedure and the
 * argument count in pc. The applyN method then casts the arguments and calls the matching Screen6
 * member. Java boolean results come back as Boolean objects, and void calls return Values.empty.
 * Selectors not handled here fall through to ModuleBody's own versions.
 */
package com.selrotor.dream11_pro_tips;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen6$frame extends ModuleBody
{
  /**
   * Form instance that receives every non-static call below, so it must be set before any of those
   * cases runs; the static lambdaN cases in apply0 never read it.
   */
  Screen6 $main;
  /**
   * Returns 0 when the single argument suits the selector, and a negative code when it has the
   * wrong type. Selectors 1, 10 and 11 accept any object. Selector 3 also appears in match2, so
   * lookup-in-form-environment can be called with one argument or with two.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    switch (proc.selector) {
    case 1:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 3:  if (arg1 instanceof Symbol) {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      // This negative code marks the first argument as the bad one; match4 returns the next values
      // up, one per argument position, so -786428 points at the fourth.
      return -786431;
    case 5:  if (arg1 instanceof Symbol) {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    case 10:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 11:  ctx.value1 = arg1;
      ctx.proc = proc;
      ctx.pc = 1;
      return 0;
    case 12:  if (arg1 instanceof Throwable) {
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;
      }
      return -786431;
    }
    // Unknown selectors are not rejected here but left to ModuleBody to answer.
    return super.match1(proc, arg1, ctx);
  }
  /**
   * Only selectors 2, 3 and 6 check a type, and only of the first argument, which must be a
   * Symbol; the second argument is stored as it is for every selector.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 2: 
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 3:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 6:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;
      }
    return super.match2(proc, arg1, arg2, ctx);
  }
  
  /**
   * Selector 8 takes any four objects. Selector 13 checks its arguments in order and stops at the
   * first bad one, returning a code one higher per position; for example, a non-String third
   * argument returns -786429.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      case 13:
        if (! (arg1 instanceof Component))
          return -786431;
        // value1 is written before arg2 is checked, so a failed later check can leave earlier
        // slots filled; only the return code says whether the match held.
        ctx.value1 = arg1;
        if (! (arg2 instanceof String))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (! (arg4 instanceof Object[]))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;
      }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }
  
  /**
   * Each cast that fails becomes a WrongType naming the procedure and the argument position, here
   * always 1, instead of escaping as a bare ClassCastException.
   */
  public Object apply1(ModuleMethod procedure, Object arg1) throws Throwable {
    switch (procedure.selector) {
    case 1:  this.$main.androidLogForm(arg1);
      return Values.empty;
    case 3: {
      Symbol symbol;
      try { symbol = (Symbol) arg1; } catch (ClassCastException ex) { throw new WrongType(ex, "lookup-in-form-environment", 1, arg1); }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5: {
      Symbol symbol;
      try { symbol = (Symbol) arg1; } catch (ClassCastException ex) { throw new WrongType(ex, "is-bound-in-form-environment", 1, arg1); }
      // The Java boolean is boxed as Boolean.TRUE or Boolean.FALSE because the method has to
      // return an object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Void calls return Values.empty, meaning no value, rather than null.
    case 10:  this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    case 11:  this.$main.sendError(arg1);
      return Values.empty;
    case 12:  this.$main.processException(arg1);
      return Values.empty;
    }
    return super.apply1(procedure, arg1);
  }
  
  public Object apply2(ModuleMethod procedure, Object arg1, Object arg2) throws Throwable {
    switch (procedure.selector) {
    case 2: {
      Symbol symbol;
      try { symbol = (Symbol) arg1; } catch (ClassCastException ex) { throw new WrongType(ex, "add-to-form-environment", 1, arg1); }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3: {
      Symbol symbol;
      try { symbol = (Symbol) arg1; } catch (ClassCastException ex) { throw new WrongType(ex, "lookup-in-form-environment", 1, arg1); }
      // Two-argument form of selector 3: arg2 goes to the lookupInFormEnvironment overload that
      // takes a second parameter, unlike the one-argument call in apply1.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6: {
      Symbol symbol;
      try { symbol = (Symbol) arg1; } catch (ClassCastException ex) { throw new WrongType(ex, "add-to-global-var-environment", 1, arg1); }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:  this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9: this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Unlike the other cases here, lookupHandler's result is passed straight back to the caller.
    case 14:  return this.$main.lookupHandler(arg1, arg2);
    }
    return super.apply2(procedure, arg1, arg2);
  }
  
  public Object apply4(ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (procedure.selector) {
    case 8:  this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    // The casts run in argument order, so when several arguments are wrong the WrongType names the
    // earliest; with both arg2 and arg3 bad it reports position 2.
    case 13:
      Component component;
      try { component = (Component) arg1; } catch (ClassCastException ex) { throw new WrongType(ex, "dispatchEvent", 1, arg1); }
      String componentName;
      try { componentName = (String) arg2; } catch (ClassCastException ex) { throw new WrongType(ex, "dispatchEvent", 2, arg2); }
      String eventName;
      try { eventName = (String) arg3; } catch (ClassCastException ex) { throw new WrongType(ex, "dispatchEvent", 3, arg3); }
      Object[] args;
      try { args = (Object[]) arg4; } catch (ClassCastException ex) { throw new WrongType(ex, "dispatchEvent", 4, arg4); }
      // dispatchEvent's boolean is boxed the same way as in apply1.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply4(procedure, arg1, arg2, arg3, arg4);
  }
  
  /**
   * Each selector calls either a static lambdaN member or a handler on $main. Each selector here
   * needs a matching case in match0.
   */
  public Object apply0(ModuleMethod procedure) throws Throwable {
    switch (procedure.selector) {
    case 15:  return Screen6.lambda2();
    // Among the zero-argument cases, $define is the only one whose own return value is not passed
    // back; the caller gets Values.empty.
    case 16:  this.$main.$define();
      return Values.empty;
    case 17:  return Screen6.lambda3();
    case 18:  return this.$main.Screen6$BackPressed();
    case 19:  return this.$main.Screen6$Initialize();
    case 20:  return Screen6.lambda4();
    case 21:  return Screen6.lambda5();
    case 22:  return Screen6.lambda6();
    case 23:  return Screen6.lambda7();
    case 24:  return this.$main.Button1$Click();
    case 25:  return this.$main.Button1$TouchDown();
    case 26:  return this.$main.Button1$TouchUp();
    case 27:  return Screen6.lambda8();
    case 28:  return Screen6.lambda9();
    case 29:  return this.$main.home$TouchUp();
    case 30:  return this.$main.home$Click();
    case 31:  return this.$main.home$TouchDown();
    case 32:  return Screen6.lambda10();
    case 33:  return Screen6.lambda11();
    case 34:  return this.$main.Exit$Click();
    case 35:  return this.$main.Exit$TouchDown();
    case 36:  return this.$main.Exit$TouchUp();
    case 37:  return Screen6.lambda12();
    case 38:  return Screen6.lambda13();
    case 39:  return Screen6.lambda14();
    case 40:  return Screen6.lambda15();
    case 41:  return Screen6.lambda16();
    case 42:  return Screen6.lambda17();
    case 43:  return Screen6.lambda18();
    case 44:  return Screen6.lambda19();
    case 45:  return Screen6.lambda20();
    case 46:  return Screen6.lambda21();
    case 47:  return Screen6.lambda22();
    case 48:  return Screen6.lambda23();
    }
    return super.apply0(procedure);
  }
  
  /**
   * Zero-argument selectors need no type checks, so every case here only records the procedure and
   * sets pc to 0 for an empty argument list, then reports a match.
   */
  public int match0(ModuleMethod procedure, CallContext ctx) {
    switch (procedure.selector) {
    case 15:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 16:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 17:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 18:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 19:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 20:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 21:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 22:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 23:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 24:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 25:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 26:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 27:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 28:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 29:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 30:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 31:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 32:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 33:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 34:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 35:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 36:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 37:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 38:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 39:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 40:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 41:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 42:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 43:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 44:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 45:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 46:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 47:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    case 48:  ctx.proc = procedure;
      ctx.pc = 0;
      return 0;
    }
    // Selectors outside 15 to 48 are left to ModuleBody, the same fallback every matchN and applyN
    // method here uses.
    return super.match0(procedure, ctx);
  }
}
