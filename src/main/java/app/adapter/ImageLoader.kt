package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.ui.AppServices
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

/**
 * Binding adapter for imageUrl. A null view or a null or blank url loads nothing and leaves the
 * current image in place.
 */
@BindingAdapter("imageUrl")
fun loadImageUrl(view: ImageView?, url: String?) {
    if (view != null && url != null && url.isNotBlank()) {
        // Typed Any because Glide is given either a URL string or a storage reference.
        var storageRef: Any = url

        if (url.contains("https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/")) {
            // Drops the query string and swaps the host prefix, so ".../o/a.jpg?alt=media" becomes
            // ".../a.jpg" on storage.googleapis.com.
            storageRef = url
                    .split("?")[0]
                    .replace("https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/", "https://storage.googleapis.com/sample-bucket.example/")
        } else if (!url.contains("http://") && !url.contains("https://")) storageRef = AppServices.storageReference.child(url)

        // variable height
        if (view.layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Only wrap-content views reach here. The full-size bitmap is loaded so its aspect
            // ratio can decide the height. The target is tied to the view, so a later load into the
            // same view cancels this one.
            val target: Target<Bitmap> = object : CustomViewTarget<ImageView, Bitmap>(view) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Keeps the aspect ratio at the view's width: a 400x300 bitmap in a 200 px
                    // wide view gives 150. Integer division truncates.
                    var height = resource.height * view.width / resource.width
                    if (view.width > 0 && height > 0) {
                        view.setImageBitmap(Bitmap.createScaledBitmap(resource, view.width, height, false))
                    } else {
                        // the view has no width yet, so scale once it has been laid out
                        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Removed first so the listener scales the image at most once per
                                // load.
                                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                height = resource.height * view.width / resource.width
                                if (view.width > 0 && height > 0) view.setImageBitmap(Bitmap.createScaledBitmap(resource, view.width, height, false))
                            }
                        })
                    }
                }

                // Glide may reuse the cleared bitmap, so the view lets go of it.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}
            }

            Glide.with(view.context).asBitmap().load(storageRef).override(Target.SIZE_ORIGINAL).into(target)
        } else  // fixed height
            Glide.with(view.context).asDrawable().load(storageRef).optionalCenterCrop().transition(DrawableTransitionOptions.withCrossFade()).into(view)
    }
}

@BindingAdapter("imageResource")
fun loadImageResource(view: ImageView?, resource: Int?) {
    if (view != null && resource != null) Glide.with(view.context).asDrawable().load(resource).optionalCenterCrop().transition(DrawableTransitionOptions.withCrossFade()).into(view)
}
