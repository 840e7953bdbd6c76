// Stand-in for the ads SDK's internals as AppHelper.kt calls them: the updater that turns ad debug
// logging on (of0.b_4).
package b.e.b.b.a.v.b;

import android.content.Context;

import b.e.b.b.f.a.of0;
import b.e.b.b.f.a.wr2;

public final class w0 {
    public w0(Context context) {
    }

    public wr2 b() {
        wr2 update = new wr2();
        synchronized (of0.a) {
            of0.b_4 = true;
        }
        update.complete(null);
        return update;
    }
}
