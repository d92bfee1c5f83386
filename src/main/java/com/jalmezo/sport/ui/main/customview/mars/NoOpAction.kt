/*
 * Does nothing when invoked; usable wherever a () -> Unit is required.
 */
package com.jalmezo.sport.ui.main.customview.mars

internal object NoOpAction : ()->Unit{
    override fun invoke() {

    }

}
