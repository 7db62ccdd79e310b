/*
 * Puts a QjFeedbackDetailAdapter into a real RecyclerView and checks that each entry's type
 * decides its side: type 0 lays out as the user's message and type 1 as the reply. Entries are
 * parsed with Gson from JSON, the same way a server answer would be. The JSON field names must
 * therefore match the bean.
 */
package com.module.suggestions.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.module.suggestions.mvp.entity.QjFeedbackDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The detail of a feedback shows the user's message on the user side and the reply on the admin side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFeedbackDetailAdapterTest {

    @Test
    public void theUserMessageAndTheReplyShowOnTheirSides() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        // The adapter takes the activity and its lifecycle. The activity's content is set to the
        // list so the rows are attached to a window.
        QjFeedbackDetailAdapter adapter = new QjFeedbackDetailAdapter(page, page.getLifecycle());
        list.setAdapter(adapter);
        page.setContentView(list);
        Gson gson = new Gson();
        // Order matters: after layout, the first entry is child 0 and the second is child 1.
        adapter.setData(Arrays.asList(
                gson.fromJson("{\"type\":0,\"content\":\"app crashes\",\"createTime\":\"09:00\"}", QjFeedbackDetailBean.class),
                gson.fromJson("{\"type\":1,\"content\":\"fixed soon\",\"createTime\":\"10:00\"}", QjFeedbackDetailBean.class)));
        // Laying out at 1080 by 1920 makes the RecyclerView create and bind both rows; before this
        // there are no children to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View mine = list.getChildAt(0), reply = list.getChildAt(1);
        // Every row holds both a user part and an admin part, and the type hides one of them. In
        // the user's row the admin part is GONE.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.feedback_detail_user).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.feedback_detail_admin).getVisibility());
        assertEquals("app crashes", ((TextView) mine.findViewById(R.id.feedback_detail_user_content)).getText().toString());
        assertEquals(View.VISIBLE, reply.findViewById(R.id.feedback_detail_admin).getVisibility());
        assertEquals("fixed soon", ((TextView) reply.findViewById(R.id.feedback_detail_admin_content)).getText().toString());
        // The reply's JSON carries no pictures, so its picture strip is expected to be GONE.
        assertEquals(View.GONE, reply.findViewById(R.id.feedback_detail_admin_imgs).getVisibility());
    }
}
