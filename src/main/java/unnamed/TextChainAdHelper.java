/*
 * Holds the container to hide, the lifecycle it observes and a started flag. Every load path ends
 * in onNoAd, which empties and hides the container; onItemEvent does the same, but only while
 * started and for state 0. On ON_DESTROY the helper stops, unregisters itself and drops both
 * references, so the container is not kept past its owner.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.comm.common_res.event.CommItemAdEvent;

/**
 * The text-link ad line under a card. The ad layer here serves no ads: each request ends as "no ad" and the
 * line's container stays hidden, as the cards do when an ad fails.
 */
public class TextChainAdHelper implements LifecycleEventObserver {
    private ViewGroup container;
    private Lifecycle lifecycle;
    private boolean started;

    public void bindContainer(ViewGroup container, Lifecycle lifecycle) {
        // The container is replaced even by null, after which onNoAd does nothing.
        this.container = container;
        // A null lifecycle keeps the current one, and the same lifecycle is never added twice. A
        // new lifecycle replaces the old one only after the helper is removed from the old one's
        // observers.
        if (lifecycle != null && this.lifecycle != lifecycle) {
            if (this.lifecycle != null) this.lifecycle.removeObserver(this);
            this.lifecycle = lifecycle;
            lifecycle.addObserver(this);
        }
    }

    public void bindLifecycle(ViewGroup container, Lifecycle lifecycle) {
        bindContainer(container, lifecycle);
    }

    public void loadAd(Context context, String position, boolean refresh) {
        onNoAd();
    }

    public void loadAd(Context context, ViewGroup container, String position) {
        this.container = container;
        onNoAd();
    }

    public void showAd(Context context, String position) {
        loadAd(context, position, true);
    }

    /** The list scrolled: a shown ad would pause while scrolling and refresh when idle. */
    public void onItemEvent(CommItemAdEvent event) {
        if (event != null && event.getState() == 0 && started) onNoAd();
    }

    public void onAdEvent(CommItemAdEvent event) {
        onItemEvent(event);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    private void onNoAd() {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) return;
        stop();
        owner.getLifecycle().removeObserver(this);
        // Clearing the field lets a later bindContainer register this helper again with a new
        // lifecycle.
        lifecycle = null;
        container = null;
    }
}
