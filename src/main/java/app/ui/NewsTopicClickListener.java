/*
 * Listener for ads SDK initialization completion, reachable through the shared INSTANCE field. Its
 * callback ignores the InitializationStatus it receives and only reads a static field of
 * NewsTopicBasedActivity.
 */
package app.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.melletix.actor_vijay.NewsTopicBasedActivity;

public final class NewsTopicClickListener implements OnInitializationCompleteListener {

	public static final     NewsTopicClickListener INSTANCE	= new NewsTopicClickListener();

	@Override
	public final void onInitializationComplete(InitializationStatus status) {
		// reads the activity's static field; the value itself is not used
		int marker = NewsTopicBasedActivity.classInitMarker;
	}

}
