/*
 * Shows the active interest topics in a list and saves the user's selection. The adapter listens
 * for data only between onStart and onStop. When viewClick runs, it stores the distinct selected
 * topics in preferences and then syncs topic names. After that it syncs subscriptions and opens
 * the main screen, unless the screen was opened in edit mode. The activity finishes either way.
 */
package com.melletix.actor_vijay.ui.interests

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.adapter.InterestsAdapter
import app.topics.BookmarkCallback
import app.ui.AppServices
import app.utils.AppHelper
import app.view.setEnabledRecursively

import com.melletix.actor_vijay.MainActivity
import com.melletix.actor_vijay.R
import com.melletix.actor_vijay.data.Topic

/**
 * An activity to help users choose topics of interests.
 */
internal class InterestsActivity : AppCompatActivity() {

    private val topicSource = AppHelper.queryActiveInterests()

    private val interestAdapter = InterestsAdapter(topicSource)

    /**
     * Set from the "MyInterest" extra; when true, finishing does not open the main screen.
     */
    private var editMode = false

    /**
     * Initialize user interests layout.
     *
     * @param savedInstanceState Previously saved state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.interest_activity)

        val parentLayout = findViewById<ConstraintLayout>(R.id.parentLayout)
        // Enables every view in the layout tree so the list and button accept input.
        parentLayout.setEnabledRecursively(true)

        // Defaults to false, so a launch without this extra goes on to the main screen after
        // saving.
        editMode = intent.getBooleanExtra("MyInterest", false)

        // Set up the interests recycler view.
        val interestList = findViewById<RecyclerView>(R.id.interestList)

        interestList.adapter = interestAdapter
    }

    override fun onStart() {
        super.onStart()
        // Paired with stopListening in onStop, so updates reach the adapter only while the screen
        // is visible.
        interestAdapter.startListening()
    }

    override fun onStop() {
        super.onStop()
        interestAdapter.stopListening()
    }

    fun viewClick(view: View) {
        try {
            // Removes repeated picks, for example [A, B, A] becomes [A, B], so each topic is saved
            // once.
            val topics = interestAdapter.selectedTopics.distinct()

            // With nothing selected, the method returns without saving, and the screen stays open.
            if (topics.isEmpty())
                return

            AppServices.prefs.saveUserInterests(ArrayList(topics))

            // The callback's steps drive the rest of the flow: loaded topics go to AppHelper, and
            // only onFinished leaves the screen.
            AppHelper.syncUserTopicNames(object : BookmarkCallback {
                override fun onStarted() {
                }

                override fun onTopicsLoaded(bookmarks: List<Topic>) {
                    AppHelper.onTopicsLoaded(this, bookmarks)
                }

                override fun onFinished() {
                    AppHelper.syncTopicSubscriptions()
                    // In edit mode the user came from an existing screen, so finishing alone
                    // returns there.
                    if (editMode.not()) {
                        startActivity(Intent(this@InterestsActivity, MainActivity::class.java))
                    }
                    finish()
                }
            })
        } catch (ex: Exception) {
        }
    }
}
