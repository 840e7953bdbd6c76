/*
 * Forwards every click, with its view, to the adapter's item handler.
 */
package app.adapter

import android.view.View

class OwnerClickListener(val owner: NewsAdapter) : View.OnClickListener {
      override fun onClick(view: View) {
         owner.onItemClick(view)
      }
   }
