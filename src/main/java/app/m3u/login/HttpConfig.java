/*
 * Builds one OkHttpClient shared through a static field, with a local server interceptor applied
 * to each request it sends.
 */
package app.m3u.login;

import org.jetbrains.annotations.NotNull;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

/**
 * Shared OkHttpClient instance.
 */
public final class HttpConfig {

    /**
     * Reads may take up to three minutes, longer than the connect and write limits.
     */
    @NotNull
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .addInterceptor(LocalServerSetting.INSTANCE)
            .build();
}
