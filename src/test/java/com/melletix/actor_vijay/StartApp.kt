package com.melletix.actor_vijay

import android.app.Activity
import com.melletix.actor_vijay.ui.login.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.OutputStream
import java.io.PrintStream

/**
 * The app's start, run as Android would (README: the start command): LaunchActivity, its
 * 2-second hand-off, then what the screen that opens shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val out = System.out
        // Output is muted only while the screens start, and it is restored before the report is
        // printed.
        System.setOut(PrintStream(OutputStream.nullOutputStream())) // paging's page-event log
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // 50 rounds advance 2.5 s of looper time, enough to pass the 2-second hand-off.
        Screens.settle(50)
        val next = shadowOf(launch).nextStartedActivity
        // The screen class is whichever activity LaunchActivity started, read from the intent.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        Screens.settle(100)
        System.setOut(out)
        println("LaunchActivity opened ${screen.javaClass.simpleName}, which shows:")
        Screens.texts(screen).forEach { println("  $it") }
    }
}
