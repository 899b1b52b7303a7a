// Stand-in for App Inventor's runtime Form: the Activity under a screen, which holds its
// components in a vertical layout and hands them their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class Form extends Activity implements Component {
  /** The content view, to which each component adds itself. */
  protected LinearLayout layout;
  private final HashMap<String, List<String>> events = new HashMap<>();

  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    dispatch(this, "Initialize");
  }

  @Override
  public void onBackPressed() {
    if (!dispatch(this, "BackPressed"))
      super.onBackPressed();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public void registerEvent(String componentName, String eventName) {
    events.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
  }

  /** Offers the event under each name registered for it, until a handler takes it. */
  public boolean dispatch(Component component, String eventName) {
    for (String name : events.getOrDefault(eventName, List.of()))
      if (dispatchEvent(component, name, eventName, new Object[0]))
        return true;
    return false;
  }
}
