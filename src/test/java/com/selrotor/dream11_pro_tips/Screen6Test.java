/*
 * Robolectric tests start Screen6 afresh for each test method and check what $define built, how
 * touches and clicks behave, and the procedures bound by name in the form environment. apply looks
 * up a bound ModuleMethod by name and applies it to the given arguments. Two helpers read a view's
 * background color and send a touch action to a view.
 */
package com.selrotor.dream11_pro_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen6Test {
  /**
   * JUnit makes a new test instance per method, so each test has its own created, started and
   * resumed screen.
   */
  private final Screen6 screen = Robolectric.buildActivity(Screen6.class).setup().get();

  private Object apply(String name, Object... args) throws Throwable {
    // The lookup uses the interned Symbol, so a name bound in $define returns that very
    // ModuleMethod. An unbound name gives Boolean.FALSE, and the cast then fails.
    return ((ModuleMethod) screen.lookupInFormEnvironment(Symbol.valueOf(name))).applyN(args);
  }

  private static int background(View view) {
    // setBackgroundColor leaves a ColorDrawable as the view's background, and this reads its
    // color.
    return ((ColorDrawable) view.getBackground()).getColor();
  }

  private static void touch(View view, int action) {
    // Sends the action at x=0, y=0 through dispatchTouchEvent, which reaches the button's touch
    // listener.
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
  }

  @Test
  public void startShowsTheScreen() {
    assertEquals("Screen6", screen.getTitle().toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
    assertEquals("Button1 Home Exit",
        screen.Button1.getText() + " " + screen.home.getText() + " " + screen.Exit.getText());
    // These colors come from the after-creation thunks that ran in $define.
    assertEquals(Color.BLUE, background(screen.home));
    assertEquals(Color.RED, background(screen.Exit));
    assertEquals(Color.WHITE, screen.Button1.getCurrentTextColor());
  }

  @Test
  public void touchPressesAndClickClosesTheScreen() {
    touch(screen.home, MotionEvent.ACTION_DOWN);
    // The pressed color is g$pressed, which is GRAY after start; touch-up then restores blue.
    assertEquals(Color.GRAY, background(screen.home));
    touch(screen.home, MotionEvent.ACTION_UP);
    assertEquals(Color.BLUE, background(screen.home));
    screen.Button1.performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void exitClosesTheApplication() {
    screen.Exit.performClick();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void backKeyClosesTheScreen() {
    // This returns true because BackPressed is bound under Screen6 and the source is the screen
    // itself.
    assertTrue(screen.dispatch(screen, "BackPressed"));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void formEnvironmentProceduresByName() throws Throwable {
    Symbol x = Symbol.valueOf("x");
    assertEquals(Boolean.FALSE, apply("is-bound-in-form-environment", x));
    assertEquals(Boolean.FALSE, apply("lookup-in-form-environment", x));
    assertEquals("none", apply("lookup-in-form-environment", x, "none"));
    apply("add-to-form-environment", x, 5);
    assertEquals(5, apply("lookup-in-form-environment", x));
    assertEquals(Boolean.TRUE, apply("is-bound-in-form-environment", x));
    // Rebinding the global changes the color of the next TouchDown, since pressed reads it each
    // time.
    apply("add-to-global-var-environment", Symbol.valueOf("g$pressed"), Color.GREEN);
    touch(screen.Exit, MotionEvent.ACTION_DOWN);
    assertEquals(Color.GREEN, background(screen.Exit));
    // A String given where a Symbol is expected is refused as argument 1.
    WrongType refused = assertThrows(WrongType.class, () -> apply("lookup-in-form-environment", "x"));
    assertTrue(refused.getMessage(), refused.getMessage().contains("argument 1 of lookup-in-form-environment"));
  }

  @Test
  public void dispatchEventAndLookupHandler() throws Throwable {
    assertSame(screen.lookupInFormEnvironment(Symbol.valueOf("home$Click")), apply("lookup-handler", "home", "Click"));
    assertEquals(Boolean.FALSE, apply("lookup-handler", "home", "LongClick"));
    // home offered under the name Button1 fails the identity check, so nothing runs and the screen
    // stays open.
    assertEquals(Boolean.FALSE, apply("dispatchEvent", screen.home, "Button1", "Click", new Object[0]));
    assertFalse(screen.isFinishing());
    assertEquals(Boolean.TRUE, apply("dispatchEvent", screen.home, "home", "Click", new Object[0]));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void errorsAreShownToTheUser() throws Throwable {
    apply("send-error", "no network");
    assertEquals("no network", ShadowToast.getTextOfLatestToast());
    // process-exception shows only the exception's message.
    apply("process-exception", new IllegalStateException("bad state"));
    assertEquals("bad state", ShadowToast.getTextOfLatestToast());
  }
}
