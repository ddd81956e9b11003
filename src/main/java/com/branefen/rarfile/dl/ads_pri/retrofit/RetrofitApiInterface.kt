/*
 * Retrofit fetches settings from a caller-supplied path, and each call returns a deferred Call
 * that is parsed into SettingsModel.
 */
package com.branefen.rarfile.dl.ads_pri.retrofit

import com.branefen.rarfile.dl.model.SettingsModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitApiInterface {


    /**
     * Retrofit URL-encodes fullUrl before substituting it, because encoded is left false.
     */
    @GET ("{fullUrl}")
    fun getSettings(@Path("fullUrl") fullUrl: String): Call<SettingsModel>

}
