package com.sun.common_login.app.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web view that also shows a piece of HTML as a page's body.
 */
class LoadingWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    fun loadBodyHtml(html: String) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
