// Stand-in for the transport library's internals as AppHelper.kt calls them: a request that may
// fail with TException.
package b.e.b.a.i;

public interface b_2<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input) throws TException;
}
