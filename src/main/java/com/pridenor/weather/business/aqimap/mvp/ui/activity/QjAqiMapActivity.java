/*
 * Shows the station map on its own screen. launch packs the stations and the city coordinates into
 * the Intent, onCreate adds the map fragment built from those extras, and the first onResume
 * pushes the same data into the fragment through refreshData. The stationsShown flag limits that
 * push to once per activity instance.
 */
package com.pridenor.weather.business.aqimap.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.QjAqiMapFragment;
import com.pridenor.weather.databinding.QjActivityAqiMapBinding;

import java.util.ArrayList;
import java.util.List;

/** The AQI map full screen: the stations of the air quality card on the map, opened from the card's enlarge button. */
public class QjAqiMapActivity extends FragmentActivity {
    public static final String KEY_POSITIONS = "aqi_positions";
    public static final String KEY_LATITUDE = "aqi_city_latitude";
    public static final String KEY_LONGITUDE = "aqi_city_longitude";

    private QjActivityAqiMapBinding binding;
    private QjAqiMapFragment fragment;
    /**
     * Set on the first refresh; it lives only in this instance and is not saved with the state.
     */
    private boolean stationsShown;

    public static void launch(Context context, List<QjAqiPositionBean> positions, String latitude, String longitude) {
        // A null context turns the call into a no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAqiMapActivity.class);
        // The extra needs an ArrayList, so the list is copied into one, and a null list becomes an
        // empty one.
        intent.putParcelableArrayListExtra(KEY_POSITIONS, positions == null ? new ArrayList<>() : new ArrayList<>(positions));
        intent.putExtra(KEY_LATITUDE, latitude);
        intent.putExtra(KEY_LONGITUDE, longitude);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = QjActivityAqiMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivAqiMapBack.setOnClickListener(v -> finish());
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, this field stays null, and onResume skips the refresh.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            fragment = QjAqiMapFragment.newInstance(intent.getParcelableArrayListExtra(KEY_POSITIONS),
                    intent.getStringExtra(KEY_LATITUDE), intent.getStringExtra(KEY_LONGITUDE));
            // commitNow attaches the fragment before onCreate returns, so the fragment exists by
            // the time onResume calls refreshData.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_aqi_map_container, fragment).commitNow();
        }
    }

    /**
     * Once the map is up, the stations go to it through refreshData, as the air quality card feeds its small map
     * (the fragment's arguments keep only what their keys keep apart).
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null && !stationsShown) {
            stationsShown = true;
            Intent intent = getIntent();
            ArrayList<QjAqiPositionBean> positions = intent.getParcelableArrayListExtra(KEY_POSITIONS);
            fragment.refreshData(positions, intent.getStringExtra(KEY_LATITUDE), intent.getStringExtra(KEY_LONGITUDE));
        }
    }
}
