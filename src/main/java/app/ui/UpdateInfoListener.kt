/*
 * Sets flowState from the available version code, then either prompts a restart for a downloaded
 * flexible update or relaunches the immediate flow.
 */
package app.ui

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.tasks.OnSuccessListener

class UpdateInfoListener(private val updater:UpdateNotifier): OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(result: AppUpdateInfo) {
        val appUpdateInfo = result
        // Flexible only for codes 1–9, 11–19 or 21–29: for 25 the remainder is 5 and the quotient
        // 2, so it passes; 30 fails on the remainder, 31 on the quotient 3.
        if (appUpdateInfo.availableVersionCode()%10!=0 && 2L >= appUpdateInfo.availableVersionCode()/ 10) {
            updater.flowState = 0 //switched to flexible
            if (appUpdateInfo.installStatus() == 11)  {
                updater.downloaded = true
                updater.showRestartSnackbar()
            }
        }
        else {
            updater.flowState = 1 //switched to immediate
            if (appUpdateInfo.updateAvailability() == 3) {
                updater.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, updater.activity, 998)
            }
        }
    }
}
