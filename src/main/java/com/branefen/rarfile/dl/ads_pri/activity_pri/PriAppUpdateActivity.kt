/*
 * Shows an update prompt with three parts: an optional HTML message from the launching intent
 * fills the description, the update button opens this app's store page, and a native ad loads
 * below. onCreate sets up the binding first, then the preference manager and ad helper, and only
 * then calls showNativeAdpri, which reads both.
 */
package com.branefen.rarfile.dl.ads_pri.activity_pri

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.branefen.rarfile.dl.R
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdListener
import com.branefen.rarfile.dl.baseclass_pri.PriBaseActivity
import com.branefen.rarfile.dl.databinding.ActivityAppUpdatePriBinding
import javax.inject.Inject

class PriAppUpdateActivity : PriBaseActivity() {

    /**
     * Set in onCreate before anything reads it; because it is lateinit, touching it earlier
     * throws.
     */
    private lateinit var bindingpri: ActivityAppUpdatePriBinding

    var admobObjEverypri: PriAdsGlobalClassEveryTime? = null

    @Inject
    lateinit var prefenrencMyPreferenceManagerpri: PriMyPreferenceManager



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingpri = bindViewpri(R.layout.activity_app_update_pri)
        setContentView(bindingpri.root)

        // A null or empty extra leaves the layout's own description text in place.
        val versionMessage = intent.getStringExtra("versionMessage")

        if (!versionMessage.isNullOrEmpty()) {

            // The two-argument fromHtml exists only from API 24; below that the message is shown
            // raw, tags included.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                bindingpri.updateDescriptionpri.text = Html.fromHtml(versionMessage, 0)
            } else {

                bindingpri.updateDescriptionpri.text = versionMessage
            }
        }

        bindingpri.btnUpdatepri.setOnClickListener {
            try {
                // The market scheme targets an installed store app; when none handles it,
                // ActivityNotFoundException sends the same package id to the web page instead.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        }

        // Both must exist before showNativeAdpri, which uses the manager and the ad helper.
        prefenrencMyPreferenceManagerpri = PriMyPreferenceManager(this)
        admobObjEverypri = PriAdsGlobalClassEveryTime()

        showNativeAdpri()
    }


    fun showNativeAdpri() {
        // The fourth parameter keeps its default value
        admobObjEverypri?.showAndLoadGoogleNativepri(this, prefenrencMyPreferenceManagerpri.nadIdpri(),
            bindingpri.nadViewpri.containerpri,
            whichpri = 1, nativeEventpri = object : PriNativeAdListener {
                // On failure the whole ad view is removed from layout, so no empty box stays on
                // screen.
                override fun setNativeFailed() {
                    findViewById<View>(R.id.nadViewpri).visibility = View.GONE
                }

                override fun setNativeSuccess() {
                }
            })
    }
}
