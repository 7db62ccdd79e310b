/*
 * Binds the 45-day ad page layout, a LinearLayout root holding a tv_goto text view. inflate
 * creates the view tree and can attach it, then delegates to bind. bind finds the child by id, or
 * throws naming the id that was missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjWeatherVp45AdBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvGoto;

	private QjWeatherVp45AdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoto) {
		this.rootView = rootView;
		this.tvGoto = tvGoto;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static QjWeatherVp45AdBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static QjWeatherVp45AdBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Attaching is done by hand below, so a true attachToParent with a null parent fails at
		// addView.
		View root = inflater.inflate(R.layout.qj_weather_vp_45_ad, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static QjWeatherVp45AdBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block to the throwing code, and finding the child
		// returns from inside it. Control only reaches the code after the block when a view is
		// missing.
		missingId:
		{
			id = R.id.tv_goto;
			TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
			if (tvGoto == null) {
				break missingId;
			}

			return new QjWeatherVp45AdBinding((LinearLayout) rootView, tvGoto);
		}
		// id still holds the resource that was not found, and its full resource name is appended
		// to the decoded exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringDecoder.decode(new byte[]{},
				new byte[]{}).concat(missingId));
	}
}
