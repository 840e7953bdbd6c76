/*
 * On click, calls the listener's onStop and then dismisses the dialog.
 */
package app.common

import android.app.Dialog
import android.view.View

class DialogCancelListener(private val listener: LifecycleCallbacks, val dialog: Dialog) :View.OnClickListener {
    override fun onClick(view: View?) {
        listener.onStop()
        dialog.dismiss()
    }

}
