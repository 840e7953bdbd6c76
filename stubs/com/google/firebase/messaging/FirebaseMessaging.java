// Stand-in for the Firebase Cloud Messaging SDK: topic subscriptions are kept in memory; their
// Tasks complete on the main looper. getSubscribedTopics() lets a test see them.
package com.google.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** Test hook: drops all subscriptions by starting a new instance. */
    public static synchronized void resetInstance() {
        instance = null;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return completeLater();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return completeLater();
    }

    /** Stand-in only: the topics subscribed now, in the order first subscribed. */
    public Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }

    private static Task<Void> completeLater() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        // Always completes successfully, unlike the SDK, whose task can fail when the server
        // cannot be reached.
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(null));
        return source.getTask();
    }
}
