package com.dalratra.emptyfoldercleaner.data.source.remote;

import com.dalratra.emptyfoldercleaner.remote.RemoteSource;

/**
 * The Retrofit service NetworkModule creates; the graph hands it to the repositories as their
 * remote source.
 */
public interface RemoteApi extends RemoteSource {
}
