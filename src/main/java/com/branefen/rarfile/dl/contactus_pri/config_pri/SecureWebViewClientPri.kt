package com.branefen.rarfile.dl.contactus_pri.config_pri

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.IOException

/**
 * Loads the page's GET requests through the (pinned) OkHttpClient and tells the listener the
 * "tag" header of each response, when the page is loading, and whether it showed.
 * The callbacks come on WebView threads.
 */
class SecureWebViewClientPri(private val clientPri: OkHttpClient) : WebViewClient() {

  interface OnResultListener {
    fun onTagReceivedPri(tag: String?)
    fun showWebViewPri(flagpri: Boolean)
    fun onProgressPri(flagpri: Boolean)
  }

  private var listenerPri: OnResultListener? = null

  // Set when the main frame fails; shouldInterceptRequest (called before onPageStarted) clears it.
  @Volatile
  private var errorPri = false

  fun setOnLoaderListenerPri(listener: OnResultListener) {
    listenerPri = listener
  }

  override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
    if (request.method != "GET") {
      return null
    }
    if (request.isForMainFrame) {
      errorPri = false
    }
    try {
      val responsePri = clientPri.newCall(
        Request.Builder().url(request.url.toString()).headers(Headers.of(request.requestHeaders)).build()
      ).execute()
      listenerPri?.onTagReceivedPri(responsePri.header("tag"))
      val bodyPri = responsePri.body()!!
      val typePri = bodyPri.contentType()
      return WebResourceResponse(
        typePri?.let { "${it.type()}/${it.subtype()}" } ?: "text/html",
        typePri?.charset()?.name(),
        responsePri.code(),
        responsePri.message().ifEmpty { "OK" },
        responsePri.headers().toMultimap().mapValues { it.value.joinToString(", ") },
        bodyPri.byteStream()
      )
    } catch (e: IOException) {
      // No fallback to the WebView's own loading: that would skip the pinning.
      if (request.isForMainFrame) {
        failPri()
      }
      return WebResourceResponse("text/plain", "utf-8", null)
    }
  }

  override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    listenerPri?.onProgressPri(true)
  }

  override fun onPageFinished(view: WebView, url: String?) {
    super.onPageFinished(view, url)
    listenerPri?.onProgressPri(false)
    if (!errorPri) {
      listenerPri?.showWebViewPri(true)
    }
  }

  override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
    super.onReceivedError(view, request, error)
    if (request.isForMainFrame) {
      failPri()
    }
  }

  private fun failPri() {
    errorPri = true
    listenerPri?.showWebViewPri(false)
  }
}
