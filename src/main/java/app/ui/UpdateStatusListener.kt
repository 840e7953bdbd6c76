/*
 * Handles a successful update check once the available version code exceeds 24: it counts the
 * check, registers the install listener and starts a flexible or immediate flow depending on how
 * far the code is above 24.
 */
package app.ui

import app.ui.AppServices.prefs
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.tasks.OnSuccessListener

class UpdateStatusListener(private val updater:UpdateNotifier): OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(result: AppUpdateInfo) {
        val appUpdateInfo = result
        //only act when the available version code is above 24
        if (24 < appUpdateInfo.availableVersionCode()) {
            updater.checkCount++
            updater.appUpdateManager.registerListener(updater.installListener)
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE))
                updater.flowState = 1

            // Codes 25–33 prompt a flexible update only when the stored counter is 0; the counter
            // then rises by one and wraps from 10 back to 0, so the prompt appears once every ten
            // checks.
            if (appUpdateInfo.availableVersionCode() - 24 < 10) { //punctual requests
                if (prefs.getUpdateCalled()==0){
                    updater.flowState = 0 //switched to flexible
                    updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, updater.activity, 998)
                }
                prefs.setUpdateCalled(prefs.getUpdateCalled()+1)
                if (prefs.getUpdateCalled()==10) prefs.setUpdateCalled(0)
            }
            else { //outdated requests
                updater.flowState = 1 //switched to immediate
                updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, updater.activity,
                    998)
            }
        }
    }
}
