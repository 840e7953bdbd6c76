package app.adapter

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
       * Scale image in respect to available image view layout width and bitmap dimension.
       * Used in OnGlobalLayoutListener.
       *
       */
      class ScaleImageOnLayoutListener(
         val imageView: ImageView,
         val heightRef: Ref.IntRef,
         val bitmap: Bitmap
      ) : ViewTreeObserver.OnGlobalLayoutListener {
         override fun onGlobalLayout() {
            with(imageView) {
               // Removed first so the scaling runs once, not after every layout pass.
               viewTreeObserver.removeOnGlobalLayoutListener(this@ScaleImageOnLayoutListener)
               // Height keeps the bitmap aspect ratio, e.g. width 1080, bitmap 400x200 gives 540;
               // the result is also handed back through heightRef.
               heightRef.element = (width * bitmap.height) / bitmap.width
               // Scale only when both target dimensions are positive.
               if (width > 0) {
                  if (heightRef.element > 0) {
                     setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, heightRef.element, false))
                  }
               }
            }
         }
      }
