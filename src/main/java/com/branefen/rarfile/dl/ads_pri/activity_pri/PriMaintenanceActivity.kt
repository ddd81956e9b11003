/*
 * Shows a maintenance notice: an optional HTML message from the launching intent fills the
 * description, the button closes the screen, and a native ad loads below. The ad helper and
 * preference manager are built in onCreate right before showNativeAdpri uses them.
 */
package com.branefen.rarfile.dl.ads_pri.activity_pri

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import com.branefen.rarfile.dl.R
import com.branefen.rarfile.dl.ads_pri.PriAdsGlobalClassEveryTime
import com.branefen.rarfile.dl.ads_pri.PriMyPreferenceManager
import com.branefen.rarfile.dl.ads_pri.interfaces_pri.PriNativeAdListener
import com.branefen.rarfile.dl.baseclass_pri.PriBaseActivity
import com.branefen.rarfile.dl.databinding.ActivityMaintenancePriBinding
import javax.inject.Inject

class PriMaintenanceActivity : PriBaseActivity() {

    /**
     * Null until onCreate; the safe call in showNativeAdpri skips loading while it is null.
     */
    var admobObjEverypri: PriAdsGlobalClassEveryTime? = null
    private lateinit var bindingpri: ActivityMaintenancePriBinding

    @Inject
    lateinit var prefenrencMyPreferenceManagerpri: PriMyPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingpri = bindViewpri(R.layout.activity_maintenance_pri)
        setContentView(bindingpri.root)

        // Read under the key maintainceMessage exactly as spelled; a null or empty value keeps the
        // layout's default text.
        val maintainceMessage = intent.getStringExtra("maintainceMessage")

        if (!maintainceMessage.isNullOrEmpty()) {

            // HTML markup is parsed only on API 24 and up; older devices show the string with its
            // tags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                bindingpri.descriptionpri.text = Html.fromHtml(maintainceMessage, 0)
            } else {

                bindingpri.descriptionpri.text = maintainceMessage
            }
        }

        bindingpri.btnContactpri.setOnClickListener {
            // This only closes the screen; nothing else is opened.
            finish()
        }

        prefenrencMyPreferenceManagerpri = PriMyPreferenceManager(this)
        admobObjEverypri = PriAdsGlobalClassEveryTime()

        showNativeAdpri()
    }


    fun showNativeAdpri() {
        // The fourth parameter keeps its default value
        admobObjEverypri?.showAndLoadGoogleNativepri(this, prefenrencMyPreferenceManagerpri.nadIdpri(),
            bindingpri.nadViewpri.containerpri,
            whichpri = 1, nativeEventpri = object : PriNativeAdListener {
                // Hides the ad view entirely when loading fails; success needs no action.
                override fun setNativeFailed() {
                    findViewById<View>(R.id.nadViewpri).visibility = View.GONE
                }

                override fun setNativeSuccess() {
                }
            })
    }

}
