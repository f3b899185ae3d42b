// Stand-in for App Inventor's Clock: raises Timer every interval from its creation on.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Form form;
  private int interval = 1000;

  public Clock(ComponentContainer container) {
    form = container.$form();
    handler.postDelayed(this, interval);
  }

  public void TimerInterval(int ms) {
    interval = ms;
    handler.removeCallbacks(this);
    handler.postDelayed(this, ms);
  }

  /**
   * Nothing here ever stops this timer, not even on destroy; App Inventor's Clock disables its
   * timer then and can be switched off with TimerEnabled.
   */
  public void run() {
    handler.postDelayed(this, interval);
    form.dispatch(this, "Timer");
  }
}
