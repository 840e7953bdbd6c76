// Stand-in for the ads SDK's internals as AppHelper.kt calls them: a matcher of one separator
// character, for nm2.
package b.e.b.b.f.a;

public final class bm2 {
    private final char separator;

    public bm2(char separator) {
        this.separator = separator;
    }

    boolean matches(char c) {
        return c == separator;
    }
}
