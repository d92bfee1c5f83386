package app.flavor

/**
 * The build flavor (BuildConfig.FLAVOR: "envGlobal" or "envJzao"), set by App.onCreate and, when
 * that has not run yet, read by reflection and cached here by its readers.
 */
object BuildFlavor {

    var flavor: String? = null

    fun isEnvJzao(): Boolean = flavor == "envJzao"
}
