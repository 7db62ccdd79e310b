/*
 * Wraps the dialog_home_luck_draw_280 layout in an object that holds typed references to a
 * RelativeLayout root and its children. These are the same views the 2100 variant binds, plus one
 * more ImageView found under the id yyw_image. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each id in order and either builds the object or throws a
 * NullPointerException whose message ends with the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDraw280Binding implements ViewBinding {
    /**
     * The inflated root, also exposed as rlRootLayout. getRoot returns it for placement in a
     * window or parent.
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
    @NonNull
    public final TextView tvCommodityName;
    @NonNull
    public final TsFontTextView tvCommodityPrice;
    @NonNull
    public final TsFontTextView tvPrice;
    @NonNull
    public final TextView tvSurplus;
    @NonNull
    public final ImageView vChange;
    @NonNull
    public final ImageView vRule;
    /**
     * Filled from the layout id yyw_image, which is the last lookup in bind.
     */
    @NonNull
    public final ImageView yywImage;
    /**
     * Reached only from bind, so every argument has already been checked for null.
     */
    private DialogHomeLuckDraw280Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlRootLayout,
            @NonNull TextView tvCommodityName, @NonNull TsFontTextView tvCommodityPrice,
            @NonNull TsFontTextView tvPrice, @NonNull TextView tvSurplus, @NonNull ImageView vChange,
            @NonNull ImageView vRule, @NonNull ImageView yywImage) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.ivProduct = ivProduct;
        this.rl1 = rl1;
        this.rlRootLayout = rlRootLayout;
        this.tvCommodityName = tvCommodityName;
        this.tvCommodityPrice = tvCommodityPrice;
        this.tvPrice = tvPrice;
        this.tvSurplus = tvSurplus;
        this.vChange = vChange;
        this.vRule = vRule;
        this.yywImage = yywImage;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static DialogHomeLuckDraw280Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means nothing is attached, and the layout parameters declared on the
        // layout's root element are not applied.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static DialogHomeLuckDraw280Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own top view rather than
        // the parent that LayoutInflater returns when it attaches. bind depends on getting that
        // top view.
        View root = inflater.inflate(R.layout.dialog_home_luck_draw_280, parent, false);
        if (attachToParent) {
            // The view is attached here at most once. A null parent combined with attachToParent
            // true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static DialogHomeLuckDraw280Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // id is assigned before every search, so when a search returns null and the code breaks
        // out, id names that exact view. For instance, if every view through vRule exists but
        // yyw_image does not, the throw reports R.id.yyw_image.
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
            // Taken from rootView by cast, with no id lookup. A non-RelativeLayout root throws
            // ClassCastException at this point.
            RelativeLayout rlRootLayout = (RelativeLayout) rootView;
            id = R.id.tvCommodityName;
            TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityName == null) {
                break missingId;
            }
            id = R.id.tvCommodityPrice;
            TsFontTextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCommodityPrice == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvSurplus;
            TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
            if (tvSurplus == null) {
                break missingId;
            }
            id = R.id.vChange;
            ImageView vChange = ViewBindings.findChildViewById(rootView, id);
            if (vChange == null) {
                break missingId;
            }
            id = R.id.vRule;
            ImageView vRule = ViewBindings.findChildViewById(rootView, id);
            if (vRule == null) {
                break missingId;
            }
            id = R.id.yyw_image;
            ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
            if (yywImage == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeeded. The root is passed twice, as
            // rootView and as rlRootLayout.
            return new DialogHomeLuckDraw280Binding((RelativeLayout) rootView, adContainer, ivProduct, rl1,
                    rlRootLayout, tvCommodityName, tvCommodityPrice, tvPrice, tvSurplus, vChange, vRule, yywImage);
        }
        // Turns the numeric id left by the failed step into its readable resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
