/*
 * Welcome screen with sign-in and sign-up buttons. Both navigate through the same action, told
 * apart by the extra_sign value, and the welcome text switches to a landscape string when the
 * orientation is landscape.
 */
package com.garvefen.mobifitnessglobal.spalsh

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.garvefen.base.ui.base.BaseFragment
import com.garvefen.mobifitnessglobal.R
import com.jalmezo.base.ext.bindClickAction

class WelcomeFragment : BaseFragment() {

    /**
     * Stays null until onViewCreated assigns it, so onConfigurationChanged uses safe calls and
     * does nothing before then.
     */
    var mTv: TextView? = null

    // 切换横竖屏  调用该方法
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape gets the landscape string; any other orientation, including undefined, gets
        // the default one.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTv?.text = getString(R.string.join_us_and_start_land)
        } else {
            mTv?.text = getString(R.string.join_us_and_start)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTv = view.findViewById(R.id.tvWelcome)
        // Only landscape is set at creation; in portrait the text is left as inflated from the
        // layout.
        if (requireContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mTv?.text = getString(R.string.join_us_and_start_land)
        }
        val signInTv = view.findViewById<TextView>(R.id.tvSignIn)
        signInTv.bindClickAction {
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("extra_sign", "extra_sign_in")
            // Only sign-in passes the follow-up action id; sign-up sends the extra_sign value
            // alone.
            bundle.putInt("extra_new_sign_in_id", R.id.action_next_to_new_sign)
            controller.navigate(R.id.action_welcome_to_sign, bundle)
        }
        val signUpTv = view.findViewById<TextView>(R.id.tvSignUp)
        signUpTv.bindClickAction {
            val controller = findNavController()
            val bundle = Bundle()
            bundle.putString("extra_sign", "extra_sign_up")
            controller.navigate(R.id.action_welcome_to_sign, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
