package com.jalnonia.breeze.mypage.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.componentholder.ComponentHolders;

import viewmodelfactory.HiltViewModelFactory;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

public abstract class Hilt_BenefitActivity extends AppCompatActivity implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BenefitActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener fires from ComponentActivity.onCreate before super.onCreate returns, so
        // injected fields are ready in subclass onCreate bodies.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BenefitActivity.this.inject();
            }
        });
    }

    /**
     * Acts only when the application hosts a component. Writes default creation extras into
     * holder.a just once, and only while both holder.a and holder.b are null.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = activityComponentManager().b();
            savedStateHandleHolder = holder;
            if (holder.b == null && holder.a == null) {
                CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
                if (holder.b == null) {
                    holder.a = defaultViewModelCreationExtras;
                }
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
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();
        DefaultViewModelFactories.InternalFactoryFactory hiltInternalFactoryFactory =
                ((DefaultViewModelFactories.ActivityEntryPoint)
                        ComponentHolders.getComponent(DefaultViewModelFactories.ActivityEntryPoint.class, Hilt_BenefitActivity.this)).getHiltInternalFactoryFactory();
        // Throws NullPointerException right here if the default factory is null, before the
        // wrapper is built.
        defaultViewModelProviderFactory.getClass();
        ViewModelComponentBuilder builder = hiltInternalFactoryFactory.b;
        Map map = hiltInternalFactoryFactory.a;
        // A new factory is built on every call. Nothing is cached.
        return new HiltViewModelFactory(map, defaultViewModelProviderFactory, builder);
    }

    /**
     * The injected flag makes later calls no-ops, so each instance is injected at most once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((BenefitActivity_GeneratedInjector) generatedComponent()).injectBenefitActivity((BenefitActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate, which is where the context listener has already injected the
        // activity.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Only holder.a is cleared. The holder itself stays referenced by this activity.
            holder.a = null;
        }
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
     * and at most one manager is ever created.
     */
    public final ActivityComponentManager activityComponentManager() {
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
     * The layout-id constructor must also register the injection listener, or instances built this
     * way are never injected.
     */
    public Hilt_BenefitActivity(int i) {
        super(i);
        _initHiltInternal();
    }
}
