/*
 * Fans each page-change callback out to a list of listeners in the order they were added, so one
 * registration can serve many observers. Duplicates are kept and are called once for each time
 * they were added. If the list changes while a callback is being delivered, the iterator's
 * ConcurrentModificationException is rethrown as an IllegalStateException that carries it as the
 * cause.
 */
package com.comm.widget.viewpager2;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import unnamed.StringDecoder;

public final class CompositePageChangeListener extends CustomerViewPager2.OnPageChangeListener {

    /**
     * Backing ArrayList, exposed as a final public field; any listener added or removed through it
     * during a dispatch makes that dispatch fail.
     */
    @NonNull
    public final List<CustomerViewPager2.OnPageChangeListener> listeners;

    /**
     * The capacity only presizes the list and does not limit how many listeners can be added.
     */
    public CompositePageChangeListener(int initialCapacity) {
        listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (CustomerViewPager2.OnPageChangeListener listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException ex) {
            // Listeners before the failing point have already received the callback, and the rest
            // do not receive it.
            throwIllegalState(ex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        try {
            for (CustomerViewPager2.OnPageChangeListener listener : listeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException ex) {
            throwIllegalState(ex);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (CustomerViewPager2.OnPageChangeListener listener : listeners) {
                listener.onPageSelected(position);
            }
        } catch (ConcurrentModificationException ex) {
            throwIllegalState(ex);
        }
    }

    /**
     * Appends to the end of the list, so this listener is called after all the ones added earlier.
     */
    public void addListener(CustomerViewPager2.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first matching entry by equals; removing a listener that is not present
     * does nothing.
     */
    public void removeListener(CustomerViewPager2.OnPageChangeListener toRemove) {
        listeners.remove(toRemove);
    }

    /**
     * Always throws and never returns normally; the original exception is kept as the cause.
     */
    public final void throwIllegalState(ConcurrentModificationException parent) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), parent);
    }

}
