package com.lanlelia.commonlib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import app.image.loader.ProgressInterceptor;

import e.e.a.c;
import e.e.a.l.r.g_2;
import e.e.a.n.a;

import j.a0;
import j.x;

import java.io.InputStream;

public class CommonAppGlideModule extends a {

    @Override
    public void b(@NonNull Context context, @NonNull c glide, @NonNull Registry registry) {
        // The client is built once and kept in a static field, so every registration shares it and
        // its interceptor.
        if (ProgressInterceptor.client == null) {

            a0.a builder = new a0.a();
            x interceptor = ProgressInterceptor::intercept;
            builder.d.add(interceptor);
            ProgressInterceptor.client = new a0(builder);

        }

        // Image loads go through the shared client, so its interceptor sees every request.
        registry.i(g_2.class, InputStream.class, new e.e.a.k.a.c.a(ProgressInterceptor.client));

    }
}
