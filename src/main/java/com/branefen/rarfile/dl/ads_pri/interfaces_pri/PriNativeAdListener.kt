/*
 * Callback pair reporting whether a native ad succeeded or failed.
 */
package com.branefen.rarfile.dl.ads_pri.interfaces_pri

interface PriNativeAdListener {

    fun setNativeSuccess()
    fun setNativeFailed()
}
