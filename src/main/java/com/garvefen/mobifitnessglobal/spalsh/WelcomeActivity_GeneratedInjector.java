/*
 * Hilt_WelcomeActivity.inject casts its component to this type to fill WelcomeActivity's fields.
 */
package com.garvefen.mobifitnessglobal.spalsh;

public interface WelcomeActivity_GeneratedInjector {
    void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
