// Stand-in for the ads SDK's internals as AppHelper.kt calls them: the converter from pixels to
// density-independent pixels.
package b.e.b.b.f.a;

import android.content.Context;

public final class cr {
    public static final cr a = new cr();

    public final PixelConverter b = new PixelConverter();

    private cr() {}

    public static final class PixelConverter {
        public int a(Context context, int pixels) {
            return Math.round(pixels / context.getResources().getDisplayMetrics().density);
        }
    }
}
