/*
 * Routes Glide's URL image loads through one OkHttp client that carries ProgressInterceptor's
 * interceptor as a network interceptor. The client lives in the static ProgressInterceptor.client,
 * so it is built once and reused if already set.
 */
package com.lanlelia.commonlib;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import app.image.loader.ProgressInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.io.InputStream;

@GlideModule
public class CommonAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        if (ProgressInterceptor.client == null) {

            Interceptor interceptor = ProgressInterceptor::intercept;
            ProgressInterceptor.client = new OkHttpClient.Builder().addNetworkInterceptor(interceptor).build();

        }

        // Replacing the GlideUrl to InputStream loader makes every URL load from Glide use that
        // client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(ProgressInterceptor.client));

    }
}
