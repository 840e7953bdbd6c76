/*
 * Hides the native ad view when its ad fails to load, and prints the error to standard output.
 */
package app.news.activity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import android.view.View

class AdLoadErrorListener(private val adView: NativeAdView) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        adView.visibility = View.GONE
        println(adError)
    }

}
