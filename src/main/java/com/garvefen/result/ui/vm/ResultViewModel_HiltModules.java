package com.garvefen.result.ui.vm;

import androidx.lifecycle.ViewModel;

public final class ResultViewModel_HiltModules {
    private ResultViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(ResultViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            // This string equals ResultViewModel's fully qualified name. Update it if the class is
            // renamed or moved.
            return "com.garvefen.result.ui.vm.ResultViewModel";
        }
    }
}
