/*
 * Keeps navigation inside the WebView by loading each URL itself. It returns true even for a null
 * view or URL, which cancels the default handling.
 */
package com.alletec.player.activities

import android.webkit.WebView
import android.webkit.WebViewClient

internal class UrlLoadingWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null && url != null) {
            view.loadUrl(url)
        }
        return true
    }
}
