/*
 * Parses one ranking JSON with Gson and binds its cities directly into QjTempHolder and
 * QjAqiHolder rows inflated against a spare FrameLayout. It then reads the views back through the
 * row bindings. The tests cover rank, rounding, bold, the own-city mark and a city sent without
 * temperatures, then row order through QjRankAdapter, then the air-quality row. The holders are
 * called with an empty payload list, so no RecyclerView is needed for the single-row checks.
 */
package com.module.weatherlist.holder;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.google.gson.Gson;
import com.module.weatherlist.adapter.QjRankAdapter;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjRankEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjListItemAqiBinding;
import com.module.weatherlist.databinding.QjListItemTempBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Ranking rows: the server's cities in their rank, rounded temperatures, the ranked value in bold, own city marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRankRowsTest {
    /**
     * The current city carries fractional values that show rounding: 21.4 gives 21, 9.6 gives 10
     * and 42.6 gives 43. Hot has 38.5 and 27.2, and NoData has no temperature fields at all.
     */
    private static final String RANK = "{\"currentCity\":{\"areaName\":\"Here\",\"rankIdx\":7,\"maxTemperature\":21.4,"
            + "\"minTemperature\":9.6,\"avgAirQuality\":42.6},\"cityList\":[{\"areaName\":\"Hot\",\"rankIdx\":1,"
            + "\"maxTemperature\":38.5,\"minTemperature\":27.2},{\"areaName\":\"NoData\",\"rankIdx\":2}]}";

    /**
     * The parent only supplies layout parameters for inflation; the rows are inflated with attach
     * set to false and never added to it.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void temperatureRowsShowRankNameAndRoundedTemperatures() {
        QjRankEntity rank = new Gson().fromJson(RANK, QjRankEntity.class);
        QjTempHolder own = new QjTempHolder(QjListItemTempBinding.inflate(inflater, parent, false));
        // With both flags true, this row shows the own-city mark and a bold high temperature.
        own.bindData(new QjTempBean(rank.getCurrentCity(), true, true), Collections.emptyList());
        // bind wraps the holder's existing item view, so the test can reach its child views as
        // fields.
        QjListItemTempBinding b = QjListItemTempBinding.bind(own.itemView);
        assertEquals("7", b.rankNumber.getText().toString());
        assertEquals("21", b.rankHighTemp.getText().toString());
        // The value 9.6 shows as 10, so the holder rounds rather than truncating.
        assertEquals("10", b.rankLowTemp.getText().toString());
        assertEquals(Typeface.BOLD, b.rankHighTemp.getTypeface().getStyle());
        assertEquals(View.VISIBLE, b.rankCurrent.getVisibility());

        QjTempHolder first = new QjTempHolder(QjListItemTempBinding.inflate(inflater, parent, false));
        first.bindData(new QjTempBean(rank.getCityList().get(0), false, false), Collections.emptyList());
        b = QjListItemTempBinding.bind(first.itemView);
        assertEquals("Hot", b.rankAreaName.getText().toString());
        // The value 27.2 shows as 27.
        assertEquals("27", b.rankLowTemp.getText().toString());
        // With both flags false, the own-city mark is hidden.
        assertEquals(View.GONE, b.rankCurrent.getVisibility());

        // a city the server sent without temperatures shows 0 rather than failing
        QjTempHolder none = new QjTempHolder(QjListItemTempBinding.inflate(inflater, parent, false));
        none.bindData(new QjTempBean(rank.getCityList().get(1), true, false), Collections.emptyList());
        // Gson leaves NoData's missing temperature fields at their default, and the row shows "0".
        assertEquals("0", QjListItemTempBinding.bind(none.itemView).rankHighTemp.getText().toString());
    }

    @Test
    public void listShowsOwnCityThenServerOrder() {
        QjRankEntity rank = new Gson().fromJson(RANK, QjRankEntity.class);
        List<CommItemBean> rows = new ArrayList<>();
        rows.add(new QjTempBean(rank.getCurrentCity(), true, true));
        for (QjCityEntity city : rank.getCityList()) rows.add(new QjTempBean(city, true, false));
        QjRankAdapter adapter = new QjRankAdapter(null);
        // The rows go in with the current city first and then the list cities in the server's
        // order.
        adapter.replace(rows);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createViewHolder and bindViewHolder are the public RecyclerView.Adapter entry
            // points. Calling them per position runs the adapter's own view-type lookup and
            // binding without a RecyclerView.
            CommItemHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(QjListItemTempBinding.bind(holder.itemView).rankAreaName.getText().toString());
        }
        // The names come out in the order the rows were added, so the adapter does not re-sort
        // them.
        assertEquals(List.of("Here", "Hot", "NoData"), names);
    }

    @Test
    public void airQualityRowShowsRoundedIndex() {
        QjRankEntity rank = new Gson().fromJson(RANK, QjRankEntity.class);
        QjAqiHolder row = new QjAqiHolder(QjListItemAqiBinding.inflate(inflater, parent, false));
        row.bindData(new QjAqiBean(rank.getCurrentCity(), true), Collections.emptyList());
        QjListItemAqiBinding b = QjListItemAqiBinding.bind(row.itemView);
        // The value 42.6 rounds to 43 in the air-quality row.
        assertEquals("43", b.rankAqi.getText().toString());
        assertEquals("Here", b.rankAreaName.getText().toString());
    }
}
