/*
 * Base for activities: onCreate installs an empty VM policy and a permit-all thread policy, then
 * forces light mode for the whole app. Subclasses must call super.onCreate to get this setup.
 */
package com.branefen.rarfile.dl.baseclass_pri

import android.os.Bundle
import android.os.StrictMode

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class PriBaseActivity : AppCompatActivity() {
    companion object {
        // Global to all activities
        var isVPNStartedpri = false
    }

    /**
     * Inflates with no parent, so the caller must pass the binding's root to setContentView
     * itself.
     */
    fun <T : ViewDataBinding> bindViewpri(layoutIdpri: Int): T {
        return DataBindingUtil.inflate(layoutInflater, layoutIdpri, null, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        StrictMode.setThreadPolicy(

            StrictMode.ThreadPolicy.Builder().permitAll().build());


        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }
}
