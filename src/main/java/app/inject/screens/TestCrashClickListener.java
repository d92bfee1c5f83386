/*
 * Stateless click listener that posts a fixed custom log line to the ICrashReport service found
 * through ExtKt.getAuto. When no such service is available, nothing happens.
 */
package app.inject.screens;

import android.view.View;

import com.garvefen.base.ext.ExtKt;
import com.garvefen.base.spi.ICrashReport;

import kotlin.jvm.internal.Reflection;

public final class TestCrashClickListener implements View.OnClickListener {
    public static final TestCrashClickListener instance = new TestCrashClickListener();

    @Override
    public final void onClick(View view) {
        ICrashReport crashReport = (ICrashReport) ExtKt.getAuto(Reflection.getOrCreateKotlinClass(ICrashReport.class));
        if (crashReport != null) {
            crashReport.postCustomLog("\u6d4b\u8bd5\u70b9");
        }
    }
}
