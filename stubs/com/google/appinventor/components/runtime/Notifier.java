// Stand-in for App Inventor's Notifier: shows alerts as Toasts.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class Notifier implements Component {
  private final Form form;
  private int length;

  public Notifier(ComponentContainer container) {
    form = container.$form();
  }

  /** 0 short, 1 long, as Toast's lengths. */
  public void NotifierLength(int length) {
    this.length = length;
  }

  public void ShowAlert(String message) {
    Toast.makeText(form, message, length).show();
  }
}
