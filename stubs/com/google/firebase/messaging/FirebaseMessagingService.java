// Stand-in for the Firebase Cloud Messaging SDK: the service that receives pushed messages. Nothing
// pushes here; a test calls onMessageReceived with a message it built.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
