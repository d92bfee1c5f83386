/*
 * On any error, posts false to the given view model's gameUploaded.
 */
package com.jalmezo.sport.ui.vm

class GameUploadErrorHandler(private val viewModel: SportViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.gameUploaded.postValue(false)
    }
}
