/*
 * One Robolectric test of QjHomeHours24ItemHolder. It inflates the 24-hour card binding outside
 * any RecyclerView, binds five hourly entries and counts the items in the card's inner list. The
 * first entry is treated as the current hour.
 */
package com.pridenor.weather.main.holder.item;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.pridenor.weather.databinding.QjItemHome24hourNewBinding;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AirQualityCallback;

/** The home's hours card lists the next hours after the current one, up to five. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjHomeHours24ItemHolderTest {

    @Test
    public void listsEveryHourLeftWhenFewerThanFiveFollow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, before the holder takes it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        QjItemHome24hourNewBinding binding = QjItemHome24hourNewBinding.inflate(LayoutInflater.from(activity));
        // The root is given RecyclerView.LayoutParams because no RecyclerView inflates it; -1 and
        // -2 are MATCH_PARENT and WRAP_CONTENT.
        binding.getRoot().setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(-1, -2));
        // The callback overrides nothing and keeps the interface's default methods.
        QjHomeHours24ItemHolder holder = new QjHomeHours24ItemHolder(binding, fragment, new AirQualityCallback() {});
        QjHours72ItemBean bean = new QjHours72ItemBean();
        bean.hour24Data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Builds hours "10:00" to "14:00" with temperatures 20 to 24 through Gson, as they
            // would arrive in an answer.
            bean.hour24Data.add(new Gson().fromJson("{\"time\":\"1" + i + ":00\",\"temp\":" + (20 + i) + "}", QjHours72Bean.HoursEntity.class));
        }
        // An empty payload list asks for a full bind.
        holder.bindData(bean, Collections.emptyList());
        // Taking the holder off the default EventBus before the assert means a failure still
        // leaves no subscriber for later tests.
        org.simple.eventbus.EventBus.getDefault().unregister(holder);
        // the first hour is the current one: the four after it are listed
        assertEquals(4, binding.tv24hoursRecyclerview.getAdapter().getItemCount());
    }
}
