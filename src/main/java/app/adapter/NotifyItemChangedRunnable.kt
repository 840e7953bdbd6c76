/*
 * When run, tells the adapter that the item at position changed.
 */
package app.adapter

class NotifyItemChangedRunnable(val owner: NewsListAdapter, val position: Int) : Runnable {

      override fun run() {
         owner.notifyItemChanged(position)
      }
   }
