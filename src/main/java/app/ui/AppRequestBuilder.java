package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Request builder whose overrides return their results as AppRequestBuilder. Every cast assumes
 * the superclass returns the same runtime type.
 */
public class AppRequestBuilder<TranscodeType> extends b.c.a.i implements Cloneable {

	/**
	 * Arguments are passed to the superclass unchanged and in the same order.
	 */
	public AppRequestBuilder( b.c.a.c_2 glide, b.c.a.j requestManager, Class clazz, Context context ) {
		super(glide, requestManager, clazz, context);
	}

	@Override
	public AppRequestBuilder<TranscodeType> c_6() {
		return (AppRequestBuilder) super.c_6();
	}

	@Override
	public b.c.a.i H(Object obj) {
		return (AppRequestBuilder) J(obj);
	}

	@Override
	public b.c.a.i I(String str) {
		return (AppRequestBuilder) J(str);
	}

	/**
	 * For a Drawable source, the loaded value is combined with options built from k.a_4 before it
	 * is returned.
	 */
	@Override
	public b.c.a.i F(Drawable drawable) {
		return (AppRequestBuilder) J(drawable).y_3(b.c.a.r.f_2.x(b.c.a.n.s.k.a_4));
	}

	@Override
	public b.c.a.i G(Integer num) {
		return (AppRequestBuilder) super.G(num);
	}

	/**
	 * Routes through y_3 rather than super.a, so option merging follows the builder's own path.
	 */
	@Override
	public b.c.a.r.a a(b.c.a.r.a requestOptions) {
		return (AppRequestBuilder) super.y_3(requestOptions);
	}

	@Override
	public b.c.a.r.a d(Class clazz) {
		return (AppRequestBuilder) super.d(clazz);
	}

	@Override
	public b.c.a.r.a e(b.c.a.n.s.k option) {
		return (AppRequestBuilder) super.e(option);
	}

	@Override
	public b.c.a.r.a f(b.c.a.n.u.c.l option) {
		return (AppRequestBuilder) super.f(option);
	}

	/**
	 * Sets the flag directly and returns this object without calling the superclass.
	 */
	@Override
	public b.c.a.r.a h() {
		H = true;
		return this;
	}

	@Override
	public b.c.a.r.a i() {
		return (AppRequestBuilder) super.i();
	}

	@Override
	public b.c.a.r.a j() {
		return (AppRequestBuilder) super.j();
	}

	@Override
	public b.c.a.r.a k() {
		return (AppRequestBuilder) super.k();
	}

	@Override
	public b.c.a.r.a m(int width, int height) {
		return (AppRequestBuilder) super.m(width, height);
	}

	@Override
	public b.c.a.r.a n(b.c.a.g_2 option) {
		return (AppRequestBuilder) super.n(option);
	}

	@Override
	public b.c.a.r.a p(b.c.a.n.l option, Object value) {
		return (AppRequestBuilder) super.p(option, value);
	}

	@Override
	public b.c.a.r.a q(b.c.a.n.k key) {
		return (AppRequestBuilder) super.q(key);
	}

	@Override
	public b.c.a.r.a r(boolean enabled) {
		return (AppRequestBuilder) super.r(enabled);
	}

	/**
	 * Calls t with true instead of super.s, so the transformation always goes through that
	 * two-argument path.
	 */
	@Override
	public b.c.a.r.a s(b.c.a.n.q transformation) {
		return (AppRequestBuilder) t(transformation, true);
	}

	@Override
	public b.c.a.r.a w(boolean enabled) {
		return (AppRequestBuilder) super.w(enabled);
	}

	/**
	 * Narrows the return type so chaining after transition options keeps the typed builder.
	 */
	public AppRequestBuilder<TranscodeType> L(b.c.a.k<?, ? super TranscodeType> transitionOptions) {
		return (AppRequestBuilder) super.L(transitionOptions);
	}

	@Override
	public b.c.a.i x(b.c.a.r.e_2 listener) {
		return (AppRequestBuilder) super.x(listener);
	}

	@Override
	public b.c.a.i y_3(b.c.a.r.a requestOptions) {
		return (AppRequestBuilder) super.y_3(requestOptions);
	}

	/**
	 * Same as c_6, so clone and c_6 give identical copies.
	 */
	@Override
	public Object clone() {
		return c_6();
	}
}
