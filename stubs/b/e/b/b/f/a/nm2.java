// Stand-in for the ads SDK's internals as AppHelper.kt calls them: a splitter of text at bm2's
// separator; empty pieces are kept.
package b.e.b.b.f.a;

import java.util.ArrayList;
import java.util.List;

public final class nm2 {
    private final bm2 separator;

    private nm2(bm2 separator) {
        this.separator = separator;
    }

    public static nm2 a(bm2 separator) {
        return new nm2(separator);
    }

    public List<String> b(CharSequence text) {
        List<String> pieces = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (separator.matches(text.charAt(i))) {
                pieces.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        pieces.add(text.subSequence(start, text.length()).toString());
        return pieces;
    }
}
