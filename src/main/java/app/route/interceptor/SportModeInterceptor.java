/*
 * Routing interceptor that acts only on the "/sport/main" path. For that path it reads the integer
 * extra "extra_sport_mode", defaulting to 0, and gives it to MotionStateMachine as the sport mode
 * before letting navigation continue. Every other path passes straight through.
 */
package app.route.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garvefen.base.data.SportMode;
import com.garvefen.mobi.motionData.MotionStateMachine;

import kotlin.jvm.internal.Intrinsics;

@Interceptor(priority = 1)
public final class SportModeInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (Intrinsics.areEqual(postcard.getPath(), "/sport/main")) {
            final int mode = postcard.getExtras().getInt("extra_sport_mode", 0);
            // The extra is used as an index into SportMode.values(), so a value outside that array
            // throws ArrayIndexOutOfBoundsException. For a valid index, ordinal() returns the same
            // number, e.g. 2 stays 2.
            MotionStateMachine.INSTANCE.setSportMode(SportMode.values()[mode].ordinal());
            // 释放以传递
            // Identical to the other branch, so routing continues whether or not a mode was set.
            callback.onContinue(postcard);
        } else {
            // 释放以传递
            callback.onContinue(postcard);
        }
    }
}
