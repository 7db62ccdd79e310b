/*
 * Connects a QjStepFindCityAdapter row's single text view to its holder. The constructor finds
 * tv_area_name in the row view and stores it in the holder's areaName field. unbind clears both
 * that field and the held target, and a second unbind throws IllegalStateException.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjStepFindCityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QjStepFindCityAdapter.ViewHolder target;

    @UiThread
    public QjStepFindCityAdapter$ViewHolder_ViewBinding(QjStepFindCityAdapter.ViewHolder target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks tv_area_name or that view is not a TextView.
        target.areaName = ViewFinder.findRequiredViewAsType(source
                ,
                R.id.tv_area_name, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjStepFindCityAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;

        target.areaName = null;
    }
}
