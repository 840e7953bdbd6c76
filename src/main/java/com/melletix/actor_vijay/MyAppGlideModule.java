package com.melletix.actor_vijay;

import android.content.Context;

import b.c.a.c_2;
import b.c.a.h_2;
import b.c.a.p.a;
import b.d.a.a.a.a.a_2;
import b.e.d.d0.x;

import java.io.InputStream;

public class MyAppGlideModule extends a {
  @Override
  public void b(Context context, c_2 glide, h_2 registry) {
    // Registers a factory on the registry so x values can be loaded as an InputStream.
    registry.c(x.class, InputStream.class, new a_2());
  }
}
