/*
 * Binds a loaded native ad into adView for the news adapter, using the icon, title, subtitle and
 * action button found inside that same view. The views are registered with adView before
 * setNativeAd. Afterwards each one is shown only if the ad has the matching asset, and then it
 * receives its text or image.
 */
package app.adapter

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.melletix.actor_vijay.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

class NativeAdLoadedListener(
      val owner: NewsAdapter,
      val adView: NativeAdView
   ) : NativeAd.OnNativeAdLoadedListener {

      override fun onNativeAdLoaded(nativeAd: NativeAd) {
         val context = owner.context
         // With no live Activity from the adapter, the ad is destroyed rather than shown; the
         // context must be an Activity for the cast.
         if (context != null && !(context as Activity).isDestroyed) {
               val adIcon = adView.findViewById<AppCompatImageView>(R.id.adIcon)
               val adTitle =  adView.findViewById<MaterialTextView>(R.id.adTitle)
               val adSubTitle =  adView.findViewById<MaterialTextView>(R.id.adSubTitle)
               val adActionButton =  adView.findViewById<MaterialButton>(R.id.adActionButton)
               adView.headlineView = adTitle
               adView.bodyView = adSubTitle
               adView.setImageView(adIcon)
               adView.callToActionView = adActionButton
               adView.setNativeAd(nativeAd)

               // Visibility follows each nullable asset, e.g. an ad with no call to action hides
               // the button.
               adView.headlineView?.visibility = if (nativeAd.headline == null) View.GONE else View.VISIBLE
               adView.bodyView?.visibility = if (nativeAd.body == null) View.GONE else View.VISIBLE
               adView.imageView?.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
               adView.callToActionView?.visibility = if (nativeAd.callToAction == null) View.GONE else View.VISIBLE

               // Glide cross-fades the icon from its uri into adIcon.
               nativeAd.icon?.let { icon ->
                  Glide.with(context)
                      .load(icon.uri).transition(DrawableTransitionOptions.withCrossFade())
                      .into(adIcon)
               }


               nativeAd.headline?.let { headline ->
                  (adView.headlineView as MaterialTextView?)?.text = headline
               }

               nativeAd.body?.let { body ->
                  (adView.bodyView as MaterialTextView?)?.text = body
               }

               nativeAd.callToAction?.let { action ->
                  (adView.callToActionView as Button).text = action
               }

         } else {
            nativeAd.destroy()
         }
      }
   }
