/*
 * Tries each DNS entry in list order, sending its POST through the repository and waiting for that
 * attempt to finish before starting the next. The first valid response goes to
 * onSdkResponseWithDns, and that entry's job is then cancelled. A failed entry falls back to
 * runCredentialRequest when it has a getUrl. Without one, it is silent unless it is the last
 * entry, which reports onSdkError. Results leave only through the callback, never as a return
 * value.
 */
package app.m3u.login

import app.json.getValidResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class DnsLoopingCall(
    private val dnsEntries: List<DnsInfoModel>,
    private val repository: PSApiRepository,
    private val callback: SdkCallback
) {
    /**
     * Declared on CoroutineScope so each async attempt runs as a child of the caller's scope, and
     * cancelling one attempt's job leaves the parent running.
     */
    suspend fun CoroutineScope.callDnsLoopingApi() {
        try {
            for ((i, item) in dnsEntries.withIndex()) {
                val index = i
                val dnsItem = item
                // Each entry is awaited before the next one is started.
                val deferred: MutableList<Deferred<*>> = mutableListOf()
                deferred.add(
                    async {
                        // The catch below only sees failures from the POST flow itself. Exceptions
                        // thrown inside collect, such as from a callback, pass through async and
                        // awaitAll to the outer catch.
                        repository.commonPostFlow(dnsItem.postUrl, dnsItem.postBody)
                            .flowOn(Dispatchers.IO)
                            .catch { e ->
                                if (dnsItem.getUrl.isNotEmpty()) {
                                    // The flag marks the last entry. With three entries, only
                                    // index 2 passes true, so the credential request knows whether
                                    // it is the final fallback.
                                    repository.runCredentialRequest(dnsItem, index == dnsEntries.size - 1, callback)
                                } else if (index == dnsEntries.size - 1) {
                                    callback.onSdkError(e)
                                }
                            }
                            .collect { response ->
                                val handled = response.body()?.use {
                                    val responseBody = it.getValidResponse(response.code())

                                    if (responseBody != null) {
                                        callback.onSdkResponseWithDns(responseBody, dnsItem)
                                        // Cancelling this entry's job after the first valid
                                        // response stops the loop, so later entries are never
                                        // tried and no error is reported.
                                        coroutineContext.cancel(CancellationException("cancel scope manually when DNS login via POST"))
                                    } else {
                                        if (dnsItem.getUrl.isNotEmpty()) {
                                            repository.runCredentialRequest(dnsItem, index == dnsEntries.size - 1, callback)
                                        } else if (index == dnsEntries.size - 1) {
                                            callback.onSdkError(Throwable())
                                        }
                                    }
                                    // Returning Unit makes use yield a non-null value whenever a
                                    // body existed, so handled is null only when body() returned
                                    // null.
                                    Unit
                                }

                                // No response body at all
                                if (handled == null) {
                                    if (dnsItem.getUrl.isNotEmpty()) {
                                        repository.runCredentialRequest(dnsItem, index == dnsEntries.size - 1, callback)
                                    } else if (index == dnsEntries.size - 1) {
                                        callback.onSdkError(Throwable())
                                    }
                                }
                            }
                    }
                )
                // After a success cancels this job, awaitAll throws CancellationException, which
                // the catch below receives. That ends the loop.
                deferred.awaitAll()
            }
        } catch (e: Exception) {
            // Every exception, cancellation included, is printed and swallowed here.
            e.printStackTrace()
        }
    }
}
