/*
 * Robolectric test of the WeChat callback activity: a share response with the user-cancel code
 * makes it show the cancel toast and finish.
 */
package com.garvefen.social.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalmezo.sport.ui.user.UserRig;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page WeChat calls back: a share's result is told to the user and the page closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void aShareResponseIsToldAndThePageCloses() {
        WXEntryActivity page = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        page.onResp(resp);
        // Running the main looper's queued work lets the posted toast and the finish take effect
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享取消了", UserRig.toast());
        assertTrue(page.isFinishing());
    }
}
