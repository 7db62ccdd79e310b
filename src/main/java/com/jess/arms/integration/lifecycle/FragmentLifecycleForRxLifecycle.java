/*
 * Fragment lifecycle callbacks that forward create, start, resume, pause, stop and destroy into
 * each fragment's own lifecycle subject. They take effect only once registered with a
 * FragmentManager, and fragments that are not LifecycleProviders are passed over.
 */
package com.jess.arms.integration.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;

/**
 * 把 Fragment 的生命周期送进它自己的生命周期 Subject (Fragment 实现了 {@link LifecycleProvider} 时),
 * 让请求随 Fragment 结束
 */
public class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    private static void emit(Fragment f, LifecycleEvent event) {
        if (f instanceof LifecycleProvider) {
            // The cast assumes the fragment's subject carries LifecycleEvent values.
            @SuppressWarnings("unchecked")
            LifecycleProvider<LifecycleEvent> provider = (LifecycleProvider<LifecycleEvent>) f;
            provider.provideLifecycleSubject().onNext(event);
        }
    }

    /**
     * Attach emits nothing, so the first event a fragment's subject sees is CREATE.
     */
    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle savedInstanceState) {
        emit(f, LifecycleEvent.CREATE);
    }

    /**
     * View creation emits nothing, and there are no view-destroy or detach callbacks here, so
     * DESTROY is the last event sent.
     */
    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        emit(f, LifecycleEvent.STOP);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // This arrives after the fragment's own onDestroy has returned.
        emit(f, LifecycleEvent.DESTROY);
    }
}
