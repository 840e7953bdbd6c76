/*
 * Lets Glide request chains keep the AppRequestBuilder type. Every override calls the
 * RequestBuilder method of the same name and casts the result back. Most overrides still declare
 * RequestBuilder, while clone and transition declare this class. Each cast holds only because the
 * parent hands back this builder or a clone of it, and a clone keeps the runtime class.
 * AppRequestManager.as creates these builders, so the requests that manager starts use this type.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

	/**
	 * Passes the Glide instance, owning request manager, resource class to produce and context
	 * straight to RequestBuilder; this class adds no state of its own.
	 */
	public AppRequestBuilder( Glide glide, RequestManager requestManager, Class clazz, Context context ) {
		super(glide, requestManager, clazz, context);
	}

	@Override
	public AppRequestBuilder<TranscodeType> clone() {
		// Object cloning keeps the runtime class, so the cast succeeds and the copy can be
		// configured without touching this builder.
		return (AppRequestBuilder) super.clone();
	}

	@Override
	public RequestBuilder<TranscodeType> load(Object obj) {
		// Records the model for the request in the parent; the typed overloads for String,
		// Drawable and Integer have their own overrides below.
		return (AppRequestBuilder) super.load(obj);
	}

	@Override
	public RequestBuilder<TranscodeType> load(String str) {
		return (AppRequestBuilder) super.load(str);
	}

	/**
	 * For a Drawable source, RequestBuilder combines the loaded value with options that skip the
	 * disk cache (DiskCacheStrategy.NONE) before it is returned.
	 */
	@Override
	public RequestBuilder<TranscodeType> load(Drawable drawable) {
		return (AppRequestBuilder) super.load(drawable);
	}

	@Override
	public RequestBuilder<TranscodeType> load(Integer num) {
		return (AppRequestBuilder) super.load(num);
	}

	@Override
	public RequestBuilder<TranscodeType> decode(Class clazz) {
		return (AppRequestBuilder) super.decode(clazz);
	}

	@Override
	public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy option) {
		return (AppRequestBuilder) super.diskCacheStrategy(option);
	}

	@Override
	public RequestBuilder<TranscodeType> downsample(DownsampleStrategy option) {
		return (AppRequestBuilder) super.downsample(option);
	}

	/**
	 * Locks the options against further changes and returns this object.
	 */
	@Override
	public RequestBuilder<TranscodeType> lock() {
		return (AppRequestBuilder) super.lock();
	}

	@Override
	public RequestBuilder<TranscodeType> optionalCenterCrop() {
		return (AppRequestBuilder) super.optionalCenterCrop();
	}

	@Override
	public RequestBuilder<TranscodeType> optionalCenterInside() {
		return (AppRequestBuilder) super.optionalCenterInside();
	}

	@Override
	public RequestBuilder<TranscodeType> optionalFitCenter() {
		return (AppRequestBuilder) super.optionalFitCenter();
	}

	@Override
	public RequestBuilder<TranscodeType> override(int width, int height) {
		return (AppRequestBuilder) super.override(width, height);
	}

	@Override
	public RequestBuilder<TranscodeType> priority(Priority option) {
		return (AppRequestBuilder) super.priority(option);
	}

	@Override
	public RequestBuilder<TranscodeType> set(Option option, Object value) {
		// Stores one option value keyed by the Option object in the parent; the raw Option type
		// lets any value type through at compile time.
		return (AppRequestBuilder) super.set(option, value);
	}

	@Override
	public RequestBuilder<TranscodeType> signature(Key key) {
		return (AppRequestBuilder) super.signature(key);
	}

	@Override
	public RequestBuilder<TranscodeType> skipMemoryCache(boolean enabled) {
		return (AppRequestBuilder) super.skipMemoryCache(enabled);
	}

	@Override
	public RequestBuilder<TranscodeType> transform(Transformation transformation) {
		return (AppRequestBuilder) super.transform(transformation);
	}

	@Override
	public RequestBuilder<TranscodeType> useAnimationPool(boolean enabled) {
		return (AppRequestBuilder) super.useAnimationPool(enabled);
	}

	public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
		// Returns AppRequestBuilder directly, so code chaining after transition needs no cast to
		// reach this type.
		return (AppRequestBuilder) super.transition(transitionOptions);
	}

	@Override
	public RequestBuilder<TranscodeType> addListener(RequestListener listener) {
		return (AppRequestBuilder) super.addListener(listener);
	}

	@Override
	public RequestBuilder<TranscodeType> apply(BaseRequestOptions requestOptions) {
		// Merges the given options into this builder's options through the parent; the argument
		// can be any BaseRequestOptions, including AppRequestOptions.
		return (AppRequestBuilder) super.apply(requestOptions);
	}
}
