/*
 * As an ARouter IProvider, the main business module can be fetched by route. openMainFragment
 * reports the created fragment through FragmentCallback, and all of its arguments are nullable.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import unnamed.MainFragmentParams

interface IMainBusinessService : IProvider {
    fun openMainFragment(activity: Activity?, params: MainFragmentParams?, callback: FragmentCallback?)

    interface FragmentCallback {
        fun onFragmentCreated(fragment: LayoutBaseFragment)
    }
}
