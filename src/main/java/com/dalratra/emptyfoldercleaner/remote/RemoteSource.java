package com.dalratra.emptyfoldercleaner.remote;

/**
 * Contract for a remote data source.
 */
public interface RemoteSource {

}
