package com.branefen.rarfile.dl.contactus_pri.config_pri

import android.content.Context

/** The screen count that the contact page receives in its query. */
class UtilsPri {

  fun doUpPri(contextPri: Context, screenNamePri: String) {
    val prefPri = MyPreferenceManagerPri(contextPri)
    prefPri.setSkrinCauntPri(prefPri.getSkrinCauntPri() + 1)
  }

  fun setUpAGainPri(contextPri: Context) {
    MyPreferenceManagerPri(contextPri).setSkrinCauntPri(0)
  }
}
