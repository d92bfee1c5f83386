package com.jalmezo.base.data

import app.env.EnvironmentConfig

/**
 * Addresses of the web pages the app opens, on the server the app talks to.
 */
object Constant {
    /**
     * 隐私协议
     */
    val PRIVACY_AGREEMENT: String
        get() = EnvironmentConfig.getCurrentUrl() + "privacy_agreement"

    /**
     * 使用帮助
     */
    val HELP_USE: String
        get() = EnvironmentConfig.getCurrentUrl() + "help_use"
}
