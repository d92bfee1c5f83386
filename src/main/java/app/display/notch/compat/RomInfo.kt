package app.display.notch.compat

import android.os.Build

/**
 * What the running ROM says about itself, read from the build properties, for the notch and
 * status-bar handling of full-screen pages.
 */
object RomInfo {
    /** The build tags, for example "release-keys". */
    val tags: String get() = Build.TAGS ?: ""

    /** The ROM's display version, for example "Flyme 8.0.5.0A"; null when the build gives none. */
    val osVersion: String? get() = Build.DISPLAY?.lowercase()

    /** The maker's name of the ROM. */
    val romName: String? get() = Build.MANUFACTURER

    /** Boards known to have a notch that the system does not report; none is known here. */
    val boardNames: Set<String> = emptySet()
}
