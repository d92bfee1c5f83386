package app.sport.common.chat

import com.garvefen.base.ext.toast
import com.hyphenate.EMCallBack

/**
 * Status of a sent chat message: a failure is shown to the user as a toast.
 */
class ErrorTipClickListener : EMCallBack {
    override fun onSuccess() {}

    override fun onError(code: Int, error: String?) {
        error.toast()
    }
}
