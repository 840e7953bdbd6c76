// Stand-in for the Google Mobile Ads SDK: the status handed to OnInitializationCompleteListener
// (the app does not read it, so it carries nothing).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
