/*
 * Builds the OkHttp client and adds a certificate pinner only when BuildConfig supplies both a
 * domain and at least one pin.
 */
package com.branefen.rarfile.dl.contactus_pri.config_pri

import android.content.Context

import com.branefen.rarfile.dl.BuildConfig

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

object ConfigPri {

  /** Pins BuildConfig.domainCom to the certificates BuildConfig gives; none given, no pinning. */
  fun createSecureOkHttpClientPri(contextPri: Context): OkHttpClient {
    val builderPri = OkHttpClient.Builder()
    // Blank entries are dropped and the rest get OkHttp's "sha256/" prefix. For example, two
    // non-blank values give two pins for the domain.
    val pinsPri = listOf(BuildConfig.certComodoCa, BuildConfig.certComodoCom, BuildConfig.certComodoIntermediate)
      .filter { it.isNotBlank() }.map { "sha256/$it" }
    if (BuildConfig.domainCom.isNotBlank() && pinsPri.isNotEmpty()) {
      builderPri.certificatePinner(CertificatePinner.Builder().add(BuildConfig.domainCom, *pinsPri.toTypedArray()).build())
    }
    return builderPri.build()
  }
}
