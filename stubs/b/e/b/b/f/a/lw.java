// Stand-in for the ads SDK's internals as AppHelper.kt calls them: whether the developer-settings
// switch is read (value in fv).
package b.e.b.b.f.a;

public final class lw {
    public static final fv.Flag<Boolean> a = fv.DEVELOPER_SETTINGS_CHECK;

    private lw() {}
}
