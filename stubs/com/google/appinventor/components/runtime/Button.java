// Stand-in for App Inventor's runtime Button: an Android button on its Form that hands the Form
// its Click, TouchDown and TouchUp events.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;

public class Button extends android.widget.Button implements Component {
  public Button(Form form) {
    super(form);
    form.layout.addView(this);
    setOnClickListener(v -> form.dispatch(this, "Click"));
    setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN)
        form.dispatch(this, "TouchDown");
      else if (event.getAction() == MotionEvent.ACTION_UP)
        form.dispatch(this, "TouchUp");
      return false;
    });
  }
}
