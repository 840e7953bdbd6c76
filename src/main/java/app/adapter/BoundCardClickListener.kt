/*
 * Reports every click to the adapter as a click on the bound card's content root, whichever view
 * was tapped.
 */
package app.adapter

import android.view.View
import app.ui.binding.NewsCardBinding

class BoundCardClickListener(
      val owner: NewsListAdapter,
      val binding: NewsCardBinding
   ) : View.OnClickListener {
      override fun onClick(view: View) {
         owner.onViewClicked(binding.contentRootView)
      }
   }
