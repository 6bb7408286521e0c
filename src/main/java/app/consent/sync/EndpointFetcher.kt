/*
 * Exposes the remote fetcher's fetch-and-store step as a Completable, delegating directly.
 */
package app.consent.sync

import app.data.repository.RemoteEndpointFetcher
import io.reactivex.rxjava3.core.Completable

class EndpointFetcher(
    private val fetcher: RemoteEndpointFetcher
) {
    fun execute(): Completable = fetcher.fetchAndStoreEndpoint()
}
