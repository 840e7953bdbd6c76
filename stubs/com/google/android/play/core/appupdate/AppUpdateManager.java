// Stand-in for Play's in-app update API. There is no Play Store here: the "store" is static state
// that only a test changes. By default no update is available. Test hooks: setAvailableVersionCode,
// setUpdateAvailability, setInstallStatus (tells registered listeners), getStartedFlowTypes,
// getCompleteUpdateCount, reset.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static int availableVersionCode;
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;
    private static final List<Integer> startedFlowTypes = new ArrayList<>();
    private static int completeUpdateCount;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {}

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        synchronized (AppUpdateManager.class) {
            return Task.succeedLater(new AppUpdateInfo(availableVersionCode, updateAvailability, installStatus));
        }
    }

    /** Records the flow's type; true when the info allows that type, as the store would start it then. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode) {
        synchronized (AppUpdateManager.class) {
            // Records only: no store screen opens and no result reaches onActivityResult, unlike
            // Play.
            startedFlowTypes.add(appUpdateType);
        }
        // The same info may be used again here, while Play lets each AppUpdateInfo serve one flow.
        return appUpdateInfo.isUpdateTypeAllowed(appUpdateType);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        synchronized (AppUpdateManager.class) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        synchronized (AppUpdateManager.class) {
            listeners.remove(listener);
        }
    }

    /** Counted; there is nothing to install, so the app keeps running. */
    public Task<Void> completeUpdate() {
        synchronized (AppUpdateManager.class) {
            completeUpdateCount++;
        }
        return Task.succeedLater(null);
    }

    /** Test hook: the store offers this version code (0: no update available). */
    public static synchronized void setAvailableVersionCode(int versionCode) {
        availableVersionCode = versionCode;
        updateAvailability = versionCode > 0 ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    /** Test hook: overrides the availability code, e.g. DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. */
    public static synchronized void setUpdateAvailability(int availability) {
        updateAvailability = availability;
    }

    /** Test hook: the update's install status changes; registered listeners hear it on the main looper. */
    public static synchronized void setInstallStatus(int status) {
        installStatus = status;
        InstallState state = new InstallState(status);
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateUpdate(state));
        }
    }

    /** Test hook: the types passed to startUpdateFlowForResult, in order. */
    public static synchronized List<Integer> getStartedFlowTypes() {
        return new ArrayList<>(startedFlowTypes);
    }

    /** Test hook: how many times completeUpdate was called. */
    public static synchronized int getCompleteUpdateCount() {
        return completeUpdateCount;
    }

    /** Test hook: back to no update, no recorded calls and no listeners. */
    public static synchronized void reset() {
        availableVersionCode = 0;
        updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        installStatus = InstallStatus.UNKNOWN;
        startedFlowTypes.clear();
        completeUpdateCount = 0;
        listeners.clear();
    }
}
