/*
 * Shows a dialog with an HTML message and cancel and contact buttons, and passes each tap to the
 * OnButtonClick listener. setListener must be called before either button is tapped, because both
 * handlers dereference the listener with !! and a null listener throws.
 */
package com.branefen.rarfile.dl.ads_pri.dialog_pri

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.widget.Button
import android.widget.TextView

import com.branefen.rarfile.dl.R

class PriContactUSDialog(mContextpri: Context, private val messagespri:String?):Dialog(mContextpri) {
    var mContextpri: Context = mContextpri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_pri)

        // On API 24 and later the message is parsed as HTML; on older versions it is assigned as
        // plain text, so any tags appear literally.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

            findViewById<TextView>(R.id.messagepri).text = Html.fromHtml(messagespri, Html.FROM_HTML_MODE_LEGACY)
        }else{
            findViewById<TextView>(R.id.messagepri).text = messagespri
        }

        findViewById<Button>(R.id.cancelButtonpri).setOnClickListener {
            onButtonClick!!.onNegativeButtonClick()
        }

        findViewById<Button>(R.id.contactUsButtonpri).setOnClickListener {
            onButtonClick!!.onPositiveButtonClick()
        }


    }

    /**
     * Starts null and is set only by setListener, so it is read only when a button is clicked.
     */
    private var onButtonClick: OnButtonClick? = null

    fun setListener(onButtonClickpri: OnButtonClick) {
        this.onButtonClick=onButtonClickpri
    }

    /**
     * Negative maps to the cancel button and positive to the contact button.
     */
    interface OnButtonClick{
        fun onNegativeButtonClick()
        fun onPositiveButtonClick()
    }
}
