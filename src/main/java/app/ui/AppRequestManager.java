package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Manager that creates AppRequestBuilder instances and keeps stored options as AppRequestOptions.
 */
public class AppRequestManager extends b.c.a.j {

	public AppRequestManager( b.c.a.c_2 glide, b.c.a.o.l lifecycle, b.c.a.o.q treeNode, Context context ) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Starts from the m builder and loads the given drawable into it.
	 */
	public AppRequestBuilder<Drawable> asDrawable(Drawable drawable) {
		return (AppRequestBuilder) m().F(drawable);
	}

	/**
	 * Every builder this manager creates is an AppRequestBuilder. The casts in this class depend
	 * on that.
	 */
	@Override
	public b.c.a.i k( Class resourceClass ) {
		return new AppRequestBuilder<>(p, this, resourceClass, q);
	}

	@Override
	public b.c.a.i l() {
		// Bitmap builder with the shared options from the static field o applied.
		return (AppRequestBuilder) k(Bitmap.class).y_3(b.c.a.j.o);
	}

	@Override
	public b.c.a.i m() {
		return (AppRequestBuilder) super.m();
	}

	@Override
	public b.c.a.i o(String str) {
		return (AppRequestBuilder) m().I(str);
	}

	/**
	 * Any other options type is first copied into a new AppRequestOptions, so the superclass only
	 * ever receives this type.
	 */
	@Override
	public void r( b.c.a.r.f_2 requestOptions ) {
		if( !( requestOptions instanceof AppRequestOptions ) ) {
			requestOptions = new AppRequestOptions().applyRequestOptions(requestOptions);
		}
		super.r(requestOptions);
	}
}
