/*
 * Kotlin property delegate that stores a string in the SharedPreferences held by UserPreferences,
 * keyed by the delegated property's name.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPreference implements ReadWriteProperty<UserPreferences, String> {
    public final String defaultValue;

    public StringPreference(String str) {
        this.defaultValue = str;
    }

    @Override
    public String getValue(UserPreferences userPreferences, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A key that was never written yields defaultValue, which may itself be null.
        return userPreferences.preferences.getString(property.getName(), this.defaultValue);
    }

    @Override
    public void setValue(UserPreferences userPreferences, KProperty<?> property, String str) {
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Per SharedPreferences, putString with null removes the key, so the next read returns
        // defaultValue again.
        userPreferences.preferences.edit().putString(property.getName(), str).apply();
    }
}
