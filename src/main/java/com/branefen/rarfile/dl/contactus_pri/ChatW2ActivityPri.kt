/*
 * Contact-us screen that loads a WebView through SecureWebViewClientPri. The URL is a stored base
 * URL with an encoded payload built from preferences appended to it. Callbacks from the client
 * carry a tag, a WebView visibility flag and a progress flag. They are moved onto the UI thread,
 * and the tag updates the stored current and previous codes.
 */
package com.branefen.rarfile.dl.contactus_pri

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.orhanobut.logger.Logger
import com.branefen.rarfile.dl.contactus_pri.config_pri.ConfigPri
import com.branefen.rarfile.dl.contactus_pri.config_pri.MyPreferenceManagerPri
import com.branefen.rarfile.dl.contactus_pri.config_pri.RythmPri
import com.branefen.rarfile.dl.contactus_pri.config_pri.SecureWebViewClientPri
import com.branefen.rarfile.dl.contactus_pri.config_pri.UtilsPri
import com.branefen.rarfile.dl.databinding.ActivityChatWactivityBinding

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatW2ActivityPri : AppCompatActivity() {


  lateinit var bindingPri: ActivityChatWactivityBinding
  /**
   * Inside the nested lambdas below, this refers to the listener or the tag string, so the
   * activity is captured here to serve as the Context.
   */
  val activityPri=this


  /**
   * The client may call back off the main thread, so every callback posts its work to the UI
   * thread before touching views or preferences.
   */
  private val onLoadedListenerPri=object : SecureWebViewClientPri.OnResultListener{
    override fun onTagReceivedPri(tag: String?) {
      tag?.let {
        runOnUiThread(){
          it.apply {
            val mContextpri=activityPri
            // The result must have at least three slash-separated fields or indexing throws. For
            // example, "a1/x/NA" gives mcode "a1" and darmRandNum "NA".
            RythmPri.Java_Aes_decrypt_Pri(this, mContextpri).split("/").apply {
              val mcode=this[0]
              val darmRandNum=this[2]

              if(darmRandNum=="NA"){
                UtilsPri().setUpAGainPri(mContextpri)
              }
              val cKode=MyPreferenceManagerPri(mContextpri).getGetCKODEPri()
              // When the code changes, the old current code moves to the previous slot. For
              // example, with stored current "a0" and a received "a1", previous becomes "a0" and
              // current becomes "a1".
              if(mcode!=cKode){
                MyPreferenceManagerPri(mContextpri).setGetPKODEPri(cKode)
                MyPreferenceManagerPri(mContextpri).setGetCKODEPri(mcode)
              }else{
                MyPreferenceManagerPri(mContextpri).setGetCKODEPri(mcode)
              }

            }
          }
        }
      }
    }

    override fun showWebViewPri(flagpri: Boolean) {
      runOnUiThread(){
        showWebviewPri(flagpri)
      }
    }

    override fun onProgressPri(flagpri: Boolean) {
      runOnUiThread(){
        showProgressBarPri(flagpri)
      }
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindingPri = ActivityChatWactivityBinding.inflate(layoutInflater)
    setContentView(bindingPri.root)

    supportActionBar?.title = "Contact Us"
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    showProgressBarPri(true)
    // Tied to the activity lifecycle, so if the activity is destroyed within 400 ms the WebView is
    // never set up.
    lifecycleScope.launch{
      delay(400L)
      showProgressBarPri(false)
      setWebViewPri()
    }

  }

  override fun onSupportNavigateUp(): Boolean {
    this.onBackPressed()
    return true
  }

  private fun setWebViewPri() {
    bindingPri.chatWebView.settings.javaScriptEnabled = true
    // Gets its HTTP client from ConfigPri using this activity as context.
    val mSecureWebViewClientPri = SecureWebViewClientPri(ConfigPri.createSecureOkHttpClientPri(this))
    mSecureWebViewClientPri.setOnLoaderListenerPri(onLoadedListenerPri)

    bindingPri.chatWebView.webViewClient = mSecureWebViewClientPri
    bindingPri.chatWebView.webChromeClient = MyWebChromeClientPri()

    loadWebviewPri()

    // Hides both the WebView and the error layout until the reload's callbacks choose which one to
    // show.
    bindingPri.btnRefresh.setOnClickListener {
      showProgressBarPri(true)
      hideAllPri()
      loadWebviewPri()
    }
  }

  fun loadWebviewPri(){
    // A null or empty stored URL skips loading and shows the error layout, so geteUrlPri's
    // fallback is not used on this path.
    if(MyPreferenceManagerPri(this).getWULPri().isNullOrEmpty()){
      bindingPri.tvNotLoading.text = "Not able to loading please try again..."
      showProgressBarPri(false)
      showWebviewPri(false)
    }else {
      bindingPri.chatWebView.loadUrl(geteUrlPri())
    }
  }

  fun geteUrlPri(): String{
    val myPreferenceManagerPri = MyPreferenceManagerPri(this)
    val wulPri = myPreferenceManagerPri.getWULPri() ?: "http://www.google.com"
    // For example, with CKODE "c1", a count of 3 and no PKODE, the payload is
    // "c1/3/<millis>/NA/<package>". The timestamp makes each URL unique.
    val stringData = "${myPreferenceManagerPri.getGetCKODEPri() ?: "NA"}/${myPreferenceManagerPri.getSkrinCauntPri()}/${System.currentTimeMillis()}/${myPreferenceManagerPri.getGetPKODEPri() ?: "NA"}/${this.packageName}"

    val enPri=RythmPri.Java_Aes_encrypt_Pri(stringData,this)
    // If encryption yields null or empty, the bare base URL is loaded with no payload.
    if(enPri.isNullOrEmpty()){
      return wulPri
    }else{
      return wulPri.plus(RythmPri.urlEncoderPri(enPri))
    }

  }

  private fun showProgressBarPri(show: Boolean) {
    // Showing takes effect at once, but hiding is deferred by 3 s and then posted back to the UI
    // thread.
    if (show) {
      bindingPri.progressBarCircle.visibility = View.VISIBLE
    } else {
      GlobalScope.launch {
        delay(3000L)
        runOnUiThread {
          bindingPri.progressBarCircle.visibility = View.GONE
        }
      }

    }
  }

  private fun showWebviewPri(show: Boolean) {

    if (show) {
      bindingPri.chatWebView.visibility = View.VISIBLE
      bindingPri.notLoadLayout.visibility = View.GONE
    } else {
      Logger.e("where show")
      bindingPri.chatWebView.visibility = View.GONE
      bindingPri.notLoadLayout.visibility = View.VISIBLE
    }
  }

  /**
   * Unlike showWebviewPri, this hides both views at the same time.
   */
  private fun hideAllPri() {
    bindingPri.chatWebView.visibility = View.GONE
    bindingPri.notLoadLayout.visibility = View.GONE
  }


  /**
   * Drives the linear progress bar, which is separate from the circular spinner. The bar appears
   * at 0 and turns invisible at 100, and values in between only update the progress.
   */
  inner class MyWebChromeClientPri : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      super.onProgressChanged(view, newProgress)
      when (newProgress) {
        0 -> bindingPri.progressBar.visibility = View.VISIBLE
        100 -> bindingPri.progressBar.visibility = View.INVISIBLE
      }
      bindingPri.progressBar.progress = newProgress
    }
  }



}
