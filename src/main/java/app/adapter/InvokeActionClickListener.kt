package app.adapter

import android.view.View

/**
 * Runs the holder's own action for any click on its view.
 */
class InvokeActionClickListener(val holder: ActionAdapter.ViewHolder) : View.OnClickListener {
      override fun onClick(view: View) {
         holder.action()
      }
   }
