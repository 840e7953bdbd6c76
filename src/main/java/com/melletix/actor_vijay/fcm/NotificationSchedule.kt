package com.melletix.actor_vijay.fcm

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ui.AppServices
import app.utils.AppHelper

class NotificationSchedule(val context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {
        // Take the pending notifications and clear them from the stored list
        val newsNotificationList = AppServices.prefs.loadPendingNotifications()

        // The list is cleared and the flag reset before showing, so a failure while showing does
        // not repeat them.
        AppServices.prefs.savePendingNotifications(arrayListOf())

        AppServices.prefs.workNotificationInit = false

        if (newsNotificationList.isNotEmpty()) {
            for (newData in newsNotificationList) {
                // These keys match the ones a message data payload is read with.
                // A stored "" (a missing docID or topic) leaves its key out, as the message did.
                val data = hashMapOf<String, String?>()
                data.put("title", newData.title)
                data.put("body", newData.body)
                if (!newData.docID.isNullOrEmpty()) data.put("docID", newData.docID)
                if (!newData.topic.isNullOrEmpty()) data.put("topic", newData.topic)
                data.put("newsIcon", newData.newsIcon)
                AppHelper.showNewsNotification(data, context)
            }

        }
        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
