/*
 * Provider function that builds the OkHttpClient from NetworkModule and throws if the module
 * returns null.
 */
package com.dalratra.emptyfoldercleaner.network;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientProvider {
    public static OkHttpClient provideOkHttpClient(NetworkModule networkModule) {
        OkHttpClient client = networkModule.createOkHttpClient();
        Preconditions.checkNotNullFromProvides(client);
        return (OkHttpClient) client;
    }
}
