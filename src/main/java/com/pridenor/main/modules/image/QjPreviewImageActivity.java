/*
 * An image preview screen that pages through images in a ViewPager and lets the user add or remove
 * each page's image from the selection held in the static SelectedImages.selectedImages. init
 * reads the intent extras and may replace that shared selection. It then copies the selection into
 * the local list, attaches the page listener and adapter, and jumps to the requested page. The
 * choose button changes the shared static list directly, so any later reader of SelectedImages
 * sees the change. The send button posts a SelectedImagesEvent or calls
 * CommonUtils.finishWithEvent, depending on justlook. The activity registers with EventBus in
 * init, unregisters in onDestroy, and closes itself when it receives a FinishEvent.
 */
package com.pridenor.main.modules.image;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.adapter.QjPreviewImagePagerAdapter;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CommonUtils;
import unnamed.FinishEvent;
import unnamed.LogUtils2;
import unnamed.SelectedImages;
import unnamed.SelectedImagesEvent;
import unnamed.StringDecoder;
import unnamed.AppUtils;

public class QjPreviewImageActivity extends QjBaseImageActivity {

    /**
     * Log tag, used only by the error handler in init.
     */
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{});
    @BindView
    public Toolbar toolBar;
    @BindView
    public ViewPager vp;
    @BindView
    public TextView tvTitle;
    @BindView
    public TextView tvChoose;
    @BindView
    public RelativeLayout bottom;
    @BindView
    public TextView btnSend;

    /**
     * The pages shown by the pager; the adapter gets this same instance and onPageSelected and
     * onClick index into it, so it must not be replaced after setAdapter.
     */
    private ArrayList<QjImageInfoBean> list;
    private boolean justlook; // 只用来查看时，点击发送只发出选中图片事件
    /**
     * True while the toolbar and bottom bar are hidden; only showOrHide reads or flips it.
     */
    private boolean isHide;

    @Override
    public int getLayoutId() {
        return R.layout.qj_activity_preview_image;
    }

    @Override
    public void init() {
        try {
            // Binding must run first, because vp, tvTitle, tvChoose and btnSend are used further
            // down in init.
            ButterKnife.bind(context);
            // Registration is needed for finishActivity to receive FinishEvent, and it is paired
            // with the unregister in onDestroy.
            EventBus.getDefault().register(this);
            justlook = getIntent().getBooleanExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    false);
            ArrayList<QjImageInfoBean> sls = (ArrayList<QjImageInfoBean>) getIntent().getSerializableExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            // Only a non-null extra replaces the shared selection; otherwise whatever selection is
            // already in SelectedImages gets previewed.
            if (sls != null) {
                SelectedImages.selectedImages = sls;
            }
            list = new ArrayList<>();
            // A null or empty selection leaves list empty, and entries whose path equals the
            // decoded string are kept out of the pager.
            if (SelectedImages.selectedImages != null && !SelectedImages.selectedImages.isEmpty()) {
                for (QjImageInfoBean vo : SelectedImages.selectedImages) {
                    if (!StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}).equals(vo.path)) {
                        list.add(vo);
                    }
                }
            }
            // Keeps index in step with the visible page and redraws the counter and the choose
            // badge on every page change.
            vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    index = position;
                    tvTitle.setText((position + 1) + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + list.size()); //显示 从左到右 当前第 几个图片
                    // The badge shows the page number, not the order of selection; for example,
                    // the third page shows "3" when it is selected.
                    boolean isExist = SelectedImages.containsImage(list.get(position));

                    if (isExist) {
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                        tvChoose.setText(((position + 1) + "")); // 显示当前被选中图片索引
                    } else {
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                        tvChoose.setText("");
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            QjPreviewImagePagerAdapter pvAdapter = new QjPreviewImagePagerAdapter(this, list);
            vp.setAdapter(pvAdapter);
            // Runs before the first page is shown, so the send button already reflects the size of
            // the shared selection.
            refreshBottomInfo();
            int current_item_position = getIntent().getIntExtra(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}),
                    0);
            // The title is set directly because setCurrentItem to the page already shown (0 by
            // default) does not fire onPageSelected; with the extra set to 2 and 5 images, the
            // title reads 3, the separator, then 5.
            tvTitle.setText((current_item_position + 1) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + list.size());
            vp.setCurrentItem(current_item_position);

        } catch (Exception e) {
            LogUtils2.error(TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * The last position reported by onPageSelected; onClick uses it only for the badge number,
     * while it reads the image itself from vp.getCurrentItem().
     */
    private int index = 0;


    @OnClick
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_choose:  //选中图片事件
                // An empty list makes the choose tap do nothing.
                if (!AppUtils.isListEmpty(list)) {
                    QjImageInfoBean vo = list.get(vp.getCurrentItem());
                    if (SelectedImages.containsImage(vo)) {
                        SelectedImages.removeImage(vo);
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_n);
                        tvChoose.setText("");

                    } else {
                        // Appends to the end of the shared static list, so the selection order
                        // follows the order of the taps.
                        SelectedImages.selectedImages.add(vo);
                        tvChoose.setText(((index + 1) + "")); // 显示当前被选中图片索引
                        tvChoose.setBackgroundResource(R.mipmap.qj_image_s);
                    }
                    refreshBottomInfo();
                }
                break;
            case R.id.btn_send:  //点击发送
                // In look-only mode the selection is posted and the screen stays open; otherwise
                // finishWithEvent closes it.
                if (justlook) {
                    EventBus.getDefault().post(new SelectedImagesEvent(SelectedImages.selectedImages));
                } else {
                    CommonUtils.finishWithEvent(this);
                }
                break;
        }
    }

    /**
     * Both branches set the same background and text colour; only the label changes. With 0
     * selected it is a fixed text; with 3 it is the prefix, then 3, then the suffix.
     */
    public void refreshBottomInfo() {
        int num = SelectedImages.selectedImages.size();
        if (num == 0) {
            btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            btnSend.setTextColor(Color.WHITE);
            btnSend.setText(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        } else {
            btnSend.setBackgroundResource(R.drawable.qj_btn_bg_blue);
            btnSend.setTextColor(Color.WHITE);
            btnSend.setText(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + num + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Called for any FinishEvent posted on the default EventBus while this activity is registered.
     */
    @Subscriber
    public void finishActivity(FinishEvent fs) {
        finish();
    }

    @Override
    public void setStatusBar() {

    }

    @Override
    public void finish() {
        super.finish();

    }

    /**
     * Looks the bars up by id rather than through the bound fields; GONE also removes their space
     * from the layout.
     */
    public void showOrHide() {
        if (isHide) {
            findViewById(R.id.tool_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom).setVisibility(View.VISIBLE);
            isHide = false;
        } else {
            isHide = true;
            findViewById(R.id.tool_bar).setVisibility(View.GONE);
            findViewById(R.id.bottom).setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering FinishEvent to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
