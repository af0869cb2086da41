/*
 * Second step of the category chain. It parses the raw reply into categories, hands them to the
 * wrapped callback, then starts the stream request with the config's credentials. Only the
 * response and error methods act; every other callback here is a no-op.
 */
package app.m3u.login

import app.parse.parseCategories
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import auth.AuthRequestParams
import java.io.InputStream

class CategoryCallback (
    private val callback: SdkCallback,
    private val repository: PSApiRepository,
    private val config: AuthRequestParams
    ) : SdkCallback {

    override fun onSdkResponse(o: Any?) {
        with(parseCategories(o)){
            when(this){
                // When parseCategories returns null, the callback gets a parse error and no stream
                // request is made.
                null -> callback.onSdkError(NullPointerException("Data parsing Exception"))
                else ->{
                    // Categories are delivered before the credential check. A caller can therefore
                    // receive categories and then an error if any of the five config fields is
                    // null.
                    callback.onSdkCategory(this)
                    with(config){
                        // All five fields must be non-null before the !! reads below.
                        if (loginType != null && baseUrl != null && streamType != null && username != null && password != null){
                            StreamApiFunction(callback , repository,config).invoke(loginType!!, baseUrl!!, streamType!!, username!!, password!!)
                        }else {
                            callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                        }
                    }
                }
            }
        }
    }

    override fun onSdkError(t: Throwable) {
        callback.onSdkError(t)
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {/*nothing*/}
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {/*nothing*/}
    override fun onSdkVpnResponse(vpn: VpnModel) {/*nothing*/}
    override fun onSdkToken(token: String) {/*nothing*/}

    override fun onSdkResponseWithDns(o: Any?, dnsInfoModel: DnsInfoModel) {/*nothing*/}

}
