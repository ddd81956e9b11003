package com.branefen.rarfile.dl.contactus_pri.config_pri

import android.content.Context
import android.content.SharedPreferences

/**
 * The contact page's stored values: the codes the page hands back (CKODE, and the one before it
 * in PKODE), the contact URL that the start stores from the settings (WUL), and the screen count.
 */
class MyPreferenceManagerPri(contextPri: Context) {
  private val prefsPri: SharedPreferences =
    contextPri.getSharedPreferences("MyPreferenceManagerPri", Context.MODE_PRIVATE)

  fun getGetCKODEPri(): String? = prefsPri.getString("CKODE", null)

  fun setGetCKODEPri(value: String?) = prefsPri.edit().putString("CKODE", value).apply()

  fun getGetPKODEPri(): String? = prefsPri.getString("PKODE", null)

  fun setGetPKODEPri(value: String?) = prefsPri.edit().putString("PKODE", value).apply()

  fun getWULPri(): String? = prefsPri.getString("WUL", null)

  fun setWULPri(value: String?) = prefsPri.edit().putString("WUL", value).apply()

  fun getSkrinCauntPri(): Int = prefsPri.getInt("SKRIN_CAUNT", 0)

  fun setSkrinCauntPri(value: Int) = prefsPri.edit().putInt("SKRIN_CAUNT", value).apply()
}
