/*
 * Connects BenefitActivity to its dependency component. Each constructor registers a listener so
 * that injection runs once a context is available. onCreate then links the SavedStateHandleHolder,
 * and onDestroy clears it. The component manager is created lazily and shared by
 * generatedComponent, componentManager and inject.
 */
package com.jalnonia.breeze.mypage.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_BenefitActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in activityComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject, so repeated context callbacks do not inject the fields twice.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BenefitActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BenefitActivity.this.inject();
            }
        });
    }

    /**
     * Acts only when the application hosts a component. Writes default creation extras into
     * the holder just once, and only while it has neither a handle nor extras.
     */
    private void initSavedStateHandleHolder() {
        // Without a component-hosting application, the holder field stays null and onDestroy skips
        // clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass factory to DefaultViewModelFactories; the
        // factory it returns replaces the default for view models requested here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((BenefitActivity_GeneratedInjector) generatedComponent()).injectBenefitActivity((BenefitActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs on every creation, including a recreated instance, so each new activity object
        // links the holder again.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Only the extras are cleared. The holder itself stays referenced by this activity.
            holder.clear();
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // The unlocked check keeps later calls cheap. The second check under the lock stops two
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Passes the layout resource id to AppCompatActivity and still registers the injection
     * listener, as the no-argument constructor does.
     */
    public Hilt_BenefitActivity(int i) {
        super(i);
        _initHiltInternal();
    }
}
