package app.measurement.launch;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Sends one launch request through the host's current service.
 */
public final class AppLaunchTask implements java.lang.Runnable {
    public final EventHost uploader;
    public final LaunchRequest launchData;

    @Override
    public final void run() {
        EventHost host = this.uploader;
        RemoteService remoteService = host.service;
        // With no bound service the launch data is dropped after logging, not queued for a later
        // retry.
        if (remoteService == null) {
            host.app.logger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            // Any RemoteException from the send, flush or upload skips the rest of the block, so
            // onServiceCallDone is not reached on that path.
            Objects.requireNonNull(this.launchData, "null reference");
            remoteService.sendAppLaunch(this.launchData);
            this.uploader.app.storage().flush();
            this.uploader.upload(remoteService, null, this.launchData);
            this.uploader.onServiceCallDone();
        } catch (RemoteException e) {
            this.uploader.app.logger().error.logWithValue("Failed to send app launch to the service", e);
        }
    }

    public AppLaunchTask(EventHost uploader0, LaunchRequest launchRequest) {
        this.uploader = uploader0;
        this.launchData = launchRequest;
    }

}
