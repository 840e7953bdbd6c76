/*
 * Hides the native ad view when its ad request fails, so a failed slot takes no space in the list.
 */
package app.adapter

import androidx.core.view.isVisible
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

internal class NewsListAdErrorListener(private val adView: NativeAdView?) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        println(adError)
        adView?.isVisible = false
    }
}
