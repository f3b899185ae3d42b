// Stand-in for the AdMob banner (an ad service, not rebuilt): a blank view; no network.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdmobBanner extends View implements Component {
  private final Form form;

  public AdmobBanner(ComponentContainer container) {
    super(container.$form());
    form = container.$form();
    container.$add(this);
  }

  public void Visible(boolean visible) {
    setVisibility(visible ? VISIBLE : GONE);
  }

  public void LoadAd() {
    post(() -> form.dispatch(this, "AdLoaded"));
  }
}
