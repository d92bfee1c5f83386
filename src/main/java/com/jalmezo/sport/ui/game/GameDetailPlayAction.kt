/*
 * Runs when the detail screen's play action is invoked and opens a game for the activity's
 * selected item. For route id 1 on devices whose type is not small equipment, it routes to the
 * native play screen with the item. Otherwise, once media album access is granted, it builds an H5
 * URL from the item's id and level and opens the web game page; h5Url may move that URL to a
 * configured server.
 */
package com.jalmezo.sport.ui.game

import app.env.EnvironmentConfig
import app.sport.game.GameResources
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.base.ext.getPreferences
import com.garvefen.base.util.LOG
import com.garvefen.database.db.DeviceType
import com.jalmezo.base.ext.getPreference
import com.jalmezo.base.util.PermissionUtil

class GameDetailPlayAction(private val activity: GameDetailActivity) : () -> Unit {

    override fun invoke() {
        val gameItem = activity.gameItem

        // activity.gameId is the route argument, not the selected item's own gameId.
        if (activity.gameId == 1 && getPreferences().deviceType != DeviceType.SMALL_EQUIPMENT.value){
            ARouter.getInstance().build("/sport/play")
                .withParcelable("game_item", gameItem)
                .navigation(activity)
        }else{
            // On the web path, nothing happens when no page is selected.
            if (gameItem != null) {
                PermissionUtil.requestMediaAlbumAccess(activity) {
                    // Reads activity.gameItem when the permission callback runs, so a page changed
                    // meanwhile is used rather than the item read at the start.
                    val gameId = activity.gameItem!!.gameId
                    val level = activity.gameItem!!.getLevel()
                    val onUrl = { args: String ->
                        LOG.I("123","on url=$args      game_chapter_id=${activity.gameItem!!.game_chapter_id}  gameId=$gameId")
                        ARouter.getInstance().build("/app/web_game")
                            .withString("extra_title", activity.extraTitle)
                            .withString("url", args)
                            .withInt("gameType",if (getPreference().deviceType==DeviceType.SMALL_EQUIPMENT.value) H5GameType.SMALL_GAME.getType() else H5GameType.SHIP_GAME.getType())
                            .withInt("id",gameId)
                            .withInt("chapter_id",activity.gameItem!!.game_chapter_id)
                            .navigation()
                    }

                    if (getPreference().deviceType == DeviceType.SMALL_EQUIPMENT.value){
                        // Uses the name at gameId in GameResources.gameNames, with the level
                        // unchanged.
                        onUrl(h5Url("https://na-api.h5-games.example/h5/activity/bk0903_EN/game.htm?game=${GameResources.gameNames[gameId]}&level=${level}&autopause=0"))
                    }else{
                        // The level is clamped to at least 1, so level 0 is sent as 1.
                        onUrl(h5Url("http://api.h5-games-cn.example/h5/activity/planeByH5_EN/index.html?lv=${level.coerceAtLeast(1)}"))
                    }
                }
            }
        }


    }
}

/**
 * With the app's base URL set to another server (EnvironmentConfig.BASE_URL_PROPERTY, the local back
 * end), the game page is taken from that server under the same path.
 */
private fun h5Url(url: String): String {
    // Without the property, the URL is returned unchanged.
    val base = System.getProperty(EnvironmentConfig.BASE_URL_PROPERTY) ?: return url
    val path = url.substringAfter("://").let { it.substring(it.indexOf('/')) }
    // Trailing slashes are trimmed from the base, so exactly one '/' joins it to the path.
    return base.trimEnd('/') + path
}
