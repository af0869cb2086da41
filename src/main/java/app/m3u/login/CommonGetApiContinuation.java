/*
 * Holds the saved state of one suspended repository request: the value handed in on resumption,
 * the step label and the callback kept across the suspension. On resumption, invokeSuspend stores
 * the value, flags the label and re-enters the request method with this object as its state.
 */
package app.m3u.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of the repository's commonGetAPI call.
 */
@DebugMetadata(
        f = "PSApiRepository.kt",
        i = {0},
        s = {"L$0"},
        n = {"callback"},
        m = "commonGetAPI",
        c = "com.dorvobex.purplesdk.sdkretrofit.PSApiRepository",
        l = {304, 306})
public final class CommonGetApiContinuation extends ContinuationImpl {

    // Value passed to invokeSuspend, kept here before the request method is re-entered.
    public Object result;
    // Step to resume at; invokeSuspend sets its top bit before each re-entry.
    public int label;
    // Callback saved across the suspension, as the annotation's "callback" slot.
    public SdkCallback L$0;

    public CommonGetApiContinuation(PSApiRepository outerRepository,
                                    Continuation<? super CommonGetApiContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = outerRepository;
    }
    // Repository the request runs on, set once by the constructor and passed back on every
    // resumption.
    public final PSApiRepository this$0;


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit flags this object as a resumed state; the step number stays in the
        // lower bits.
        label |= 0x80000000;
        // Re-enters the suspending call with this continuation as its resume state.
        return PSApiRepository.requestSuspend(null, this$0, null, this);
    }
}
