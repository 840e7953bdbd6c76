/*
 * Passes each click, with the clicked view, to the adapter's handler.
 */
package app.adapter

import android.view.View

class SecondNewsListClickListener(val owner: NewsListAdapter) : View.OnClickListener {
      override fun onClick(view: View) {
         owner.onViewClicked(view)
      }
   }
