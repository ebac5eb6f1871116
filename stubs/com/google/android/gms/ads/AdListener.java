// Stand-in for the Google ads SDK's listener, which no registry here serves: the stand-in AdView
// loads no ad, so it calls neither callback.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void c() {
    }
}
