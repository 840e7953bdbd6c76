/*
 * Function object that calls retry() on the paging adapter that NetworkStateAdapter wraps.
 */
package app.adapter

class RetryLambda(private val adapter: NetworkStateAdapter<*,*>) : ()->Unit {
    override fun invoke(){
        adapter.adapter.retry()
    }

}
