// Stand-in for Play's in-app update API: a report on an update's download and install.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    /** One of the InstallStatus codes. */
    public int installStatus() {
        return installStatus;
    }
}
