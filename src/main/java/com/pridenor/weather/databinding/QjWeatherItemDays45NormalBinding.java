/*
 * Wraps the 45-day normal item layout, whose root is a single RecyclerView, in a view binding.
 * inflate builds the view and optionally attaches it, then hands it to bind, which casts the root
 * into both fields.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45NormalBinding implements ViewBinding {
	@NonNull
	private final RecyclerView rootView;

	@NonNull
	public final RecyclerView recyclerView;

	private QjWeatherItemDays45NormalBinding(@NonNull RecyclerView rootView,
			@NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public RecyclerView getRoot() {
		return rootView;
	}

	@NonNull
	public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only for layout params. The root is added to it afterwards, and
		// only when attachToParent is true, which then requires a non-null parent.
		View root = inflater.inflate(R.layout.qj_weather_item_days45_normal, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static QjWeatherItemDays45NormalBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{},
					new byte[]{}));
		}


		// No child lookup takes place, because recyclerView and rootView are the same instance. A
		// non-RecyclerView root fails the cast.
		return new QjWeatherItemDays45NormalBinding((RecyclerView) rootView, (RecyclerView) rootView
		);
	}
}
