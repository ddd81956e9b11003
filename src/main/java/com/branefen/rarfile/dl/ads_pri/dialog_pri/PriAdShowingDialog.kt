/*
 * Shows a loading-style dialog whose text is an optional message parsed as HTML; when the message
 * is null the layout's own text is left as is.
 */
package com.branefen.rarfile.dl.ads_pri.dialog_pri

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html

import androidx.appcompat.widget.AppCompatTextView

import com.branefen.rarfile.dl.R

class PriAdShowingDialog(mContextpri: Context, private val messagepri:String?):Dialog(mContextpri) {
    var mContextpri: Context = mContextpri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_loading_dialog_pri)

        messagepri?.let { messagepri ->
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){

                findViewById<AppCompatTextView>(R.id.tvMessagepri).text = Html.fromHtml(messagepri, Html.FROM_HTML_MODE_LEGACY)
            }else{
                findViewById<AppCompatTextView>(R.id.tvMessagepri).text = Html.fromHtml(messagepri)
            }
        }
    }
}
