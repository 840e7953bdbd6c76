// Stand-in for the ads SDK's internals as AppHelper.kt calls them: whether ad debug logging is on,
// guarded by a lock.
package b.e.b.b.f.a;

public final class of0 {
    public static final Object a = new Object();
    public static boolean b_4;

    private of0() {}
}
