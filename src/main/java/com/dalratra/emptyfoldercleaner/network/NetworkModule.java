package com.dalratra.emptyfoldercleaner.network;

import com.dalratra.emptyfoldercleaner.data.source.remote.RemoteApi;

import i.x.c.h_2;

import j.b0;
import j.d0;
import j.i0.a;
import j.w;
import j.z;

import java.util.concurrent.TimeUnit;

import l.u;

/**
 * Builds the HTTP client and the RemoteApi instance. Each call creates new objects and shares
 * nothing between calls.
 */
public final class NetworkModule {
    /**
     * Adds JSON content-type and accept headers to every request that goes through the client,
     * then passes the rebuilt request on.
     */
    private static d0 addJsonHeaders(w.a chain) {
        h_2.e(chain, "chain");

        b0.a requestBuilder = chain.d().h();
        requestBuilder.a("Content-Type", "application/json");
        requestBuilder.a("Accept", "application/json");

        return chain.a(requestBuilder.b());
    }

    public final z createOkHttpClient() {
        a loggingInterceptor = new a(null, 1, null);
        // With the level at NONE, this interceptor stays in the chain but nothing is logged.
        loggingInterceptor.c(a.a_2.NONE);

        z.a clientBuilder = new z.a();
        // All three settings use the same 30-second limit.
        clientBuilder.c(30, TimeUnit.SECONDS);
        clientBuilder.L(30, TimeUnit.SECONDS);
        clientBuilder.H(30, TimeUnit.SECONDS);
        clientBuilder.a(NetworkModule::addJsonHeaders);
        clientBuilder.a(loggingInterceptor);

        return clientBuilder.b();
    }

    public final RemoteApi createApi(z client) {
        h_2.e(client, "client");

        u.b retrofitBuilder = new u.b();
        retrofitBuilder.b("https://randomuser.me/api/");
        retrofitBuilder.a(l.z.a.a.f());
        retrofitBuilder.f(client);

        // The created object is cast to RemoteApi before it is returned.
        Object api = retrofitBuilder.d().b(RemoteApi.class);
        h_2.d(api, "retrofit.create(RemoteApi::class.java)");

        return (RemoteApi) api;
    }

}
