/*
 * Exposes app-wide values stored on App, each read lazily on first use and then cached; the three
 * getters unwrap the cached preferences, context and Firestore instance.
 */
package app.ui

import android.content.Context
import app.common.AppPreferences
import com.melletix.actor_vijay.App
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

object AppServices {
/**
 * Reading any of these before App sets its field throws, and later changes to that field are not
 * seen.
 */
val densityLazy = lazy { App.density!! }
val screenWidthLazy = lazy { App.screenWidth!! }
val screenHeightLazy = lazy { App.screenHeight!! }
val contextLazy = lazy { App.appContext!! }
val prefsLazy = lazy { App.preferences!! }
val firestoreLazy = lazy { App.firestore!! }
/**
 * Unlike the values above, this is resolved when the object initialises, not on first use.
 */
val storageReference: StorageReference = FirebaseStorage.getInstance().reference

val prefs: AppPreferences get() {
    return prefsLazy.value
}
val context:Context get() {
    return contextLazy.value
}
val firestore:FirebaseFirestore get() {
    return firestoreLazy.value
}
}
