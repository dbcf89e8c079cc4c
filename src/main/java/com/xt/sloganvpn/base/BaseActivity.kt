package com.xt.sloganvpn.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.xt.sloganvpn.R
import com.xt.sloganvpn.databinding.ProgressDialogBinding
import com.xt.sloganvpn.mvp.MvpView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of every screen. It keeps the activity on AppManager's stack while it lives and registers
 * it with EventBus when it has @Subscribe methods. Subclasses set their own content view.
 */
open class BaseActivity : AppCompatActivity(), MvpView {
    /**
     * Log tag: the simple class name. Java reads it as getTAG().
     */
    val TAG: String = javaClass.simpleName

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.appManager.addActivity(this)
        // EventBus throws for a class without subscriber methods, so only those with some register.
        if (hasSubscribers()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        dismissProgressDialog()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        AppManager.appManager.removeActivity(this)
        super.onDestroy()
    }

    private fun hasSubscribers(): Boolean {
        var cls: Class<*>? = javaClass
        while (cls != null && cls != BaseActivity::class.java) {
            if (cls.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
                return true
            }
            cls = cls.superclass
        }
        return false
    }

    /**
     * Starts cls; the caller decides whether to finish.
     */
    fun nextActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    override fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showProgressDialog(msg: String?) {
        dismissProgressDialog()
        val binding = ProgressDialogBinding.inflate(layoutInflater)
        binding.message.text = msg
        progressDialog = Dialog(this, R.style.MyDialog).apply {
            setContentView(binding.root)
            setCancelable(false)
            show()
        }
    }

    /**
     * Safe to call when no dialog is shown.
     */
    override fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }
}
