/*
 * Shows a header image and title taken from route arguments title, id and image_url; only initView
 * does work, and the other setup hooks are empty.
 */
package com.garvefen.result.ui.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.garvefen.base.ext.loadImageUrl
import com.garvefen.result.databinding.ResultFragmentTopImageBinding

@kotlinx.android.extensions.ContainerOptions(kotlinx.android.extensions.CacheImplementation.NO_CACHE)
@Route(path = "/result/fgt/top")
class ResultImageFragment : BaseResultTopFragment<ResultFragmentTopImageBinding>() {

    @JvmField
    @Autowired(name = "title")
    var mTitle: String = ""

    @JvmField
    @Autowired(name = "id")
    var mId: Int = -1

    @JvmField
    @Autowired(name = "image_url")
    var mUrl: String? = ""

    override fun initObserver() {

    }

    override fun initData() {

    }

    override fun initClickListener() {

    }

    override fun initView() {
        // Only positive ids count as drawable resources, so the default -1 and an id of 0 both
        // give null and skip setImageResource.
        val resId = if (mId > 0) mId else null
        val url = mUrl.takeIf { !it.isNullOrEmpty() }
        with(mBinding) {
            resId?.let {
                resultTopBkIv.setImageResource(it)
            }
            // The URL load runs after the resource is set, so when both are given it is the later
            // call on the same view.
            url?.let {
                resultTopBkIv.loadImageUrl(it, false)
            }
            resultTopTitleTv.text = mTitle
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
