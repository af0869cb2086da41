package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a Java DAO method whose Continuation is not its last parameter (Kotlin sees only those
 * with a trailing Continuation as suspend functions). The DAO returns either its result or
 * COROUTINE_SUSPENDED, which is exactly what this intrinsic expects.
 */
internal suspend inline fun <T> daoCall(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }
