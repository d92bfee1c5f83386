/*
 * Kotlin property delegate that stores a boolean in the SharedPreferences held by UserPreferences,
 * keyed by the delegated property's name.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPreference implements ReadWriteProperty<UserPreferences, Boolean> {
    public final boolean defaultValue;

    public BooleanPreference(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean getValue(UserPreferences userPreferences, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A key that was never written yields defaultValue.
        return Boolean.valueOf(userPreferences.preferences.getBoolean(property.getName(), this.defaultValue));
    }

    @Override
    public void setValue(UserPreferences userPreferences, KProperty<?> property, Boolean value) {
        // Unboxing a null value throws here, before anything is written.
        boolean booleanValue = value;
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getValue already sees the new value.
        userPreferences.preferences.edit().putBoolean(property.getName(), booleanValue).apply();
    }
}
