/*
 * Sets needsReload on the fragment, then opens InterestsActivity with the MyInterest extra set to
 * true, using the given view's context.
 */
package app.main

import android.content.Intent
import android.view.View
import com.melletix.actor_vijay.ui.interests.InterestsActivity
import com.melletix.actor_vijay.ui.main.MainFragment

class InterestsClickListener(
    private val fragment: MainFragment,
    private val view: View
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.needsReload = true
        val intent = Intent(view.context, InterestsActivity::class.java)
        intent.putExtra("MyInterest", true)
        view.context.startActivity(intent)
    }
}
