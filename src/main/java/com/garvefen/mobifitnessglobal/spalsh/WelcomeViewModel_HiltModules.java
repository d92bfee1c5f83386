package com.garvefen.mobifitnessglobal.spalsh;

import androidx.lifecycle.ViewModel;

public final class WelcomeViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(WelcomeViewModel input);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            // The key spells out WelcomeViewModel's package and class name, so a rename or move
            // leaves it stale.
            return "com.garvefen.mobifitnessglobal.spalsh.WelcomeViewModel";
        }
    }

    private WelcomeViewModel_HiltModules() {}
}
