package com.melletix.actor_vijay

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Test helpers: let the app's tasks, coroutines and posts run; read what a screen shows. */
object Screens {

    /** Runs the main looper (and gives background paging work time) until things settle. */
    fun settle(rounds: Int = 40) {
        // Each round moves the looper clock 50 ms and sleeps 5 ms of real time so background
        // threads can post back. The default 40 rounds cover 2 s of looper time.
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /** The texts shown on the screen, one line each; rows of a list are prefixed with "list <id>: ". */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also {
        collect(activity.window.decorView, "", it)
    }

    private fun collect(view: View, prefix: String, out: MutableList<String>) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees add
        // nothing.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(prefix + view.text)
        if (view is RecyclerView) {
            // A list without an id is labelled "?".
            val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else "?"
            // Only the rows the list has laid out as children are read; rows off screen are
            // missing.
            for (i in 0 until view.childCount) {
                val row = mutableListOf<String>()
                // Each row starts with an empty prefix, and a row with no text adds no line.
                collect(view.getChildAt(i), "", row)
                if (row.isNotEmpty()) out.add("list $name: " + row.joinToString(" | "))
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i), prefix, out)
        }
    }
}
