// Stand-in for the ads SDK's internals as AppHelper.kt calls them: the crash reporter, which logs.
package b.e.b.b.f.a;

import android.content.Context;
import android.util.Log;

public final class fa0 {
    private static final fa0 INSTANCE = new fa0();

    private fa0() {}

    public static fa0 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable throwable, String where) {
        Log.e("Ads", "Crash in " + where, throwable);
    }
}
