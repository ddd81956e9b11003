/*
 * On creation, each fragment subclass reports its runtime simple class name to UtilsPri.doUpPri.
 */
package com.branefen.rarfile.dl.contactus_pri

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.branefen.rarfile.dl.contactus_pri.config_pri.UtilsPri

open class BaseFragmentPri : Fragment() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // requireContext succeeds here because a fragment is attached before onCreate runs.
    UtilsPri().doUpPri(requireContext(),this::class.java.simpleName)
  }

}
