package com.xt.sloganvpn.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.xt.sloganvpn.R
import com.xt.sloganvpn.databinding.DialogFragmentGuideBinding

/**
 * First-run guide. Its button closes it, and the listener hears every close by the user.
 */
class GuideDialogFragment : DialogFragment() {
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DialogFragmentGuideBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_guide, container, false)
        binding.tvDialogBtn.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dialog is also dismissed when its screen goes away; that is no close by the user.
        val host = activity
        if (host != null && !host.isFinishing && !host.isChangingConfigurations) {
            listener?.invoke()
        }
    }
}
