/*
 * Binds an item whose ConstraintLayout root holds a FrameLayout named adContainer. bind resolves
 * that one child and throws, naming its id, if it is absent. Otherwise the root is exposed both by
 * getRoot() and by vAdRoot.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherTopYywBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root; bind fails if the layout lacks it.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Refers to the same ConstraintLayout as rootView.
     */
    @NonNull
    public final ConstraintLayout vAdRoot;

    private QjItemSearchWeatherTopYywBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull ConstraintLayout vAdRoot) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.vAdRoot = vAdRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemSearchWeatherTopYywBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the item view, so bind always receives the item
        // root; attaching is done below.
        View root = inflater.inflate(R.layout.qj_item_search_weather_top_yyw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemSearchWeatherTopYywBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below with its id.
        int id;
        // With a single lookup, a break here always leaves id at R.id.adContainer.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type throws a
            // ClassCastException.
            ConstraintLayout vAdRoot = (ConstraintLayout) rootView;

            return new QjItemSearchWeatherTopYywBinding((ConstraintLayout) rootView, adContainer,
                    vAdRoot);
        }
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
