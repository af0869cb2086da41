/*
 * Fetches the category list for a login, with the request chosen by login type. ONESTREAM sends a
 * GET with the config's token through fetchGet. Other types post the credentials and an action to
 * the player API through postRequest. Both paths give the reply to a category callback that holds
 * the same callback, repository and config, so the stream request can follow from it.
 */
package app.m3u.login

import app.json.actionUrl
import app.json.categoriesUrl
import app.json.playerApiUrl
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import auth.AuthRequestParams
import okhttp3.MultipartBody

class CallCategoryApiFunction(
    private val config: AuthRequestParams,
    private val repository: PSApiRepository,
    private val callback: SdkCallback,
) : Function5<PSLoginType, String, PSStreamType, String, String, Unit> {
    override fun invoke(
        p1: PSLoginType,
        p2: String,
        p3: PSStreamType,
        p4: String,
        p5: String,
    ) {
        with(config) {
            if (p1 == PSLoginType.ONESTREAM) {
                // A null token is reported to the callback as an error, and no request is sent.
                token?.let { token ->
                    repository.fetchGet(CategoryLoginCallback(callback, repository, config) , categoriesUrl(p2, token, p3.osName))
                }?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            } else {
                // The stream type's category string goes into the form's action field and into the
                // query URL that is passed with the POST.
                val action = p3.category
                repository.postRequest(
                    playerApiUrl(p2),
                    MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("username", p4)
                        .addFormDataPart("password", p5)
                        .addFormDataPart("action", action)
                        .build(),
                    actionUrl(p2, p4, p5, action),
                    CategoryCallback(callback, repository , config)
                )
            }
        }
    }

}
