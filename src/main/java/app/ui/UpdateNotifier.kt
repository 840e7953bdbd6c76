/*
 * Holds the state the update listeners share: the update manager, one install listener bound to
 * this object, the check count, the flexible or immediate mode and whether a download is ready,
 * plus the snackbar that asks the user to restart.
 */
package app.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.melletix.actor_vijay.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

class UpdateNotifier(val activity: Activity, private val rootView: View) {
    val appUpdateManager = AppUpdateManagerFactory.create(activity)
    val installListener = InstallStateListener(this)
    var checkCount     = 0
    var flowState      = 1 //0 = flexible, 1 = immediate
    /**
     * Set true by the listeners when they see status 11, and cleared by the snackbar action after
     * completeUpdate.
     */
    var downloaded     = false

    fun showRestartSnackbar(){
        val message = AppServices.context.getString(R.string.update_downloaded)
        val snackbar = Snackbar.make(rootView,message,Snackbar.LENGTH_INDEFINITE)
        val clickListener =  UpdateSnackbarClickListener(this)
        snackbar.setAction("RESTART", clickListener)
        snackbar.setActionTextColor(Color.GREEN)
        val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(Color.WHITE)
        val drawable = ColorStateList.valueOf(Color.BLACK)
        snackbar.view.backgroundTintList = drawable
        snackbar.show()
    }
}
