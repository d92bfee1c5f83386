/*
 * Kotlin property delegate that stores an int in the SharedPreferences held by UserPreferences,
 * keyed by the delegated property's name.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPreference implements ReadWriteProperty<UserPreferences, Integer> {
    public final int defaultValue;

    public IntPreference(int defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer getValue(UserPreferences userPreferences, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // A key that was never written yields defaultValue.
        return Integer.valueOf(userPreferences.preferences.getInt(property.getName(), this.defaultValue));
    }

    @Override
    public void setValue(UserPreferences userPreferences, KProperty<?> property, Integer value) {
        // A null value throws on unboxing here, before anything is written.
        int intValue = ((Number) value).intValue();
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getValue already sees the new value.
        userPreferences.preferences.edit().putInt(property.getName(), intValue).apply();
    }
}
