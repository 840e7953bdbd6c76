package com.melletix.actor_vijay

import app.ui.AppServices
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File

/** Per-test start of the app's outside world: a Firestore data file, fresh stand-ins. */
object TestSetup {

    const val SAMPLE = "data/firestore-sample.json"

    /** Seeds the Firestore stand-in from [dataFile] and points AppServices at this test's App. */
    fun start(dataFile: String = SAMPLE) {
        System.setProperty("firestore.data", File(dataFile).absolutePath)
        FirebaseFirestore.resetInstance()
        FirebaseMessaging.resetInstance()
        AppUpdateManager.reset()
        // This is set before the loop below copies it into AppServices.
        App.firestore = FirebaseFirestore.getInstance()
        // AppServices keeps what App held when first read; each test has a new App.
        for ((name, value) in listOf("contextLazy" to App.appContext, "prefsLazy" to App.preferences,
                "firestoreLazy" to App.firestore, "screenWidthLazy" to App.screenWidth)) {
            // Writing _value makes Kotlin's default lazy count as already initialized with this
            // value. A lazy of another kind has no such field, and getDeclaredField throws.
            val lazy = AppServices::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, value)
        }
    }

    /** Writes [json] to a data file for one test and starts with it. */
    fun startWith(json: String) {
        // The file is removed only when the JVM exits.
        val file = File.createTempFile("firestore", ".json").apply { deleteOnExit(); writeText(json) }
        start(file.path)
    }
}
