/*
 * Leaves the launch screen by starting MainActivity, then finishing LaunchActivity so the back
 * button cannot return to it.
 */
package app.launch

import android.content.Intent
import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.ui.login.LaunchActivity

class OpenMainRunnable(private val launchActivity: LaunchActivity) : Runnable {

    override fun run() {
        launchActivity.run {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
