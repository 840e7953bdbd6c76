// Stand-in for the ads SDK's internals as AppHelper.kt calls them: an ad configuration, of which
// only its switch J is read.
package b.e.b.b.f.a;

public class wb2 {
    public boolean J;
}
