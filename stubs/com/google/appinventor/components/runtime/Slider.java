// Stand-in for App Inventor's Slider: a SeekBar whose touch raises TouchDown, PositionChanged and TouchUp.
package com.google.appinventor.components.runtime;

import android.widget.SeekBar;

public class Slider extends SeekBar implements Component, SeekBar.OnSeekBarChangeListener {
  private final Form form;

  public Slider(ComponentContainer container) {
    super(container.$form());
    form = container.$form();
    container.$add(this);
    setOnSeekBarChangeListener(this);
  }

  public void MaxValue(float max) {
    // Truncates to a whole number, and the minimum stays 0; App Inventor's Slider keeps fractional
    // values and has MinValue.
    setMax((int) max);
  }

  public void ThumbPosition(float position) {
    setProgress((int) position);
  }

  public float ThumbPosition() {
    return getProgress();
  }

  public void onStartTrackingTouch(SeekBar seekBar) {
    form.dispatch(this, "TouchDown");
  }

  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser)
      form.dispatch(this, "PositionChanged", (float) progress);
  }

  public void onStopTrackingTouch(SeekBar seekBar) {
    form.dispatch(this, "TouchUp");
  }
}
