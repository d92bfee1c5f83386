/*
 * Base fragment that keeps the attached Context and backs IView's loading calls with a LoadDialog
 * built lazily from it; the dialog is dismissed when the fragment is destroyed.
 */
package com.garvefen.base.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import com.garvefen.base.ui.IView
import com.garvefen.base.ui.statusview.LoadDialog

/**
 * fragment 的基类
 */
abstract class BaseFragment : Fragment(), IView {

    lateinit var mContext: Context

    /**
     * This must not be read before onAttach, because mContext is lateinit until then.
     */
    private val progressDialog: LoadDialog by lazy {
        LoadDialog.create(this.mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun showLoading() {
        progressDialog.show()
    }

    override fun showError() {
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog.dismiss()
    }
}
