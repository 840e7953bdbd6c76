/*
 * Checks the launch screen's hand-off timing by advancing the main looper's fake clock. After one
 * second nothing has been started yet. After three seconds in total, MainActivity has been started
 * and the launch activity is finishing.
 */
package com.melletix.actor_vijay

import com.melletix.actor_vijay.ui.login.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Before
    fun setUp() = TestSetup.start()

    @Test
    fun handsOffToMainActivityAfterTwoSeconds() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Idling the main looper for a period moves Robolectric's clock forward. The 1 s here plus
        // the 2 s below make 3 s, so the hand-off falls between the two checks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertNull(shadowOf(launch).nextStartedActivity)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        assertTrue(launch.isFinishing)
    }
}
