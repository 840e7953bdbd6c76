// Stand-in for the ads SDK's internals as AppHelper.kt calls them: the future of a background
// update.
package b.e.b.b.f.a;

import java.util.concurrent.CompletableFuture;

public class wr2 extends CompletableFuture<Void> {
}
