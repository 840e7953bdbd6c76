package app.ui;

/**
 * Subclass whose overrides return the same chain results cast to AppRequestOptions, so callers
 * keep this type while chaining.
 */
public final class AppRequestOptions extends b.c.a.r.f_2 implements Cloneable {

	/**
	 * Typed entry point for merging other options into this one. The result is cast, so the
	 * superclass must return this type.
	 */
	public AppRequestOptions applyRequestOptions(b.c.a.r.a<?> requestOptions) {
		return (AppRequestOptions) super.a(requestOptions);
	}

	@Override
	public b.c.a.r.a a(b.c.a.r.a requestOptions) {
		return (AppRequestOptions) super.a(requestOptions);
	}

	@Override
	public b.c.a.r.a b() {
		return (AppRequestOptions) super.b();
	}

	@Override
	public b.c.a.r.a c_6() {
		return (AppRequestOptions) super.c_6();
	}

	/**
	 * Delegates to c_6 instead of Object.clone, so a copy goes through the same path as c_6 and
	 * keeps this type.
	 */
	@Override
	public Object clone() {
		return (AppRequestOptions) super.c_6();
	}

	@Override
	public b.c.a.r.a d(Class clazz) {
		return (AppRequestOptions) super.d(clazz);
	}

	@Override
	public b.c.a.r.a e(b.c.a.n.s.k option) {
		return (AppRequestOptions) super.e(option);
	}

	@Override
	public b.c.a.r.a f(b.c.a.n.u.c.l option) {
		return (AppRequestOptions) super.f(option);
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
		return (AppRequestOptions) super.i();
	}

	@Override
	public b.c.a.r.a j() {
		return (AppRequestOptions) super.j();
	}

	@Override
	public b.c.a.r.a k() {
		return (AppRequestOptions) super.k();
	}

	@Override
	public b.c.a.r.a m(int width, int height) {
		return (AppRequestOptions) super.m(width, height);
	}

	@Override
	public b.c.a.r.a n(b.c.a.g_2 option) {
		return (AppRequestOptions) super.n(option);
	}

	@Override
	public b.c.a.r.a p(b.c.a.n.l option, Object value) {
		return (AppRequestOptions) super.p(option, value);
	}

	@Override
	public b.c.a.r.a q(b.c.a.n.k key) {
		return (AppRequestOptions) super.q(key);
	}

	@Override
	public b.c.a.r.a r(boolean enabled) {
		return (AppRequestOptions) super.r(enabled);
	}

	/**
	 * Calls t with true instead of super.s, so the transformation always goes through that
	 * two-argument path.
	 */
	@Override
	public b.c.a.r.a s(b.c.a.n.q transformation) {
		return (AppRequestOptions) t(transformation, true);
	}

	@Override
	public b.c.a.r.a w(boolean enabled) {
		return (AppRequestOptions) super.w(enabled);
	}
}
