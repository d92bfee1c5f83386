package com.jalmezo.sport.ui.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of the settings screen's unregister entry as SettingClickListener launches
 * it: deletes the account, then logs out.
 */
public final class DeleteAccountBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SettingActivity activity;

    public DeleteAccountBlock(SettingActivity activity, Continuation<? super DeleteAccountBlock> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return activity.deleteAccount(continuation);
    }
}
