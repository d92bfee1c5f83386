/*
 * Treats two BaseGameList entries as the same item when their ids are equal.
 */
package com.jalmezo.sport.ui.game

import com.jalmezo.sport.data.bean.BaseGameList

internal val idDiffer = { old: BaseGameList, new: BaseGameList -> old.id == new.id }
