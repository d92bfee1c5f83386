/*
 * Fills the workout screen's carousel with a fixed list of four BannerBean entries and posts it to
 * banners. The list is built in a coroutine on Dispatchers.IO in a new CoroutineScope, so
 * postValue is used rather than setValue.
 */
package com.jalmezo.sport.ui.main.dumbbell.workout

import androidx.lifecycle.viewModelScope
import app.sport.dumbbell.workout.DumbbellBannerAdapter.BannerBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取轮播内容
 */
fun DumbbellWorkoutViewModel.getAllBanner() {
    viewModelScope.launch {
        CoroutineScope(Dispatchers.IO).launch {
            val list = mutableListOf<BannerBean>()
            list.add(BannerBean("https://unsplash.it/600/300/?random", "课程内容均为镜面教程"))
            list.add(BannerBean("https://unsplash.it/600/310/?random", "右手握智能模块，注意掌虎口位置与哑铃屏幕弧度契合"))
            list.add(BannerBean("https://cdn.example/media/bg3.mp4", "运动中手腕不要弯，保持伸直", 1))
            list.add(BannerBean("https://unsplash.it/600/321/?random", "智能模块握于右手"))
            banners.postValue(list)
        }
    }
}
