// Stand-in for the ads SDK's internals as AppHelper.kt calls them: the crash reporter, which logs
// through l.
package b.e.b.b.f.a;

import android.content.Context;

import b.e.b.b.c.l;

public final class fa0 {
    private static final fa0 INSTANCE = new fa0();

    private fa0() {}

    public static fa0 c(Context context) {
        return INSTANCE;
    }

    public void a(Throwable throwable, String where) {
        l.D2("Crash in " + where, throwable);
    }
}
