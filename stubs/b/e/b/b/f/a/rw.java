// Stand-in for the ads SDK's internals as AppHelper.kt calls them: whether verbose ad logging is
// allowed (value in fv).
package b.e.b.b.f.a;

public final class rw {
    public static final fv.Flag<Boolean> a = fv.VERBOSE_LOGGING;

    private rw() {}
}
