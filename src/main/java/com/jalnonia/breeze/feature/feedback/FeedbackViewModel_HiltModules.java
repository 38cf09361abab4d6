/*
 * Groups the two Dagger modules Hilt uses to register FeedbackViewModel. BindsModule exposes it as
 * a ViewModel, and KeyModule supplies a boolean marker that is always true.
 */
package com.jalnonia.breeze.feature.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

public final class FeedbackViewModel_HiltModules {
    private FeedbackViewModel_HiltModules() {
    }

    @Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        public abstract ViewModel binds(FeedbackViewModel feedbackViewModel);
    }

    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        public static boolean provide() {
            // The value is constant, so the binding works as a presence marker rather than as a
            // setting.
            return true;
        }
    }
}
