// Stand-in for the AdMob interstitial (an ad service, not rebuilt): shows a blank Dialog; no network.
package com.google.appinventor.components.runtime;

import android.app.Dialog;

public class AdmobInterstitial implements Component {
  private final Form form;

  public AdmobInterstitial(ComponentContainer container) {
    form = container.$form();
  }

  /** With no network, the ad unit goes unused. */
  public void AdUnitID(String id) {
  }

  public void LoadAd() {
    form.getWindow().getDecorView().post(() -> form.dispatch(this, "AdLoaded"));
  }

  public void ShowAd() {
    new Dialog(form).show();
  }
}
