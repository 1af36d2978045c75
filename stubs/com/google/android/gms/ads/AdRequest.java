// Stand-in for the mobile ads SDK: no registry here serves it. Only what guitarchoose calls.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
