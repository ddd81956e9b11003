/*
 * Declares the same success and failure callbacks as PriNativeAdListener.
 */
package com.branefen.rarfile.dl.ads_pri.interfaces_pri

interface PriNativeAdLoadListener {

  fun setNativeSuccess()
  fun setNativeFailed()

}
