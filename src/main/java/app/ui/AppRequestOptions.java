/*
 * Options subclass whose overrides call the RequestOptions method of the same name and cast the
 * result to this class. apply declares this type, and the others still declare RequestOptions. The
 * casts hold while the parent returns this object or a clone, and AppRequestManager converts plain
 * options into this type before storing them.
 */
package app.ui;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

	@Override
	public AppRequestOptions apply(BaseRequestOptions<?> requestOptions) {
		return (AppRequestOptions) super.apply(requestOptions);
	}

	@Override
	public RequestOptions autoClone() {
		return (AppRequestOptions) super.autoClone();
	}

	@Override
	public RequestOptions clone() {
		return (AppRequestOptions) super.clone();
	}

	@Override
	public RequestOptions decode(Class clazz) {
		return (AppRequestOptions) super.decode(clazz);
	}

	@Override
	public RequestOptions diskCacheStrategy(DiskCacheStrategy option) {
		return (AppRequestOptions) super.diskCacheStrategy(option);
	}

	@Override
	public RequestOptions downsample(DownsampleStrategy option) {
		return (AppRequestOptions) super.downsample(option);
	}

	/**
	 * Locks the options against further changes and returns this object.
	 */
	@Override
	public RequestOptions lock() {
		return (AppRequestOptions) super.lock();
	}

	@Override
	public RequestOptions optionalCenterCrop() {
		return (AppRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public RequestOptions optionalCenterInside() {
		return (AppRequestOptions) super.optionalCenterInside();
	}

	@Override
	public RequestOptions optionalFitCenter() {
		return (AppRequestOptions) super.optionalFitCenter();
	}

	@Override
	public RequestOptions override(int width, int height) {
		return (AppRequestOptions) super.override(width, height);
	}

	@Override
	public RequestOptions priority(Priority option) {
		return (AppRequestOptions) super.priority(option);
	}

	@Override
	public RequestOptions set(Option option, Object value) {
		return (AppRequestOptions) super.set(option, value);
	}

	@Override
	public RequestOptions signature(Key key) {
		return (AppRequestOptions) super.signature(key);
	}

	@Override
	public RequestOptions skipMemoryCache(boolean enabled) {
		return (AppRequestOptions) super.skipMemoryCache(enabled);
	}

	@Override
	public RequestOptions transform(Transformation transformation) {
		return (AppRequestOptions) super.transform(transformation);
	}

	@Override
	public RequestOptions useAnimationPool(boolean enabled) {
		return (AppRequestOptions) super.useAnimationPool(enabled);
	}
}
