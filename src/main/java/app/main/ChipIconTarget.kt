package app.main

import android.graphics.drawable.Drawable
import b.c.a.r.j.c_2
import b.c.a.r.k.Transition
import com.google.android.material.chip.Chip

/**
 * Requests a fixed 200 by 200 image for the chip icon.
 */
class ChipIconTarget(private val chip: Chip) :
    c_2<Drawable>(200, 200) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        chip.chipIcon = resource
    }

    /**
     * Any drawable passed here, including null, replaces the current chip icon.
     */
    override fun c(drawable: Drawable?) {
        chip.chipIcon = drawable
    }

    override fun g(drawable: Drawable?) {
        chip.chipIcon = drawable
    }
}
