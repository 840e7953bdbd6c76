// Stand-in for the ads SDK's internals as AppHelper.kt calls them: the reader of fv's flags.
package b.e.b.b.f.a;

public final class dr {
    public static final dr a = new dr();

    public final Reader d = new Reader();

    private dr() {}

    public static final class Reader {
        public <T> T a(fv.Flag<T> flag) {
            return flag.d();
        }
    }
}
