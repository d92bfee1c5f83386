package com.garvefen.mobifitnessglobal;

import com.garvefen.database.db.MobiDB;
import com.jalmezo.base.ext.ExtKt;

import java.lang.reflect.Field;

/**
 * The application Robolectric makes for each test (it takes "Test" + the manifest's App by name). One JVM runs many
 * tests, each with a new App, while singletons keep the first one: utilcode's Utils and ARouter (which refuses a
 * second init) get each new App, as the one App of a phone is, and the preference and database singletons begin
 * empty, as on a new install.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        com.blankj.utilcode.util.Utils.init(this);
        super.onCreate();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            ExtKt.preference().preferences.edit().clear().commit();
            Thread wipe = new Thread(() -> MobiDB.INSTANCE.getDatabase().clearAllTables());
            wipe.start();
            wipe.join();
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
