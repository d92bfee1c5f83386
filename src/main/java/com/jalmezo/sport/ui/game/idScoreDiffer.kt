/*
 * Treats two BaseGameList entries as unchanged only when both id and score match.
 */
package com.jalmezo.sport.ui.game

import com.jalmezo.sport.data.bean.BaseGameList

internal val idScoreDiffer = { old: BaseGameList, new: BaseGameList ->
    old.id == new.id && old.score == new.score
}
