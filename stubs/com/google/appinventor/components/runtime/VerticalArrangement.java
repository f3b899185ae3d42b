// Stand-in for App Inventor's VerticalArrangement: a column of views.
package com.google.appinventor.components.runtime;

public class VerticalArrangement extends HorizontalArrangement {
  public VerticalArrangement(ComponentContainer container) {
    super(container);
    setOrientation(VERTICAL);
  }
}
