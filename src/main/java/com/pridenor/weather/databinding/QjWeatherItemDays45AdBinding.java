/*
 * Inflates or wraps the 45-day ad item layout with view binding. Its root is a QjVp45AdView that
 * is also exposed as vpAdDays. Both inflate overloads end in bind, which checks for null and
 * casts.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjVp45AdView;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45AdBinding implements ViewBinding {
	@NonNull
	private final QjVp45AdView rootView;

	@NonNull
	public final QjVp45AdView vpAdDays;

	private QjWeatherItemDays45AdBinding(@NonNull QjVp45AdView rootView,
			@NonNull QjVp45AdView vpAdDays) {
		this.rootView = rootView;
		this.vpAdDays = vpAdDays;
	}

	@Override
	@NonNull
	public QjVp45AdView getRoot() {
		return rootView;
	}

	@NonNull
	public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so the parent still provides layout params. The view is then
		// added by hand only when asked, and parent must be non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.qj_weather_item_days45_ad, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static QjWeatherItemDays45AdBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{},
					new byte[]{}));
		}


		// The root itself is the vpAdDays view, so both fields refer to one object. A root of any
		// other type throws ClassCastException.
		return new QjWeatherItemDays45AdBinding((QjVp45AdView) rootView, (QjVp45AdView) rootView);
	}
}
