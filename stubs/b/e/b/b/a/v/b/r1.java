// Stand-in for the ads SDK's internals as AppHelper.kt calls them: whether a view's window may show
// over the lock screen.
package b.e.b.b.a.v.b;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public final class r1 {
    private r1() {}

    @SuppressWarnings("deprecation")
    public static boolean H(View view) {
        ViewGroup.LayoutParams params = view.getRootView().getLayoutParams();
        return params instanceof WindowManager.LayoutParams
                && (((WindowManager.LayoutParams) params).flags
                        & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }
}
