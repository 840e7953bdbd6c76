package com.melletix.actor_vijay.fcm

import app.utils.AppHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     *
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // Messages without a data payload show nothing.
            AppHelper.showNewsNotification(remoteMessage.data, this)


        }

    }
    /**
     * The token is not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {


    }
}
