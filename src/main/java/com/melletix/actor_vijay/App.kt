/*
 * Runs once per process before any activity starts. It copies the display size and density, the
 * application context, a preferences object and the Firestore instance into nullable companion
 * fields, which stay null until onCreate has run.
 */
package com.melletix.actor_vijay

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.common.AppPreferences
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Fills the fields that app.ui.AppServices reads, then applies the saved night mode.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        val metrics = resources.displayMetrics
        density = metrics.density
        screenWidth = metrics.widthPixels
        screenHeight = metrics.heightPixels
        appContext = applicationContext
        preferences = AppPreferences(this)
        firestore = FirebaseFirestore.getInstance()
        // The !! cannot fail here because preferences was assigned just above.
        AppCompatDelegate.setDefaultNightMode(preferences!!.nightMode)
    }

    companion object {
        var density: Float? = null
        var screenWidth: Int? = null
        var screenHeight: Int? = null
        var appContext: Context? = null
        var preferences: AppPreferences? = null
        var firestore: FirebaseFirestore? = null
    }
}
