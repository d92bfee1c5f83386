package common.ui.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base for dialogs that build their view in onCreateView.
 */
abstract class BaseDialog : DialogFragment()
