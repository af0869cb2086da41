package app.m3u.login;

import com.dorvobex.purplesdk.sdkmodels.CategoryModel;
import com.dorvobex.purplesdk.sdkmodels.VpnModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Receives the results of SDK requests.
 */
public interface SdkCallback {

    /** Result of a request; may be null. */
    void onSdkResponse(@Nullable Object response);

    /** Result of a request together with the DNS information it was made with. */
    void onSdkResponseWithDns(@Nullable Object response, @NotNull DnsInfoModel dns);

    /** Failure of a request. */
    void onSdkError(@NotNull Throwable throwable);

    /** Raw response body as a stream. */
    void onSdkResponseInInputStream(@NotNull InputStream response);

    /** Token result. */
    void onSdkToken(@NotNull String token);

    /** VPN lookup result. */
    void onSdkVpnResponse(@NotNull VpnModel vpn);

    /** Category result, delivered as a single list. */
    void onSdkCategory(@NotNull ArrayList<CategoryModel> categories);
}
