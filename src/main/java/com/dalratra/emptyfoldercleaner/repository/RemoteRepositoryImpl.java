/*
 * A Repository that holds the RemoteSource given at construction; the Context argument is not
 * stored.
 */
package com.dalratra.emptyfoldercleaner.repository;

import android.content.Context;

import com.dalratra.emptyfoldercleaner.remote.RemoteSource;

public final class RemoteRepositoryImpl implements Repository {

    private final RemoteSource remoteSource;

    public RemoteRepositoryImpl(Context context, RemoteSource remote) {
        remoteSource = remote;
    }

}
