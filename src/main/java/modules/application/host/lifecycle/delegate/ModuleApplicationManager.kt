package modules.application.host.lifecycle.delegate

import android.app.Application

import com.garvefen.base.ui.base.MainApplication

/**
 * The module applications the host App hands its base context and lifecycle calls to (App.kt).
 */
object ModuleApplicationManager {
    val applications: List<Application> = listOf(MainApplication())
}
