// Stand-in for App Inventor's Button: a label whose click raises Click.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's Button extends ButtonBase, not Label.
 */
public class Button extends Label {
  public Button(ComponentContainer container) {
    super(container);
    setOnClickListener(view -> container.$form().dispatch(this, "Click"));
  }
}
