/*
 * Fills a native ad view on the news screen with a freshly loaded ad. First the headline, body,
 * icon and action views are found by id and registered with the ad view, and then the ad is
 * attached. Next, each of these views is shown or hidden depending on whether the ad supplies that
 * asset. Finally, the assets that are present are written into their views, with the icon loaded
 * through Glide using a cross-fade.
 */
package app.news.activity

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.ui.news.NewsActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class NativeAdLoadedListener(
    private val activity: NewsActivity,
    private val adView: NativeAdView
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        activity.apply {
            // If the activity is already destroyed, the ad is released and nothing is bound, so no
            // views of a finished screen are touched.
            if (isDestroyed) {
                ad.destroy()
                return
            }
            // Each asset view is looked up inside the ad view's own layout and registered as the
            // slot for that asset.
            adView.headlineView = adView.findViewById<MaterialTextView>(R.id.adTitle)
            adView.bodyView = adView.findViewById<MaterialTextView>(R.id.adSubTitle)
            adView.imageView = adView.findViewById<AppCompatImageView>(R.id.adIcon)
            adView.callToActionView = adView.findViewById<MaterialButton>(R.id.adActionButton)
            adView.setNativeAd(ad)
            // Visibility follows whether the asset is present; for example, an ad with no body
            // gets its body view set to GONE while the other views stay VISIBLE.
            adView.headlineView?.visibility = if (ad.headline != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            adView.bodyView?.visibility = if (ad.body != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            adView.imageView?.visibility = if (ad.icon != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            adView.callToActionView?.visibility = if (ad.callToAction != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The icon view is found by id again here; it is the same view registered as imageView
            // above.
            if (ad.icon != null) {
                Glide.with(this)
                    .load(ad.icon!!.uri)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(adView.findViewById<AppCompatImageView>(R.id.adIcon))
            }
            if (ad.headline != null) {
                (adView.headlineView as MaterialTextView?)?.text = ad.headline
            }
            if (ad.body != null) {
                (adView.bodyView as MaterialTextView?)?.text = ad.body
            }
            if (ad.callToAction != null) {
                (adView.callToActionView as Button).text = ad.callToAction
            }
        }
    }

}
