/*
 * Abstract base for a push platform. The three-argument a stores the string that the subclass's
 * a(EMPushConfig) derives from the config, then hands registration to the subclass's b with the
 * same arguments. a() later returns that stored string, and a(Context) only forwards to
 * b(Context).
 */
package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

public abstract class a_2 {

    private static final String a_4 = "IPush";
    // Value built from the config by a(EMPushConfig) on the last registration.
    private String b_4;

    public void a(Context context) {
        b(context);
    }

    public void a(Context context, EMPushConfig config, PushListener pushListener) {
        // This is set before b runs, so a() already returns the new value while the subclass
        // registers. It is overwritten on each call.
        b_4 = a(config);
        b(context, config, pushListener);
    }

    public abstract EMPushType b();

    public abstract void b(Context context);

    public abstract void b(Context context,
                           EMPushConfig config,
                           PushListener pushListener);

    public abstract String a(EMPushConfig config);

    public String a() {
        // This is null until the three-argument a has run once.
        return b_4;
    }
}
