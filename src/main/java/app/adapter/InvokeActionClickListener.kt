/*
 * Runs the view holder's retry callback whenever the attached view is clicked.
 */
package app.adapter

import android.view.View

class InvokeActionClickListener(val holder: NetworkStateAdapter.NetworkStateViewHolder) : View.OnClickListener {
      override fun onClick(view: View) {
         holder.retryCallback()
      }
   }
