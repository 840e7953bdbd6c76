// Stand-in for the transport library's internals as AppHelper.kt calls them: an HTTP request (a)
// and its response (b_2), whose b is the redirect target, if any.
package b.e.b.a.i;

import java.net.URL;

public final class d_2 {
    private d_2() {}

    public static final class a {
        public final URL a;
        public final Object b;
        public final String c;

        public a(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b_2 {
        public final URL b;

        public b_2(URL b) {
            this.b = b;
        }
    }
}
