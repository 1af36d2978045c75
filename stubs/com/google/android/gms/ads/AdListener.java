// Stand-in for the mobile ads SDK: no registry here serves it. Only what guitarchoose calls.
package com.google.android.gms.ads;

/** Told when an interstitial ad closes. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
