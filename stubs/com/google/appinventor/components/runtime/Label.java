// Stand-in for App Inventor's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends TextView implements Component {
  public Label(ComponentContainer container) {
    super(container.$form());
    container.$add(this);
  }

  public void Text(String text) {
    setText(text);
  }

  public String Text() {
    return getText().toString();
  }
}
