// Stand-in for App Inventor's HorizontalArrangement: a row of views.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends LinearLayout implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
  }

  public Form $form() {
    return (Form) getContext();
  }

  public void $add(View view) {
    addView(view);
  }

  /** 1 left, 2 right, 3 center. */
  public void AlignHorizontal(int alignment) {
    // Other values center here; App Inventor reports them as errors.
    setGravity(alignment == 1 ? Gravity.LEFT : alignment == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
  }
}
