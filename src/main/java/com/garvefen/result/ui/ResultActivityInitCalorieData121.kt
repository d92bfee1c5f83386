package com.garvefen.result.ui

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.garvefen.database.db.DeviceType
import com.jalmezo.base.ext.getPreference
import kotlin.jvm.internal.Lambda

class ResultActivityInitCalorieData121(private val activity: ResultActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Non-dumbbell devices do nothing here.
        if (getPreference().deviceType == DeviceType.DUMBBELL.value) {
            // A null mCheckoutInfo takes the else branch. From a workout, the same workout is
            // started again and the screen closes once trainAgain calls back.
            if(activity.mCheckoutInfo?.from == "WORKOUT"){
                activity.mSportSrv.trainAgain {
                    activity.finish()
                }
            }else{
                // This opens the sport main page in EASE mode. The screen finishes only on
                // arrival, so a failed route keeps it open.
                ARouter.getInstance().build("/sport/main")
                    // sport mode EASE
                    .withInt("extra_sport_mode", 1)
                    .navigation(activity, object : NavCallback() {
                        /**
                         * Callback when find the destination.
                         *
                         * @param postcard meta
                         */
                        override fun onArrival(postcard: Postcard) {
                            activity.finish()
                        }

                    })
            }
        }
    }
}
