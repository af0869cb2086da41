package app.m3u.login;

import com.dorvobex.purplesdk.sdkcore.PurpleSDKKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

/**
 * Flow collector that hands each emitted response to the callback on the main dispatcher.
 */
public final class SdkResponseCollector<T> implements kotlinx.coroutines.flow.FlowCollector {

    public final SdkCallback callback;

    public SdkResponseCollector(SdkCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each emitted value must be a retrofit2.Response, or the cast throws ClassCastException.
        Object launched = PurpleSDKKt.launchOnMain(
                new CommonGetApiResponseHandler(callback, (retrofit2.Response) value), continuation);
        // Passes COROUTINE_SUSPENDED through when the launch suspended so the caller suspends too;
        // otherwise emission has finished and Unit is returned.
        return launched != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : launched;
    }
}
