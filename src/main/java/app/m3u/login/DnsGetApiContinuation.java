/*
 * Holds the saved state of one suspended credential request made with DNS information. The
 * repository, the DNS model, the callback and an error flag are parked in fields during the
 * suspension. On resumption, invokeSuspend stores the value, flags the label and re-enters the
 * request method with this object.
 */
package app.m3u.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension state of the repository's dnsGetAPI call.
 */
@DebugMetadata(
        f = "PSApiRepository.kt",
        i = {0, 0, 0, 0},
        s = {"L$0", "L$1", "L$2", "Z$0"},
        n = {"this", "dns", "callback", "isReturnError"},
        m = "dnsGetAPI",
        c = "com.dorvobex.purplesdk.sdkretrofit.PSApiRepository",
        l = {314, 316})
public final class DnsGetApiContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    // Repository saved as the annotation's "this" slot.
    public PSApiRepository L$0;
    // DNS model the request was made with.
    public DnsInfoModel L$1;
    // Callback that receives the result or error.
    public SdkCallback L$2;
    // Saved "isReturnError" flag from the annotation.
    public boolean Z$0;

    public DnsGetApiContinuation(PSApiRepository outerRepository,
                                 Continuation<? super DnsGetApiContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = outerRepository;
    }
    // Repository handed back to the request method on every resumption.
    public final PSApiRepository this$0;


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Top bit marks a resumed state; lower bits keep the step.
        label |= 0x80000000;
        // Re-enters the suspending call with this continuation as its resume state.
        return PSApiRepository.runCredentialRequest(this$0, null, false, null, this);
    }
}
