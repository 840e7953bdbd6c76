/*
 * On click, calls the listener's onStart and then dismisses the dialog.
 */
package app.common

import android.app.Dialog
import android.view.View

class DialogConfirmListener(private val listener: LifecycleCallbacks, private val dialog: Dialog) :View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onStart()
        dialog.dismiss()
    }

}
