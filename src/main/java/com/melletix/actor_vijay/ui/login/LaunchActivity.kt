package com.melletix.actor_vijay.ui.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import app.launch.OpenMainRunnable
import app.view.setEnabledRecursively

import com.melletix.actor_vijay.R

/**
 * A launching screen that hands off to the next screen after a short delay.
 */
class LaunchActivity : AppCompatActivity() {

    /**
     * Base delay; the hand-off waits twice this long after the logo's first layout.
     */
    private val splashDelayMs = 1000L

    /**
     * Sets up the layout and schedules the hand-off once the logo is laid out.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_launch)

        findViewById<ConstraintLayout>(R.id.parentLayout).setEnabledRecursively(true)
        supportActionBar?.setShowHideAnimationEnabled(true)

        // Wait for the logo's first layout, then post the delayed hand-off.
        findViewById<View>(R.id.contentLogo).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // The listener removes itself on the first call, so the hand-off is scheduled
                // once, not on every later layout pass.
                findViewById<View>(R.id.contentLogo).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )

                // The hand-off runs on the main thread, 2000 ms (2 × 1000) after the logo is first
                // laid out.
                Handler(Looper.getMainLooper()).postDelayed(
                    OpenMainRunnable(
                        this@LaunchActivity
                    ), splashDelayMs * 2
                )
            }
        })
    }
}
