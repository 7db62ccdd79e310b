/*
 * Connects the 24 view fields of QjVideo45DayItemHolder to views found by id in a source view, and
 * sets all of them back to null on unbind. Eighteen lookups ask ViewFinder for a specific class
 * and six take the result as a plain View. The rain section repeats the same time, icon and
 * description trio for rows one, two and three, and unbind clears fields in the same order they
 * were assigned.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjVideo45DayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideo45DayItemHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding that has already been
     * released.
     */
    public QjVideo45DayItemHolder target;

    @UiThread
    public QjVideo45DayItemHolder_ViewBinding(QjVideo45DayItemHolder target, View source) {
        this.target = target;

        // Each lookup passes the source view, a resource id, a decoded string and, for typed
        // lookups, the class the field is declared as.
        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
        target.playIcon = ViewFinder.findRequiredViewAsType(source, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        // Found without a class argument, so the field only needs to be a View; the same holds for
        // the rain divides, the row-two and row-three containers and moreRlyt.
        target.rainLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The rise, down and range fields all share the QjVideo45DayVoiceView type, each bound to
        // its own id.
        target.tempRiseLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_rise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
        target.tempDownLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_down, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
        target.tempRangeLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_range, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
        // Rain-day count text is looked up separately from the three rain rows that follow.
        target.rainDays = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_tianshu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Row one has time, icon, description and divide, but no container field of its own,
        // unlike rows two and three.
        target.rainOneTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.rainOneIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.rainOneDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.rainOneDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_one_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Row two has a container, then the same time, icon and description trio, then a divide.
        target.rainTwoLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.rainTwoTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.rainTwoIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.rainTwoDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.rainTwoDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Row three has a container and the trio but no divide, as the last rain row.
        target.rainThreeLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_three_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.rainThreeTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.rainThreeIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.rainThreeDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // The list, the more icon and its container, and zanContainer are bound after the rain
        // section.
        target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.more = ViewFinder.findRequiredViewAsType(source, R.id.more, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.moreRlyt = ViewFinder.findRequiredView(source, R.id.more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.zanContainer = ViewFinder.findRequiredViewAsType(source, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjVideo45DayItemHolder target = this.target;
        // Calling unbind twice reaches this throw, because the first call has already nulled
        // target.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Released before the fields are cleared, so the binding stops referring to the holder.
        this.target = null;

        // Every one of the 24 fields set in the constructor is nulled here, in the same order.
        target.rootView = null;
        target.playIcon = null;
        target.rainLlyt = null;
        target.tempRiseLlyt = null;
        target.tempDownLlyt = null;
        target.tempRangeLlyt = null;
        target.rainDays = null;
        target.rainOneTime = null;
        target.rainOneIcon = null;
        target.rainOneDesc = null;
        target.rainOneDivide = null;
        target.rainTwoLlyt = null;
        target.rainTwoTime = null;
        target.rainTwoIcon = null;
        target.rainTwoDesc = null;
        target.rainTwoDivide = null;
        target.rainThreeLlyt = null;
        target.rainThreeTime = null;
        target.rainThreeIcon = null;
        target.rainThreeDesc = null;
        target.recyclerView = null;
        target.more = null;
        target.moreRlyt = null;
        target.zanContainer = null;
    }
}
