/*
 * Provider function that builds the RemoteApi from NetworkModule with the given client and throws
 * if the module returns null.
 */
package com.dalratra.emptyfoldercleaner.network;

import com.dalratra.emptyfoldercleaner.data.source.remote.RemoteApi;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiProvider {
    public static RemoteApi provideApi(NetworkModule networkModule, OkHttpClient client) {
        RemoteApi api = networkModule.createApi(client);
        Preconditions.checkNotNullFromProvides(api);
        return (RemoteApi) api;
    }
}
