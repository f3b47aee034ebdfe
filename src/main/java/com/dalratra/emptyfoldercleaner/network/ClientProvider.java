package com.dalratra.emptyfoldercleaner.network;

import h.a.a;

import j.z;

public final class ClientProvider implements a {
    /**
     * Each call builds a new client. A caller that wants one shared client must keep the result.
     */
    public static z provideOkHttpClient(NetworkModule networkModule) {
        z client = networkModule.createOkHttpClient();
        g.b.d_2.d(client);
        return (z) client;
    }
}
