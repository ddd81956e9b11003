/*
 * Tells the user the app has moved: the description comes from an optional HTML extra, and the
 * button opens the movedURL extra in whatever app handles it. A failure to open the link ends in a
 * toast rather than a crash. The preference manager and ad helper are created before
 * showNativeAdpri loads a native ad into the bound container.
 */
package com.branefen.rarfile.dl.ads_pri.activity_pri

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import com.branefen.rarfile.dl.R
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdListener
import com.branefen.rarfile.dl.baseclass_pri.PriBaseActivity
import com.branefen.rarfile.dl.databinding.ActivityWeMovedPriBinding
import javax.inject.Inject

class PriWeMovedActivity : PriBaseActivity() {

    private lateinit var bindingpri: ActivityWeMovedPriBinding
    var admobObjEverypri: PriAdsGlobalClassEveryTime? = null

    @Inject
    lateinit var prefenrencMyPreferenceManagerpri: PriMyPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingpri = bindViewpri(R.layout.activity_we_moved_pri)
        setContentView(bindingpri.root)

        // Both extras may be null; movedURL is used only when the button is tapped, so a missing
        // URL fails there, not here.
        val movedURL = intent.getStringExtra("movedURL")
        val movedDescription = intent.getStringExtra("movedDescription")

        if (!movedDescription.isNullOrEmpty()) {

            // Below API 24 the text is set without HTML parsing, so markup appears literally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                bindingpri.descriptionpri.text = Html.fromHtml(movedDescription, 0)
            } else {

                bindingpri.descriptionpri.text = movedDescription
            }
        }

        bindingpri.btnCheckpri.setOnClickListener {
            try {
                // For example, a null movedURL makes Uri.parse throw NullPointerException, which
                // the catch below handles the same way as a missing handler.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(movedURL)))
            } catch (e: Exception) {
                // No URL, or no app for it: say so instead of trying the same call again.
                Toast.makeText(this, "Unable to open the link", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        // This must come before showNativeAdpri, which calls nadIdpri on this manager.
        prefenrencMyPreferenceManagerpri = PriMyPreferenceManager(this)
        admobObjEverypri = PriAdsGlobalClassEveryTime()

        showNativeAdpri()
    }


    fun showNativeAdpri() {
        // The fourth parameter keeps its default value
        admobObjEverypri?.showAndLoadGoogleNativepri(this, prefenrencMyPreferenceManagerpri.nadIdpri(),
            bindingpri.nadViewpri.containerpri,
            whichpri = 1, nativeEventpri = object : PriNativeAdListener {
                // A failed load removes the ad view from layout; a successful one changes nothing
                // here.
                override fun setNativeFailed() {
                    findViewById<View>(R.id.nadViewpri).visibility = View.GONE
                }

                override fun setNativeSuccess() {
                }
            })
    }

}
