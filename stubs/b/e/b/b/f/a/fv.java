// Stand-in for the ads SDK's internals as AppHelper.kt calls them: its flags, each with a fixed
// value declared here (dr reads them; lw and rw hand two of them on).
package b.e.b.b.f.a;

import android.view.WindowManager;

public final class fv {
    /** With K1 on and L1 off, SDK versions above 15299999 are refused. */
    public static final Flag<Boolean> K1 = new Flag<>(true);
    public static final Flag<Boolean> L1 = new Flag<>(false);
    /** Report the native template type. */
    public static final Flag<Boolean> W3 = new Flag<>(true);
    /** Look for a ScrollView (on) or an AdapterView (off) among a view's parents. */
    public static final Flag<Boolean> N4 = new Flag<>(true);
    /** When on, R4 alone decides whether a package is allowed; otherwise P4's list does. */
    public static final Flag<Boolean> O4 = new Flag<>(false);
    public static final Flag<Boolean> R4 = new Flag<>(false);
    /** Allowed packages, separated by ';'. */
    public static final Flag<String> P4 = new Flag<>("");
    /** Window flags of an overlay: it takes no focus and lets touches outside it through. */
    public static final Flag<Integer> Q4 = new Flag<>(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    /** Read the developer-settings switch before updating debug logging (lw.a). */
    static final Flag<Boolean> DEVELOPER_SETTINGS_CHECK = new Flag<>(true);
    /** Allow verbose ad logging where Log's level allows it (rw.a). */
    static final Flag<Boolean> VERBOSE_LOGGING = new Flag<>(true);

    private fv() {}

    public static final class Flag<T> {
        private final T value;

        Flag(T value) {
            this.value = value;
        }

        public T d() {
            return value;
        }
    }
}
