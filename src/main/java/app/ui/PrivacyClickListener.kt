/*
 * On any click, opens the privacy policy page through an ACTION_VIEW intent, so whichever
 * installed app handles web links shows it.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.melletix.actor_vijay.MainActivity

class PrivacyClickListener(val activity: MainActivity):View.OnClickListener {
    override fun onClick(p0: View?) {
        val webAddress = Uri.parse("https://newsportal.example/Privacy.html")
        activity.startActivity(Intent(Intent.ACTION_VIEW, webAddress))
    }
}
