/*
 * Builds the HTTP stack for the remote API. createOkHttpClient makes a client with 30-second
 * timeouts and two interceptors. createApi wraps that client in Retrofit with a Gson converter and
 * returns a generated RemoteApi. Callers build the client first and pass it to createApi.
 */
package com.dalratra.emptyfoldercleaner.network;

import com.dalratra.emptyfoldercleaner.data.source.remote.RemoteApi;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    /**
     * Interceptor applied to every request. It copies the request, adds JSON headers and sends the
     * copy down the chain.
     */
    private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");

        Request.Builder requestBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already has one of these
        // headers ends up carrying two values.
        requestBuilder.addHeader("Content-Type", "application/json");
        requestBuilder.addHeader("Accept", "application/json");

        return chain.proceed(requestBuilder.build());
    }

    public final OkHttpClient createOkHttpClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor log nothing; raising it turns on logging of
        // requests and responses.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect, write and read each time out after 30 seconds, and a timeout surfaces as an
        // IOException to the caller.
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        // Interceptors run in the order added, so the headers are already present when the logging
        // interceptor sees the request.
        clientBuilder.addInterceptor(NetworkModule::addJsonHeaders);
        clientBuilder.addInterceptor(loggingInterceptor);

        return clientBuilder.build();
    }

    public final RemoteApi createApi(OkHttpClient client) {
        Intrinsics.checkNotNullParameter(client, "client");

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires the base URL to end with a slash so relative endpoint paths resolve
        // beneath it.
        retrofitBuilder.baseUrl("https://randomuser.me/api/");
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.client(client);

        // Retrofit generates a proxy implementing RemoteApi whose methods turn into HTTP calls via
        // the client and Gson.
        Object api = retrofitBuilder.build().create(RemoteApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "retrofit.create(RemoteApi::class.java)");

        return (RemoteApi) api;
    }

}
