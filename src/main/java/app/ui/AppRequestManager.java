/*
 * Makes Glide hand out AppRequestBuilder and keep AppRequestOptions. The as override builds every
 * typed builder, so the asBitmap, asDrawable and load methods here can cast what the parent
 * returns. setRequestOptions wraps any plain options before they are stored.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

	public AppRequestManager( Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context ) {
		super(glide, lifecycle, treeNode, context);
	}

	/**
	 * Starts from the asDrawable builder and loads the given drawable into it.
	 */
	public AppRequestBuilder<Drawable> load(Drawable drawable) {
		return (AppRequestBuilder) asDrawable().load(drawable);
	}

	@Override
	public RequestBuilder as( Class resourceClass ) {
		// Passing this manager as owner ties each builder's requests to it; glide and context are
		// inherited fields.
		return new AppRequestBuilder<>(glide, this, resourceClass, context);
	}

	@Override
	public RequestBuilder<Bitmap> asBitmap() {
		// Bitmap builder with RequestManager's shared bitmap decode options applied.
		return (AppRequestBuilder) super.asBitmap();
	}

	@Override
	public RequestBuilder<Drawable> asDrawable() {
		return (AppRequestBuilder) super.asDrawable();
	}

	@Override
	public RequestBuilder<Drawable> load(String str) {
		return (AppRequestBuilder) asDrawable().load(str);
	}

	@Override
	protected void setRequestOptions( RequestOptions requestOptions ) {
		// Options already of the subtype are stored as is; others are applied onto a fresh
		// AppRequestOptions, so super always receives the subtype.
		if( !( requestOptions instanceof AppRequestOptions ) ) {
			requestOptions = new AppRequestOptions().apply(requestOptions);
		}
		super.setRequestOptions(requestOptions);
	}
}
