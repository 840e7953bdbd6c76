/*
 * Click listener whose onClick does nothing, exposed through a shared static INSTANCE.
 */
package app.common;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

	public static final     NoOpClickListener	INSTANCE	= new NoOpClickListener();

	@Override
	public final void onClick( View view ) {
	}
}
