// Stand-in for Play's in-app update API: what the store says about an update of this app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int availableVersionCode, int updateAvailability, int installStatus) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int availableVersionCode() {
        return availableVersionCode;
    }

    /** One of the UpdateAvailability codes. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** One of the InstallStatus codes. */
    public int installStatus() {
        return installStatus;
    }

    /** Both flow types are allowed while an update is available or one is in progress. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // The type is ignored; Play can allow one flow type but not the other.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS;
    }
}
