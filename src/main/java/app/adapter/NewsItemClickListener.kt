/*
 * Clicking stores the item found at the view's integer tag as JSON in prefs, then opens the news
 * screen; a null item does nothing.
 */
package app.adapter

import android.view.View
import app.ui.AppServices
import app.utils.AppHelper
import com.google.gson.Gson

class NewsItemClickListener(val owner: TrendAdapter) : View.OnClickListener {
      override fun onClick(view: View) {
         owner.peek(view.tag as Int)?.let {
            AppServices.prefs.newsIntent = Gson().toJson(it)
            AppHelper.openNewsActivity(view)
         }
      }
   }
