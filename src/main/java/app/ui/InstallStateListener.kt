/*
 * Reacts to install-state updates only in the flexible flow (flowState 0): status 11 marks the
 * update as downloaded and shows the restart snackbar.
 */
package app.ui

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(private val updater:UpdateNotifier): InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        if (updater.flowState == 0 && state.installStatus() == 11)  {
            updater.downloaded = true
            updater.showRestartSnackbar()
        }
    }
}
