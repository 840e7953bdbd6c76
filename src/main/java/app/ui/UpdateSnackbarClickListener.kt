/*
 * Completes the install on RESTART only if a download is ready, then clears the flag so repeated
 * taps do nothing.
 */
package app.ui

import android.view.View

class UpdateSnackbarClickListener(private val activity: UpdateNotifier):android.view.View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.downloaded) {
            activity.appUpdateManager.completeUpdate()
            activity.downloaded = false
        }
    }
}
