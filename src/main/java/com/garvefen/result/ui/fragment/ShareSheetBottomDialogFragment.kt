/*
 * Presents a bottom sheet listing three share targets (album, WeChat, WeChat group) and hands the
 * tapped entry to the callback given to the constructor. The adapter and its fixed list are built
 * lazily the first time onCreateView attaches them to the RecyclerView. Each row's click calls the
 * callback with that row's ShareTypeBean, and the cancel button only dismisses. Tapping a row does
 * not dismiss the sheet here, so the sheet stays open unless something else closes it.
 */
package com.garvefen.result.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garvefen.base.ext.BindingViewHolder
import com.garvefen.base.ui.base.vb.BaseListAdapter
import com.garvefen.result.R
import com.garvefen.result.databinding.ResultItemShareBinding
import com.garvefen.result.databinding.ResultShareDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ShareSheetBottomDialogFragment(mCb: (ShareTypeBean)->Unit): BottomSheetDialogFragment() {

    companion object {
        /**
         * Each ShareTypeBean carries one of these ordinals as its type, so download is 0, WeChat
         * is 1 and WeChat group is 2; reordering these constants changes the numbers callers
         * receive.
         */
        enum class ShareType {
            SHARE_DOWNLOAD,
            SHARE_WECHART,
            SHARE_WECHART_GROUP
        }
    }

    data class ShareTypeBean(var type: Int, var title: String, var ivResId: Int)

    private lateinit var mBinding: ResultShareDialogBinding

    /**
     * The adapter is created on first access in onCreateView and kept for the fragment's lifetime,
     * so a recreated view reuses the same adapter and rows.
     */
    private val mAdapter: BaseListAdapter<ShareTypeBean, ResultItemShareBinding> by lazy {
        object : BaseListAdapter<ShareTypeBean, ResultItemShareBinding>() {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                position: Int
            ): BindingViewHolder<ResultItemShareBinding> {
                // Inflates the item binding through its static inflate method
                return BindingViewHolder(ResultItemShareBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java
                )
                    .invoke(null,LayoutInflater.from(parent.context),parent,false) as ResultItemShareBinding
                )
            }

            override fun init(
                bind: ResultItemShareBinding,
                bean: ShareTypeBean,
                position: Int
            ) {
                bind.shareTv.text = bean.title
                bind.shareIv.setImageResource(bean.ivResId)
                // The whole bean is passed to the constructor callback, and the row click itself
                // leaves the sheet open.
                bind.root.setOnClickListener {
                    mCb(bean)
                }
            }

        }.apply {
            // The order of this list is the display order, and the titles are resolved once, when
            // the adapter is first created.
            setData(listOf(
                ShareTypeBean(ShareType.SHARE_DOWNLOAD.ordinal,com.garvefen.base.ext.getString(R.string.result_share_album),R.drawable.result_sharing_icon_share_down),
                ShareTypeBean(ShareType.SHARE_WECHART.ordinal,com.garvefen.base.ext.getString(R.string.result_share_wechat),R.drawable.result_sharing_icon_share_wechat),
                ShareTypeBean(ShareType.SHARE_WECHART_GROUP.ordinal,com.garvefen.base.ext.getString(R.string.result_share_wechat_group),R.drawable.result_sharing_icon_share_pyq)
            ))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(),R.style.result_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // mBinding is lateinit and set only here, so reading it before onCreateView throws.
        mBinding = ResultShareDialogBinding.inflate(inflater,container,false)
        mBinding.apply {
            resultShareCancel.setOnClickListener {
                dismiss()
            }
            resultShareRv.adapter = mAdapter
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
