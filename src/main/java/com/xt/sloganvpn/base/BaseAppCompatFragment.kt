package com.xt.sloganvpn.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.xt.sloganvpn.mvp.MvpPresenter

/**
 * Base of the app's fragments. A presenter returned by getPresenter follows the fragment's
 * lifecycle.
 */
open class BaseAppCompatFragment : Fragment() {

    open fun getPresenter(): MvpPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getPresenter()?.let { lifecycle.addObserver(it) }
    }
}
