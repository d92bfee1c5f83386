/*
 * Tracks which environment is current for four modules, stores that choice in a SharedPreferences
 * file named after the app package, and notifies registered listeners when it changes. Each module
 * has two predefined beans, online and test; the online one is the default. Each module also has a
 * static cached current bean. A getter with saveState false always returns the default. With
 * saveState true it fills the cache once from stored url, name and alias, matched against the
 * module's environment list. A setter writes those three values, updates the cache, and fires
 * onEnvironmentChange only when the new bean does not equal the cached one. Every getter and
 * setter relies on the static initializer having filled each module's environment list.
 */
package com.zenbetec.environmentswitcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.ArrayList;

/**
 * 环境切换器
 */
public final class EnvironmentSwitcher {

    /**
     * Cached current Jzao bean, shared by its getter and setter. It is null until the first getter
     * call with saveState true, or the first setter call, and nothing in this class sets it back
     * to null.
     */
    private static EnvironmentBean sCurrentJzaoNetConfigEnvironment;

    /**
     * Cached current Kore bean, with the same lifecycle as the Jzao cache.
     */
    private static EnvironmentBean sCurrentKoreNetConfigEnvironment;

    /**
     * Cached current NetConfig bean, with the same lifecycle as the Jzao cache.
     */
    private static EnvironmentBean sCurrentNetConfigEnvironment;

    /**
     * Cached current Power bean, with the same lifecycle as the Jzao cache.
     */
    private static EnvironmentBean sCurrentPowerNetConfigEnvironment;

    /**
     * Raw list of listeners in registration order. It can hold duplicates, since adding does not
     * check for an existing entry.
     */
    private static final ArrayList ON_ENVIRONMENT_CHANGE_LISTENERS = new ArrayList();

    /**
     * Filled by the static block in the order NetConfig, KoreNetConfig, JzaoNetConfig,
     * PowerNetConfig.
     */
    private static final ArrayList MODULE_LIST = new ArrayList();

    public static final ModuleBean MODULE_NETCONFIG = new ModuleBean("NetConfig", "接口");

    /**
     * Also serves as DEFAULT_NETCONFIG_ENVIRONMENT, so the static block adds this same object only
     * once.
     */
    public static final EnvironmentBean NETCONFIG_ONLINE_ENVIRONMENT = new EnvironmentBean("online", "https://na-api.backend.example/", "正式", MODULE_NETCONFIG);

    public static final EnvironmentBean NETCONFIG_TEST_ENVIRONMENT = new EnvironmentBean("test", "", "测试", MODULE_NETCONFIG);

    /**
     * Returned when saveState is false, or when stored values match no NetConfig environment.
     */
    private static final EnvironmentBean DEFAULT_NETCONFIG_ENVIRONMENT = NETCONFIG_ONLINE_ENVIRONMENT;

    public static final ModuleBean MODULE_KORENETCONFIG = new ModuleBean("KoreNetConfig", "kore接口");

    public static final EnvironmentBean KORENETCONFIG_KOREONLINE_ENVIRONMENT = new EnvironmentBean("koreOnline", "https://kr-api.backend.example/", "韩国正式", MODULE_KORENETCONFIG);

    public static final EnvironmentBean KORENETCONFIG_KORETEST_ENVIRONMENT = new EnvironmentBean("koreTest", "", "韩国测试", MODULE_KORENETCONFIG);

    /**
     * Kore fallback, used the same way as DEFAULT_NETCONFIG_ENVIRONMENT.
     */
    private static final EnvironmentBean DEFAULT_KORENETCONFIG_ENVIRONMENT = KORENETCONFIG_KOREONLINE_ENVIRONMENT;

    public static final ModuleBean MODULE_JZAONETCONFIG = new ModuleBean("JzaoNetConfig", "jzao接口");

    public static final EnvironmentBean JZAONETCONFIG_JZAOONLINE_ENVIRONMENT = new EnvironmentBean("jZaoOnline", "http://api.device-cloud.example/", "京造正式", MODULE_JZAONETCONFIG);

    public static final EnvironmentBean JZAONETCONFIG_JZAOTEST_ENVIRONMENT = new EnvironmentBean("jZaoTest", "", "京造测试", MODULE_JZAONETCONFIG);

    /**
     * Jzao fallback, used the same way as DEFAULT_NETCONFIG_ENVIRONMENT.
     */
    private static final EnvironmentBean DEFAULT_JZAONETCONFIG_ENVIRONMENT = JZAONETCONFIG_JZAOONLINE_ENVIRONMENT;

    public static final ModuleBean MODULE_POWERNETCONFIG = new ModuleBean("PowerNetConfig", "power接口");

    public static final EnvironmentBean POWERNETCONFIG_POWERONLINE_ENVIRONMENT = new EnvironmentBean("powerOnline", "http://api.device-cloud.example/", "力玄正式", MODULE_POWERNETCONFIG);

    public static final EnvironmentBean POWERNETCONFIG_POWERTEST_ENVIRONMENT = new EnvironmentBean("powerTest", "", "力玄测试", MODULE_POWERNETCONFIG);

    /**
     * Power fallback, used the same way as DEFAULT_NETCONFIG_ENVIRONMENT.
     */
    private static final EnvironmentBean DEFAULT_POWERNETCONFIG_ENVIRONMENT = POWERNETCONFIG_POWERONLINE_ENVIRONMENT;

    static {
        // Static initializers run in textual order, so every bean above already exists here. Each
        // module gets its default first and its test bean second. The getter loops scan in this
        // order and keep the first bean whose url, name and alias all match.
        MODULE_LIST.add(MODULE_NETCONFIG);
        MODULE_NETCONFIG.getEnvironments().add(DEFAULT_NETCONFIG_ENVIRONMENT);
        MODULE_NETCONFIG.getEnvironments().add(NETCONFIG_TEST_ENVIRONMENT);
        MODULE_LIST.add(MODULE_KORENETCONFIG);
        MODULE_KORENETCONFIG.getEnvironments().add(DEFAULT_KORENETCONFIG_ENVIRONMENT);
        MODULE_KORENETCONFIG.getEnvironments().add(KORENETCONFIG_KORETEST_ENVIRONMENT);
        MODULE_LIST.add(MODULE_JZAONETCONFIG);
        MODULE_JZAONETCONFIG.getEnvironments().add(DEFAULT_JZAONETCONFIG_ENVIRONMENT);
        MODULE_JZAONETCONFIG.getEnvironments().add(JZAONETCONFIG_JZAOTEST_ENVIRONMENT);
        MODULE_LIST.add(MODULE_POWERNETCONFIG);
        MODULE_POWERNETCONFIG.getEnvironments().add(DEFAULT_POWERNETCONFIG_ENVIRONMENT);
        MODULE_POWERNETCONFIG.getEnvironments().add(POWERNETCONFIG_POWERTEST_ENVIRONMENT);
    }

    /**
     * 当环境发生改变时回调的监听器
     *
     * @param onEnvironmentChangeListener 监听器
     */
    public static void addOnEnvironmentChangeListener(@NonNull OnEnvironmentChangeListener onEnvironmentChangeListener) {
        // The same listener registered twice is called twice per change.
        ON_ENVIRONMENT_CHANGE_LISTENERS.add(onEnvironmentChangeListener);
    }

    /**
     * 获取当前环境的Url
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final String getJzaoNetConfigEnvironment(@NonNull Context context, boolean saveState) {
        // Resolves the bean through the matching getter below and returns only its URL.
        return getJzaoNetConfigEnvironmentBean(context, saveState).getUrl();
    }

    /**
     * 获取当前环境的Bean
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final EnvironmentBean getJzaoNetConfigEnvironmentBean(@NonNull Context context, boolean saveState) {
        // The cache and stored values are bypassed here, so a previously set test environment is
        // ignored when saveState is false.
        if (!saveState) {
            return DEFAULT_JZAONETCONFIG_ENVIRONMENT;
        }
        // Preferences are read only while the cache is empty, so stored values are loaded at most
        // once per process unless a setter has already filled the cache.
        if (sCurrentJzaoNetConfigEnvironment == null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                            Context.MODE_PRIVATE);
            // Each default comes from the default bean. With nothing stored, the triple equals the
            // default bean's fields and the loop picks that bean.
            String url = sharedPreferences.getString("jzaonetconfigEnvironmentUrl", DEFAULT_JZAONETCONFIG_ENVIRONMENT.getUrl());
            String name = sharedPreferences.getString("jzaonetconfigEnvironmentName", DEFAULT_JZAONETCONFIG_ENVIRONMENT.getName());
            String alias = sharedPreferences.getString("jzaonetconfigEnvironmentAlias", DEFAULT_JZAONETCONFIG_ENVIRONMENT.getAlias());
            for (EnvironmentBean jzaonetconfigEnvironment : MODULE_JZAONETCONFIG.getEnvironments()) {
                // All three fields must match, compared with null-tolerant TextUtils.equals. For
                // example, a stored url equal to the test bean's but a stored name of "online"
                // matches neither bean, so the fallback below applies.
                if (TextUtils.equals(jzaonetconfigEnvironment.getUrl(), url)
                        && TextUtils.equals(jzaonetconfigEnvironment.getName(), name)
                        && TextUtils.equals(jzaonetconfigEnvironment.getAlias(), alias)) {
                    sCurrentJzaoNetConfigEnvironment = jzaonetconfigEnvironment;
                    break;
                }
            }
            // Reached when no listed environment matched the stored triple; the default becomes
            // the cached value.
            if (sCurrentJzaoNetConfigEnvironment == null) {
                sCurrentJzaoNetConfigEnvironment = DEFAULT_JZAONETCONFIG_ENVIRONMENT;
            }
        }
        return sCurrentJzaoNetConfigEnvironment;
    }

    /**
     * 获取当前环境的Url
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final String getKoreNetConfigEnvironment(@NonNull Context context, boolean saveState) {
        // Returns only the URL of the bean resolved by getKoreNetConfigEnvironmentBean.
        return getKoreNetConfigEnvironmentBean(context, saveState).getUrl();
    }

    /**
     * 获取当前环境的Bean
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final EnvironmentBean getKoreNetConfigEnvironmentBean(@NonNull Context context, boolean saveState) {
        if (!saveState) {
            return DEFAULT_KORENETCONFIG_ENVIRONMENT;
        }
        // Same single lazy load as the Jzao getter, using the korenetconfig-prefixed keys in the
        // same preferences file.
        if (sCurrentKoreNetConfigEnvironment == null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                            Context.MODE_PRIVATE);
            String url = sharedPreferences.getString("korenetconfigEnvironmentUrl", DEFAULT_KORENETCONFIG_ENVIRONMENT.getUrl());
            String name = sharedPreferences.getString("korenetconfigEnvironmentName", DEFAULT_KORENETCONFIG_ENVIRONMENT.getName());
            String alias = sharedPreferences.getString("korenetconfigEnvironmentAlias", DEFAULT_KORENETCONFIG_ENVIRONMENT.getAlias());
            for (EnvironmentBean korenetconfigEnvironment : MODULE_KORENETCONFIG.getEnvironments()) {
                if (TextUtils.equals(korenetconfigEnvironment.getUrl(), url)
                        && TextUtils.equals(korenetconfigEnvironment.getName(), name)
                        && TextUtils.equals(korenetconfigEnvironment.getAlias(), alias)) {
                    sCurrentKoreNetConfigEnvironment = korenetconfigEnvironment;
                    break;
                }
            }
            if (sCurrentKoreNetConfigEnvironment == null) {
                sCurrentKoreNetConfigEnvironment = DEFAULT_KORENETCONFIG_ENVIRONMENT;
            }
        }
        return sCurrentKoreNetConfigEnvironment;
    }

    /**
     * 获取ModuleBean的集合
     */
    public static ArrayList getModuleList() {
        // Returns the live static list itself, so changes made by callers affect this class.
        return MODULE_LIST;
    }

    /**
     * 获取当前环境的Url
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final String getNetConfigEnvironment(@NonNull Context context, boolean saveState) {
        return getNetConfigEnvironmentBean(context, saveState).getUrl();
    }

    /**
     * 获取当前环境的Bean
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final EnvironmentBean getNetConfigEnvironmentBean(@NonNull Context context, boolean saveState) {
        // Same shape as the Jzao getter, using the netconfig-prefixed keys and the NetConfig
        // module's list.
        if (!saveState) {
            return DEFAULT_NETCONFIG_ENVIRONMENT;
        }
        if (sCurrentNetConfigEnvironment == null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                            Context.MODE_PRIVATE);
            String url = sharedPreferences.getString("netconfigEnvironmentUrl", DEFAULT_NETCONFIG_ENVIRONMENT.getUrl());
            String name = sharedPreferences.getString("netconfigEnvironmentName", DEFAULT_NETCONFIG_ENVIRONMENT.getName());
            String alias = sharedPreferences.getString("netconfigEnvironmentAlias", DEFAULT_NETCONFIG_ENVIRONMENT.getAlias());
            for (EnvironmentBean netconfigEnvironment : MODULE_NETCONFIG.getEnvironments()) {
                if (TextUtils.equals(netconfigEnvironment.getUrl(), url)
                        && TextUtils.equals(netconfigEnvironment.getName(), name)
                        && TextUtils.equals(netconfigEnvironment.getAlias(), alias)) {
                    sCurrentNetConfigEnvironment = netconfigEnvironment;
                    break;
                }
            }
            if (sCurrentNetConfigEnvironment == null) {
                sCurrentNetConfigEnvironment = DEFAULT_NETCONFIG_ENVIRONMENT;
            }
        }
        return sCurrentNetConfigEnvironment;
    }

    /**
     * 获取当前环境的Url
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final String getPowerNetConfigEnvironment(@NonNull Context context, boolean saveState) {
        return getPowerNetConfigEnvironmentBean(context, saveState).getUrl();
    }

    /**
     * 获取当前环境的Bean
     *
     * @param context
     * @param saveState 是否记住环境切换的状态
     */
    public static final EnvironmentBean getPowerNetConfigEnvironmentBean(@NonNull Context context, boolean saveState) {
        // Same shape as the Jzao getter, using the powernetconfig-prefixed keys and the Power
        // module's list.
        if (!saveState) {
            return DEFAULT_POWERNETCONFIG_ENVIRONMENT;
        }
        if (sCurrentPowerNetConfigEnvironment == null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                            Context.MODE_PRIVATE);
            String url = sharedPreferences.getString("powernetconfigEnvironmentUrl", DEFAULT_POWERNETCONFIG_ENVIRONMENT.getUrl());
            String name = sharedPreferences.getString("powernetconfigEnvironmentName", DEFAULT_POWERNETCONFIG_ENVIRONMENT.getName());
            String alias = sharedPreferences.getString("powernetconfigEnvironmentAlias", DEFAULT_POWERNETCONFIG_ENVIRONMENT.getAlias());
            for (EnvironmentBean powernetconfigEnvironment : MODULE_POWERNETCONFIG.getEnvironments()) {
                if (TextUtils.equals(powernetconfigEnvironment.getUrl(), url)
                        && TextUtils.equals(powernetconfigEnvironment.getName(), name)
                        && TextUtils.equals(powernetconfigEnvironment.getAlias(), alias)) {
                    sCurrentPowerNetConfigEnvironment = powernetconfigEnvironment;
                    break;
                }
            }
            if (sCurrentPowerNetConfigEnvironment == null) {
                sCurrentPowerNetConfigEnvironment = DEFAULT_POWERNETCONFIG_ENVIRONMENT;
            }
        }
        return sCurrentPowerNetConfigEnvironment;
    }


    /**
     * 环境发生改变回调
     *
     * @param module         Module
     * @param oldEnvironment 旧环境
     * @param newEnvironment 新环境
     */
    private static void onEnvironmentChange(@NonNull ModuleBean module, EnvironmentBean oldEnvironment,
                                            @NonNull EnvironmentBean newEnvironment) {
        // Listeners run synchronously on the setter's thread, in registration order. Elements that
        // are not OnEnvironmentChangeListener instances are skipped. oldEnvironment is null when
        // the setter ran before anything filled the cache.
        for (Object onEnvironmentChangeListener : ON_ENVIRONMENT_CHANGE_LISTENERS) {
            if (onEnvironmentChangeListener instanceof OnEnvironmentChangeListener) {
                ((OnEnvironmentChangeListener) onEnvironmentChangeListener).onEnvironmentChanged(module,
                        oldEnvironment, newEnvironment);
            }
        }
    }

    /**
     * 移除所有当环境发生改变时回调的监听器
     */
    public static void removeAllOnEnvironmentChangeListener() {
        // Empties the shared list, so no listener is called on later changes until new ones are
        // added.
        ON_ENVIRONMENT_CHANGE_LISTENERS.clear();
    }

    /**
     * 移除当环境发生改变时回调的监听器
     *
     * @param onEnvironmentChangeListener 监听器
     */
    public static void removeOnEnvironmentChangeListener(@NonNull OnEnvironmentChangeListener
                                                                 onEnvironmentChangeListener) {
        // ArrayList.remove drops only the first occurrence, so a listener added twice stays
        // registered once.
        ON_ENVIRONMENT_CHANGE_LISTENERS.remove(onEnvironmentChangeListener);
    }

    /**
     * 设置当前环境
     *
     * @param context
     */
    public static final void setJzaoNetConfigEnvironment(@NonNull Context context, @NonNull EnvironmentBean
            jzaonetconfigEnvironment) {
        // Uses the same file name as the getters, so a later cold-start getter call with saveState
        // true reads these values.
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                        Context.MODE_PRIVATE);
        // apply writes to disk asynchronously. The in-memory cache below is updated immediately,
        // so a getter in this process sees the new bean at once.
        sharedPreferences.edit()
                .putString("jzaonetconfigEnvironmentUrl", jzaonetconfigEnvironment.getUrl())
                .putString("jzaonetconfigEnvironmentName", jzaonetconfigEnvironment.getName())
                .putString("jzaonetconfigEnvironmentAlias", jzaonetconfigEnvironment.getAlias())
                .apply();
        // Preferences are rewritten even when nothing changed; only the callback depends on this
        // check. Any bean is accepted. After a restart, the getter falls back to the default
        // unless the bean's url, name and alias equal those of a listed Jzao environment.
        if (!jzaonetconfigEnvironment.equals(sCurrentJzaoNetConfigEnvironment)) {
            EnvironmentBean oldJzaonetconfigEnvironment = sCurrentJzaoNetConfigEnvironment;
            sCurrentJzaoNetConfigEnvironment = jzaonetconfigEnvironment;
            onEnvironmentChange(EnvironmentSwitcher.MODULE_JZAONETCONFIG, oldJzaonetconfigEnvironment, jzaonetconfigEnvironment);
        }
    }

    /**
     * 设置当前环境
     *
     * @param context
     */
    public static final void setKoreNetConfigEnvironment(@NonNull Context context, @NonNull EnvironmentBean
            korenetconfigEnvironment) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                        Context.MODE_PRIVATE);
        // Writes the korenetconfig-prefixed keys read by getKoreNetConfigEnvironmentBean.
        sharedPreferences.edit()
                .putString("korenetconfigEnvironmentUrl", korenetconfigEnvironment.getUrl())
                .putString("korenetconfigEnvironmentName", korenetconfigEnvironment.getName())
                .putString("korenetconfigEnvironmentAlias", korenetconfigEnvironment.getAlias())
                .apply();
        // Same change check as the Jzao setter: if the cache was empty, listeners receive null as
        // the old environment.
        if (!korenetconfigEnvironment.equals(sCurrentKoreNetConfigEnvironment)) {
            EnvironmentBean oldKorenetconfigEnvironment = sCurrentKoreNetConfigEnvironment;
            sCurrentKoreNetConfigEnvironment = korenetconfigEnvironment;
            onEnvironmentChange(EnvironmentSwitcher.MODULE_KORENETCONFIG, oldKorenetconfigEnvironment, korenetconfigEnvironment);
        }
    }

    /**
     * 设置当前环境
     *
     * @param context
     */
    public static final void setNetConfigEnvironment(@NonNull Context context, @NonNull EnvironmentBean
            netconfigEnvironment) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                        Context.MODE_PRIVATE);
        // Writes the netconfig-prefixed keys read by getNetConfigEnvironmentBean.
        sharedPreferences.edit()
                .putString("netconfigEnvironmentUrl", netconfigEnvironment.getUrl())
                .putString("netconfigEnvironmentName", netconfigEnvironment.getName())
                .putString("netconfigEnvironmentAlias", netconfigEnvironment.getAlias())
                .apply();
        // Same change check as the Jzao setter, reporting MODULE_NETCONFIG to listeners.
        if (!netconfigEnvironment.equals(sCurrentNetConfigEnvironment)) {
            EnvironmentBean oldNetconfigEnvironment = sCurrentNetConfigEnvironment;
            sCurrentNetConfigEnvironment = netconfigEnvironment;
            onEnvironmentChange(EnvironmentSwitcher.MODULE_NETCONFIG, oldNetconfigEnvironment, netconfigEnvironment);
        }
    }

    /**
     * 设置当前环境
     *
     * @param context
     */
    public static final void setPowerNetConfigEnvironment(@NonNull Context context, @NonNull EnvironmentBean
            powernetconfigEnvironment) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(context.getPackageName() + ".environmentswitcher",
                        Context.MODE_PRIVATE);
        // Writes the powernetconfig-prefixed keys read by getPowerNetConfigEnvironmentBean.
        sharedPreferences.edit()
                .putString("powernetconfigEnvironmentUrl", powernetconfigEnvironment.getUrl())
                .putString("powernetconfigEnvironmentName", powernetconfigEnvironment.getName())
                .putString("powernetconfigEnvironmentAlias", powernetconfigEnvironment.getAlias())
                .apply();
        // Same change check as the Jzao setter, reporting MODULE_POWERNETCONFIG to listeners.
        if (!powernetconfigEnvironment.equals(sCurrentPowerNetConfigEnvironment)) {
            EnvironmentBean oldPowernetconfigEnvironment = sCurrentPowerNetConfigEnvironment;
            sCurrentPowerNetConfigEnvironment = powernetconfigEnvironment;
            onEnvironmentChange(EnvironmentSwitcher.MODULE_POWERNETCONFIG, oldPowernetconfigEnvironment, powernetconfigEnvironment);
        }
    }
}
