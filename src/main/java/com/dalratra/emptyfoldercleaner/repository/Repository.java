/*
 * Interface with no members, implemented by RemoteRepositoryImpl.
 */
package com.dalratra.emptyfoldercleaner.repository;

public interface Repository {
}
