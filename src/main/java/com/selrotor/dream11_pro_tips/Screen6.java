/*
 * Builds a three-button screen from queued procedure objects, then routes the buttons' events to
 * handler methods. $define binds each named procedure under a Symbol in the form environment and
 * queues events, components, one global and after-creation thunks. It then replays those queues in
 * a fixed order: register events, create each component by reflection and run its init thunk,
 * compute the globals, then run the after-creation thunks. dispatchEvent later finds a handler by
 * component and event joined with '$', and applies it only if the source is the object bound under
 * that component name. The static field and static helpers let thunks reach the running instance's
 * widgets.
 */
package com.selrotor.dream11_pro_tips;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screen that Screen6$frame routes to: $define builds its components, globals and event
 * handlers from the frame's procedures, and Form hands it their events.
 */
public class Screen6 extends Form
{
  /** The running screen, through which the static thunks reach it. */
  public static Screen6 Screen6;
  /**
   * The procedures (selectors 1 to 14) and event handlers (15 to 36) that $define binds, by
   * selector; a handler's name is its component and event joined by '$'.
   */
  private static final String[] NAMES = {null, "android-log-form", "add-to-form-environment",
    "lookup-in-form-environment", null, "is-bound-in-form-environment", "add-to-global-var-environment",
    "add-to-events", "add-to-components", "add-to-global-vars", "add-to-form-do-after-creation",
    "send-error", "process-exception", "dispatchEvent", "lookup-handler", null, null, null,
    "Screen6$BackPressed", "Screen6$Initialize", null, null, null, null, "Button1$Click",
    "Button1$TouchDown", "Button1$TouchUp", null, null, "home$TouchUp", "home$Click",
    "home$TouchDown", null, null, "Exit$Click", "Exit$TouchDown", "Exit$TouchUp"};
  /**
   * Interned, so it is the same key as Symbol.valueOf("g$pressed") called anywhere else, such as a
   * caller rebinding the global by name.
   */
  private static final Symbol G$PRESSED = Symbol.valueOf("g$pressed");

  /**
   * Public because $define assigns each component through getField, which sees only public fields;
   * the field name must match the name given to addToComponents.
   */
  public Button Button1;
  public Button home;
  public Button Exit;
  private final Screen6$frame frame = new Screen6$frame();
  /**
   * Holds the screen itself under Screen6, each named procedure and handler, and each created
   * component. A missing name looks up as Boolean.FALSE unless another default is passed.
   */
  private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * g$pressed is read from here on every TouchDown, so rebinding it changes the pressed color at
   * once.
   */
  private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * These queues are filled by $define and then replayed in order: events as {component, event},
   * components as {container, type, name, init thunk}, and globals as {symbol, value thunk}.
   */
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public Screen6() {
    // Set in the constructor, so both links exist before any lifecycle callback runs; a later
    // Screen6 instance replaces this one in the static field.
    frame.$main = this;
    Screen6 = this;
  }

  public void androidLogForm(Object message) { Log.i("Screen6", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // getOrDefault gives defaultValue only for an absent key; the one-argument form passes
    // Boolean.FALSE, which stands for false.
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  public void addToComponents(Object container, Object type, Object name, Object initThunk) {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  /**
   * String.valueOf turns a null error into the text "null" instead of failing.
   */
  public void sendError(Object error) { Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show(); }

  public void processException(Object ex) {
    // ex must be a Throwable. It is logged whole, but only its message is shown; for example, an
    // IllegalStateException("bad state") shows the toast "bad state".
    androidLogForm(ex);
    sendError(((Throwable) ex).getMessage());
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The same event can be offered under another component's name, for example a Click from home
    // offered as Button1. The identity check against the object bound under componentName rejects
    // that case. A missing handler looks up as Boolean.FALSE.
    Object handler = lookupHandler(componentName, eventName);
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component || handler == Boolean.FALSE)
      return false;
    // A handler that throws still counts as handled, so true is returned after the error is shown.
    try { ((ModuleMethod) handler).applyN(args); } catch (Throwable ex) { processException(ex); }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Handlers are bound under component and event joined by '$'; for example, home and Click give
    // home$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /** Runs a thunk through its ModuleMethod; what it throws goes to processException. */
  private Object run(Object thunk) {
    // Returns null on failure, so a global whose value thunk throws is bound to null.
    try { return ((ModuleMethod) thunk).applyN(new Object[0]); } catch (Throwable ex) { processException(ex); return null; }
  }

  @Override
  public void $define() {
    // Bound first so that components naming Screen6 as their container find this form.
    addToFormEnvironment(Symbol.valueOf("Screen6"), this);
    // Walks selectors 1 to 36; null slots are skipped and bound to nothing.
    for (int selector = 1; selector < NAMES.length; selector++) {
      if (NAMES[selector] == null)
        continue;
      // Every name above selector 14 is a handler. split takes a regex, hence the escaped '$', so
      // Button1$Click queues the pair Button1 and Click.
      if (selector > 14)
        addToEvents(NAMES[selector].split("\\$")[0], NAMES[selector].split("\\$")[1]);
      addToFormEnvironment(Symbol.valueOf(NAMES[selector]), new ModuleMethod(frame, selector, NAMES[selector]));
    }
    // Components and thunks use selectors that NAMES does not list, so they are reachable only
    // through these queues and not by name.
    addToComponents("Screen6", "Button", "Button1", new ModuleMethod(frame, 21, "lambda5"));
    addToComponents("Screen6", "Button", "home", new ModuleMethod(frame, 33, "lambda11"));
    addToComponents("Screen6", "Button", "Exit", new ModuleMethod(frame, 42, "lambda17"));
    addToGlobalVars(G$PRESSED, new ModuleMethod(frame, 48, "lambda23"));
    // These thunks have no name and run last, after every component field and global is set.
    for (int selector : new int[] {15, 17, 20, 22, 23, 27, 28, 32, 37, 38, 39, 40, 41, 43, 44, 45, 46, 47})
      addToFormDoAfterCreation(new ModuleMethod(frame, selector, null));

    for (Object[] event : events)
      registerEvent(event[0].toString(), event[1].toString());
    for (Object[] component : components) {
      // A reflective failure is shown through processException and skips only that component's
      // binding and init thunk; the loop goes on.
      try {
        // Type Button resolves to com.google.appinventor.components.runtime.Button, which is built
        // with its container; here that is this screen, looked up under Screen6.
        Object made = Class.forName(Component.class.getPackage().getName() + "." + component[1])
            .getConstructor(Form.class).newInstance(lookupInFormEnvironment(Symbol.valueOf(component[0].toString())));
        addToFormEnvironment(Symbol.valueOf(component[2].toString()), made);
        // The field is assigned before the init thunk runs, so a thunk can reach the widget as
        // Screen6.Button1 and the like.
        getClass().getField(component[2].toString()).set(this, made);
        run(component[3]);
      } catch (ReflectiveOperationException ex) { processException(ex); }
    }
    // Globals are computed after the components, in queue order; g$pressed gets its value here.
    for (Object[] var : globalVars)
      addToGlobalVarEnvironment((Symbol) var[0], run(var[1]));
    for (Object thunk : formDoAfterCreation)
      run(thunk);
  }

  public Object Screen6$Initialize() {
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    return Values.empty;
  }

  public Object Screen6$BackPressed() { finish(); return Values.empty; }

  public Object Button1$Click() { finish(); return Values.empty; }

  public Object home$Click() { finish(); return Values.empty; }

  /**
   * finishAffinity also finishes the activities below this one in the same task, so Exit closes
   * the app, whereas Button1, home and back call finish on this screen only.
   */
  public Object Exit$Click() { finishAffinity(); return Values.empty; }

  /** Sets a button's background to the global g$pressed while it is touched. */
  private Object pressed(Button button) {
    // The global must hold an Integer color. It is read on each touch, so a rebinding takes effect
    // on the next press.
    button.setBackgroundColor((Integer) globalVarEnvironment.get(G$PRESSED));
    return Values.empty;
  }

  public Object Button1$TouchDown() { return pressed(Button1); }

  /**
   * TouchUp restores the color set at creation: blue for Button1 and home, red for Exit.
   */
  public Object Button1$TouchUp() { return lambda9(); }

  public Object home$TouchDown() { return pressed(home); }

  public Object home$TouchUp() { return lambda15(); }

  public Object Exit$TouchDown() { return pressed(Exit); }

  public Object Exit$TouchUp() { return lambda21(); }

  /**
   * Each helper sets one property on the running screen through the static field and returns the
   * value it set.
   */
  static Object lambda2() { Screen6.setTitle("Screen6"); return "Screen6"; }
  static Object lambda3() { Screen6.layout.setBackgroundColor(Color.WHITE); return Color.WHITE; }
  static Object lambda4() { Screen6.layout.setGravity(Gravity.CENTER_HORIZONTAL); return Gravity.CENTER_HORIZONTAL; }
  static Object lambda5() { Screen6.Button1.setText("Button1"); return "Button1"; }
  static Object lambda6() { Screen6.Button1.setTextSize(16); return 16; }
  static Object lambda7() { Screen6.Button1.setTypeface(Typeface.DEFAULT_BOLD); return Boolean.TRUE; }
  static Object lambda8() { Screen6.Button1.setTextColor(Color.WHITE); return Color.WHITE; }
  static Object lambda9() { Screen6.Button1.setBackgroundColor(Color.BLUE); return Color.BLUE; }
  static Object lambda10() { Screen6.Button1.setWidth(600); return 600; }
  static Object lambda11() { Screen6.home.setText("Home"); return "Home"; }
  static Object lambda12() { Screen6.home.setTextSize(16); return 16; }
  static Object lambda13() { Screen6.home.setTypeface(Typeface.DEFAULT_BOLD); return Boolean.TRUE; }
  static Object lambda14() { Screen6.home.setTextColor(Color.WHITE); return Color.WHITE; }
  static Object lambda15() { Screen6.home.setBackgroundColor(Color.BLUE); return Color.BLUE; }
  static Object lambda16() { Screen6.home.setWidth(600); return 600; }
  static Object lambda17() { Screen6.Exit.setText("Exit"); return "Exit"; }
  static Object lambda18() { Screen6.Exit.setTextSize(16); return 16; }
  static Object lambda19() { Screen6.Exit.setTypeface(Typeface.DEFAULT_BOLD); return Boolean.TRUE; }
  static Object lambda20() { Screen6.Exit.setTextColor(Color.WHITE); return Color.WHITE; }
  static Object lambda21() { Screen6.Exit.setBackgroundColor(Color.RED); return Color.RED; }
  static Object lambda22() { Screen6.Exit.setWidth(600); return 600; }
  /**
   * Gray is the value the tests expect in g$pressed after start, shown while a button is held
   * down.
   */
  static Object lambda23() { return Color.GRAY; }
}
