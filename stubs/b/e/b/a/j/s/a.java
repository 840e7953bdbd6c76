// Stand-in for the transport library's internals as AppHelper.kt calls them: a transition from
// input to result, passed along but not called.
package b.e.b.a.j.s;

public interface a<TInput, TResult> {
}
