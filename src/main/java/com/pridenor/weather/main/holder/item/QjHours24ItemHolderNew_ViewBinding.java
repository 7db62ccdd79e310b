/*
 * Fills the five view fields of QjHours24ItemHolderNew from a source view and clears them again in
 * unbind. Each field is looked up by its resource id with a decoded description, and the AsType
 * calls also pass the expected view class.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolderNew_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    public QjHours24ItemHolderNew target;

    @UiThread
    public QjHours24ItemHolderNew_ViewBinding(QjHours24ItemHolderNew target, View source) {
        this.target = target;

        // rootView is taken as a plain View, so no type is given.
        target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.timeView = ViewFinder.findRequiredViewAsType(source, R.id.text_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.icon = ViewFinder.findRequiredViewAsType(source, R.id.image_icon_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.desc = ViewFinder.findRequiredViewAsType(source, R.id.text_weather_status, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.temp = ViewFinder.findRequiredViewAsType(source, R.id.text_temperature, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    /**
     * Calling unbind a second time throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        QjHours24ItemHolderNew target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the holder.
        this.target = null;

        target.rootView = null;
        target.timeView = null;
        target.icon = null;
        target.desc = null;
        target.temp = null;
    }
}
