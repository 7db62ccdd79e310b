/*
 * Fills the seven view fields of QjHours24ItemHolder from its source view and clears them in
 * unbind, mirroring the holder's BindView ids. Each lookup passes the resource id and a decoded
 * description. The AsType calls also pass the expected class: RelativeLayout, TextView,
 * RecyclerView or ImageView.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound; it is non-null until unbind runs.
     */
    public QjHours24ItemHolder target;

    @UiThread
    public QjHours24ItemHolder_ViewBinding(QjHours24ItemHolder target, View source) {
        this.target = target;

        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_24hour, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        // voiceRlyt and moreRlyt are only needed as click targets, so they are fetched as plain
        // Views.
        target.voiceRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_voice_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.voiceView = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hour_voice, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // The RecyclerView found here is the one bindData later gives a layout manager and
        // adapter.
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.moreRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.more = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.moreTips = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_more_tips, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    }

    /**
     * A second call throws IllegalStateException, since target is already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        QjHours24ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Clearing target first makes any repeated unbind fail fast before touching fields.
        this.target = null;

        // Every bound field is nulled so the holder keeps no view references after unbinding.
        target.rootView = null;
        target.voiceRlyt = null;
        target.voiceView = null;
        target.recyclerView = null;
        target.moreRlyt = null;
        target.more = null;
        target.moreTips = null;
    }
}
