/*
 * Wraps the dialog_home_luck_draw layout, whose root is a RelativeLayout, and exposes its ad
 * container, product image, inner RelativeLayout, two RecyclerViews, a TsFontTextView price field
 * and a yyw_image ImageView. inflate builds the view tree and passes its root to bind. bind finds
 * each view by id in a fixed order and throws with the name of the first one that is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawBinding implements ViewBinding {
    /**
     * The same object as rlRootLayout, returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rlRootLayout;
    /**
     * bind only locates the two RecyclerViews and sets no adapter or layout manager on them.
     */
    @NonNull
    public final RecyclerView rv1;
    @NonNull
    public final RecyclerView rv2;
    @NonNull
    public final TsFontTextView tvPrice;
    @NonNull
    public final ImageView yywImage;
    private DialogHomeLuckDrawBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlRootLayout,
            @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TsFontTextView tvPrice,
            @NonNull ImageView yywImage) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivProduct = ivProduct;
        this.rl1 = rl1;
        this.rlRootLayout = rlRootLayout;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.tvPrice = tvPrice;
        this.yywImage = yywImage;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached and the root's XML layout parameters are not
        // applied.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here, so the returned view is the layout root that bind expects,
        // not the parent. The parent, when given, still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.dialog_home_luck_draw, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogHomeLuckDrawBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Each lookup sets id first, so a break leaves id at the view that was missing. If rv1 is
        // found but rv2 is not, the message names rv2.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.ivProduct;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivProduct == null) {
                break missingId;
            }
            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }
            // Cast from the root instead of looked up, so it never causes a missing-id break. A
            // root of another type throws ClassCastException.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;
            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) {
                break missingId;
            }
            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.yyw_image;
            ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
            if (yywImage == null) {
                break missingId;
            }
            // Built only after all seven lookups returned non-null views.
            return new DialogHomeLuckDrawBinding((RelativeLayout) rootView, adContainer, ivProduct, rl1, rlRootLayout,
                    rv1, rv2, tvPrice, yywImage);
        }
        // Resolves the failed id into its package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
