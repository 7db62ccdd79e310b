/*
 * Binds the weather search fragment layout to typed fields: a LinearLayout root with a
 * ParentRecyclerView, a search bar container, an image view and a left placeholder. inflate
 * creates the view tree without attaching it, attaches it only on request, then calls bind. bind
 * resolves four child ids in order and exposes the root a second time as vRoot, so rootView and
 * vRoot are the same object. Any absent child id makes bind throw with that id's resource name.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFragmentSearchWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ParentRecyclerView recyclerView;

    @NonNull
    public final LinearLayout vRoot;

    @NonNull
    public final LinearLayout vSearch;

    @NonNull
    public final ImageView weatherMainMine;

    @NonNull
    public final LinearLayout weatherPlaceholderLeft;

    private QjFragmentSearchWeatherBinding(@NonNull LinearLayout rootView,
            @NonNull ParentRecyclerView recyclerView, @NonNull LinearLayout vRoot,
            @NonNull LinearLayout vSearch, @NonNull ImageView weatherMainMine,
            @NonNull LinearLayout weatherPlaceholderLeft) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.vRoot = vRoot;
        this.vSearch = vSearch;
        this.weatherMainMine = weatherMainMine;
        this.weatherPlaceholderLeft = weatherPlaceholderLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentSearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params derived from parent;
        // with attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.qj_fragment_search_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentSearchWeatherBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run recyclerView, vSearch, weatherMainMine, then weatherPlaceholderLeft, and the
        // first one that returns null decides which id the error reports.
        missingId: {
            id = R.id.recyclerView;
            ParentRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // vRoot is the root itself, not a looked-up child, so it needs no null check and
            // cannot trigger the error path; id still holds R.id.recyclerView at this point.
            LinearLayout vRoot = (LinearLayout) rootView;

            id = R.id.vSearch;
            LinearLayout vSearch = ViewBindings.findChildViewById(rootView, id);
            if (vSearch == null) {
                break missingId;
            }

            id = R.id.weatherMainMine;
            ImageView weatherMainMine = ViewBindings.findChildViewById(rootView, id);
            if (weatherMainMine == null) {
                break missingId;
            }

            id = R.id.weatherPlaceholderLeft;
            LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
            if (weatherPlaceholderLeft == null) {
                break missingId;
            }

            // Both the rootView field and vRoot receive this same LinearLayout reference.
            return new QjFragmentSearchWeatherBinding((LinearLayout) rootView, recyclerView, vRoot,
                    vSearch, weatherMainMine, weatherPlaceholderLeft);
        }
        // The message is a decoded prefix plus the missing id's resource name; for example, a
        // missing weatherMainMine yields a name ending in id/weatherMainMine.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
