/*
 * Implementers must supply only setAdmobCloseEvent, because both other methods have empty default
 * bodies.
 */
package com.branefen.rarfile.dl.ads_pri.interfaces_pri

interface PriadmobCloseEvent {

    fun setSuccess(){
    }

    fun setFailed(){
    }


    fun setAdmobCloseEvent()



}
