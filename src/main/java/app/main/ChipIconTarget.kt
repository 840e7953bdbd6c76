/*
 * Glide target that puts a loaded drawable on a chip as its icon, and asks Glide for a 200 by 200
 * pixel size.
 */
package app.main

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.chip.Chip

class ChipIconTarget(private val chip: Chip) :
    CustomTarget<Drawable>(200, 200) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        chip.chipIcon = resource
    }

    /**
     * On clear or failure the chip gets whatever placeholder Glide passes in, which may be null
     * and so removes the icon.
     */
    override fun onLoadCleared(drawable: Drawable?) {
        chip.chipIcon = drawable
    }

    override fun onLoadFailed(drawable: Drawable?) {
        chip.chipIcon = drawable
    }
}
