package com.dalratra.emptyfoldercleaner.network;

import com.dalratra.emptyfoldercleaner.data.source.remote.RemoteApi;

import h.a.a;

import j.z;

public final class ApiProvider implements a {
    /**
     * Each call creates a new RemoteApi on the given client. Reuse it instead of calling this
     * again.
     */
    public static RemoteApi provideApi(NetworkModule networkModule, z client) {
        RemoteApi api = networkModule.createApi(client);
        g.b.d_2.d(api);
        return (RemoteApi) api;
    }
}
