/*
 * Wraps one inflated item_home_3_day layout so callers reach its thirteen view fields directly:
 * twelve are found by id and one, rlRoot, is the root itself. Both inflate overloads build the
 * tree and pass its root to bind, which can also bind a tree inflated elsewhere. bind looks the
 * children up in a fixed order and calls the private constructor only when all were found. A
 * missing child ends binding with a NullPointerException naming that id, so every binding that is
 * returned has all fields set.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ItemHome3DayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. The layout's top element must be a
     * RelativeLayout because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivWeatherDay;

    @NonNull
    public final ImageView ivWeatherNight;

    @NonNull
    public final LottieAnimationView lottieBg;

    /**
     * This is the same object as rootView. bind casts the root into this field instead of
     * searching for a child, so changes made through it act on the whole item.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvDateInfo;

    @NonNull
    public final TextView tvHumidityValue;

    @NonNull
    public final TextView tvPressureValue;

    /**
     * Both temperature fields are TsFontTextView. The layout must declare that class for these
     * ids, or the typed assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final TsFontTextView tvTempMax;

    @NonNull
    public final TsFontTextView tvTempMin;

    @NonNull
    public final TextView tvUltravioletValue;

    @NonNull
    public final TextView tvWeatherDay;

    @NonNull
    public final TextView tvWeatherNight;

    @NonNull
    public final TextView tvWind;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null here.
     */
    private ItemHome3DayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWeatherDay,
            @NonNull ImageView ivWeatherNight, @NonNull LottieAnimationView lottieBg,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvDateInfo,
            @NonNull TextView tvHumidityValue, @NonNull TextView tvPressureValue,
            @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMin,
            @NonNull TextView tvUltravioletValue, @NonNull TextView tvWeatherDay,
            @NonNull TextView tvWeatherNight, @NonNull TextView tvWind) {
        this.rootView = rootView;
        this.ivWeatherDay = ivWeatherDay;
        this.ivWeatherNight = ivWeatherNight;
        this.lottieBg = lottieBg;
        this.rlRoot = rlRoot;
        this.tvDateInfo = tvDateInfo;
        this.tvHumidityValue = tvHumidityValue;
        this.tvPressureValue = tvPressureValue;
        this.tvTempMax = tvTempMax;
        this.tvTempMin = tvTempMin;
        this.tvUltravioletValue = tvUltravioletValue;
        this.tvWeatherDay = tvWeatherDay;
        this.tvWeatherNight = tvWeatherNight;
        this.tvWind = tvWind;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHome3DayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHome3DayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // kept false and done below, so bind always receives the item's own root and not the
        // parent.
        View root = inflater.inflate(R.layout.item_home_3_day, parent, false);
        // If this flag is true and the parent is null, addView throws a NullPointerException, so
        // callers that attach must pass a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHome3DayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        // Each lookup sets id before it searches, so on a break id holds the id that failed. For
        // example, if both tvTempMax and tvWind are absent, the tvTempMax check breaks first and
        // only that name is reported.
        missingId: {
            id = R.id.ivWeatherDay;
            ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherDay == null) {
                break missingId;
            }

            id = R.id.ivWeatherNight;
            ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
            if (ivWeatherNight == null) {
                break missingId;
            }

            id = R.id.lottieBg;
            LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
            if (lottieBg == null) {
                break missingId;
            }

            // No lookup is needed here. A root that is not a RelativeLayout throws a
            // ClassCastException at this cast, after the three image and animation lookups have
            // already run.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tvDateInfo;
            TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDateInfo == null) {
                break missingId;
            }

            id = R.id.tvHumidityValue;
            TextView tvHumidityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHumidityValue == null) {
                break missingId;
            }

            id = R.id.tvPressureValue;
            TextView tvPressureValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPressureValue == null) {
                break missingId;
            }

            id = R.id.tvTempMax;
            TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMax == null) {
                break missingId;
            }

            id = R.id.tvTempMin;
            TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
            if (tvTempMin == null) {
                break missingId;
            }

            id = R.id.tvUltravioletValue;
            TextView tvUltravioletValue = ViewBindings.findChildViewById(rootView, id);
            if (tvUltravioletValue == null) {
                break missingId;
            }

            id = R.id.tvWeatherDay;
            TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherDay == null) {
                break missingId;
            }

            id = R.id.tvWeatherNight;
            TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeatherNight == null) {
                break missingId;
            }

            id = R.id.tvWind;
            TextView tvWind = ViewBindings.findChildViewById(rootView, id);
            if (tvWind == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned views. The root is cast again for the
            // private field, which gives the same object as rlRoot.
            return new ItemHome3DayBinding((RelativeLayout) rootView, ivWeatherDay, ivWeatherNight,
                    lottieBg, rlRoot, tvDateInfo, tvHumidityValue, tvPressureValue, tvTempMax,
                    tvTempMin, tvUltravioletValue, tvWeatherDay, tvWeatherNight, tvWind);
        }
        // Turns the numeric id into its full resource name for the message. This line runs only
        // after a break, so id is always one of the ids assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by StringDecoder.decrypt with the resource name
        // appended, so a caller gets an exception instead of a binding with a null field.
        throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
