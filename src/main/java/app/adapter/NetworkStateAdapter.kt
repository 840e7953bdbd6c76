/*
 * Shows a load-state footer for any PagingDataAdapter: a spinner while loading, and a retry button
 * plus the error's message for most errors. Each footer holder gets a RetryLambda that calls
 * retry() on the wrapped paging adapter, so a retry click reruns the failed load.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErrorStateBinding
import com.melletix.actor_vijay.R

class NetworkStateAdapter<T : Any, VH : RecyclerView.ViewHolder>(internal val adapter: PagingDataAdapter<T, VH>) :
    LoadStateAdapter<NetworkStateAdapter.NetworkStateViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateViewHolder, loadState: LoadState) {
        val binding = holder.binding
        binding.progressBar.isVisible = loadState is LoadState.Loading
        if (loadState is LoadState.Error) {
            when(loadState.error){
                is IllegalArgumentException, is IndexOutOfBoundsException ->{
                    binding.retryButton.isVisible = false
                    binding.errorMsg.isVisible = false
                }else -> {
                    binding.retryButton.isVisible = true
                    val message = loadState.error.message
                    // A null or blank message hides the text view while the retry button stays
                    // visible.
                    binding.errorMsg.isVisible = !message.isNullOrBlank()
                    binding.errorMsg.text = message
                }
            }

        }else{
            // Loading and NotLoading states clear any error UI left on a recycled holder from an
            // earlier bind.
            binding.retryButton.isVisible = false
            binding.errorMsg.isVisible = false
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_network_state, parent, false)
        val binding = ErrorStateBinding.bind(view)
        val retry = RetryLambda(this)
        return NetworkStateViewHolder(binding, retry)
    }

    class NetworkStateViewHolder(
        val binding: ErrorStateBinding, val retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click goes through InvokeActionClickListener, which is given this holder and its
            // retryCallback.
            binding.retryButton.setOnClickListener(InvokeActionClickListener(this))
        }
    }
}
