package com.branefen.rarfile.dl.ads_pri

import android.content.Context
import android.content.SharedPreferences

/**
 * The ad ids, app id, show count and more-apps link that the start stores from the settings
 * server. A value never stored reads as null, and the show count as 0.
 */
class PriMyPreferenceManager(contextpri: Context) {
    private val prefspri: SharedPreferences =
        contextpri.getSharedPreferences("PriMyPreferenceManager", Context.MODE_PRIVATE)

    var gBannerIDpri: String?
        get() = prefspri.getString("gBannerIDpri", null)
        set(value) = prefspri.edit().putString("gBannerIDpri", value).apply()

    var moreAppspri: String?
        get() = prefspri.getString("moreAppspri", null)
        set(value) = prefspri.edit().putString("moreAppspri", value).apply()

    var apppIdpri: String?
        get() = prefspri.getString("apppIdpri", null)
        set(value) = prefspri.edit().putString("apppIdpri", value).apply()

    var showCountpri: Int
        get() = prefspri.getInt("showCountpri", 0)
        set(value) = prefspri.edit().putInt("showCountpri", value).apply()

    fun fIdpri(): String? = prefspri.getString("fIdpri", null)

    fun setFIdpri(value: String?) = prefspri.edit().putString("fIdpri", value).apply()

    fun rIdpri(): String? = prefspri.getString("rIdpri", null)

    fun setRIdpri(value: String?) = prefspri.edit().putString("rIdpri", value).apply()

    fun nadIdpri(): String? = prefspri.getString("nadIdpri", null)

    fun setNadIdpri(value: String?) = prefspri.edit().putString("nadIdpri", value).apply()
}
