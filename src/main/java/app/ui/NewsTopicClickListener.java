package app.ui;

import b.e.b.b.a.u.b_2;
import b.e.b.b.a.u.c_2;

import com.melletix.actor_vijay.NewsTopicBasedActivity;

/**
 * Listener whose callback only reads a static field of NewsTopicBasedActivity and ignores the
 * status it receives.
 */
public final class NewsTopicClickListener implements c_2 {

	/**
	 * Shared instance, because the listener holds no state.
	 */
	public static final     NewsTopicClickListener INSTANCE	= new NewsTopicClickListener();

	@Override
	public final void a(b_2 status) {
		// reads the activity's static field; the value itself is not used
		int marker = NewsTopicBasedActivity.classInitMarker;
	}

}
