// Stand-in for the ads SDK's internals as AppHelper.kt calls them: its logger, writing to
// android.util.Log under the "Ads" tag.
package b.e.b.b.c;

import android.util.Log;

import b.e.b.b.f.a.wr2;

public final class l {
    private static final String TAG = "Ads";

    private l() {}

    public static void D2(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void F2(String message) {
        Log.d(TAG, message);
    }

    public static void G2(String message) {
        Log.e(TAG, message);
    }

    public static void H2(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static boolean K2(int level) {
        return Log.isLoggable(TAG, level);
    }

    /** Logs the future's failure, if it fails, under the given task name. */
    public static void w0(wr2 future, String taskName) {
        future.whenComplete((result, failure) -> {
            if (failure != null) D2(taskName, failure);
        });
    }
}
