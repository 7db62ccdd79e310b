/*
 * Runs the feedback screen, where the user types a reason of at least five characters, optional
 * contact details and up to three photos, then submits. initData fills photolist with a shared
 * placeholder entry, stores device details and the launch extra in feed, and asks the presenter
 * for the group links that showQQGroupList later lays out. photolist keeps that placeholder last,
 * so PhotoAdapter draws the final cell as the add button. Gallery picks arrive through
 * onReceiveList on the event bus and camera shots through onActivityResult. Submitting copies the
 * text into feed and hands photolist, a has-images flag and feed to QjFeedBackSubmitService.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.bean.QjQQGroupEntity;
import com.pridenor.main.modules.feedback.mvp.presenter.QjFeedBackPresenter;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AppComponent;
import unnamed.AppFlags;
import unnamed.AppUtils;
import unnamed.AreaInfoStore;
import unnamed.BindingViewFactory;
import unnamed.ClickThrottle;
import unnamed.ComponentHolder;
import unnamed.DensityUtils;
import unnamed.DeviceInfo;
import unnamed.DeviceUtils;
import unnamed.FeedBackView;
import unnamed.ImageListEvent;
import unnamed.ImageRequestOptions;
import unnamed.LoadingDialog;
import unnamed.NetworkUtils3;
import unnamed.PermissionHelper;
import unnamed.PhotoPickerDialog;
import unnamed.PreferenceManager;
import unnamed.RoundedCornersTransform;
import unnamed.SelectedImages;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.TempFileUtils;
import unnamed.ToastUtils;

/**
 * 意见反馈
 */
@Route(path = "/main/feedBack")
public class QjFeedBackActivity extends BaseSettingActivity<QjFeedBackPresenter> implements FeedBackView {



    @BindView(R.id.iv_back)
    public ImageView backIv;
    @BindView(R.id.btn_submit)
    public RelativeLayout btnSubmit;
    /**
     * Contact field; the watcher added in initData trims it to CONTACT_INFO_MAX_COUNT characters.
     */
    @BindView(R.id.edit_info)
    public EditText editInfo;//联系方式
    /**
     * Created on the first call to loading and reused afterwards; missLoad and the success branch
     * of returnOkOrFail dereference it, so loading must have run before them.
     */
    public LoadingDialog dialogView;
    /**
     * Placeholder entry whose path is set in initData; this same instance is appended after every
     * list change, so it marks the add-image cell at the end of photolist.
     */
    public QjImageInfoBean bean = new QjImageInfoBean();
    private Context context;
    private int imagewidth;
    private PhotoAdapter adapter;
    /**
     * Chosen images followed by the placeholder, so its size is the image count plus one.
     * PhotoAdapter holds this same list, so changes only need notifyDataSetChanged.
     */
    private final ArrayList<QjImageInfoBean> photolist = new ArrayList<>();//本地图片地址列表
    /**
     * Built up in steps: device fields in setFeedBack, the parent id in initData, and the reason
     * and contact text in setContent just before submit.
     */
    private final QjFeedBackBean feed = new QjFeedBackBean();//反馈内容信息
    private PermissionHelper mRxPermissions;
    /**
     * Set in takePhoto before the camera starts and read back in onActivityResult to add the
     * captured file to the list.
     */
    private String currentPhotoPath;
    @BindView(R.id.tv_nums)
    public TextView tvNums;
    @BindView(R.id.edit_reason)
    public EditText editReason;
    private View rootView;
    private static final int CONTACT_INFO_MAX_COUNT = 50;
    /**
     * Three images plus the placeholder give a largest list size of 4, which takePhoto tests
     * directly.
     */
    private final int MAX_IMAGE_COUNT = 3;
    /**
     * The reason must have at least 5 characters; the watcher in initData tests length > 4, which
     * is the same bound.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;
    @BindView(R.id.gv)
    public RecyclerView gv;
    @BindView(R.id.layout_qq_group)
    public LinearLayout mLayoutQQGroup;

    /**
     * 删除图片
     */
    private void del(int position) {
        // Called only from an image cell's delete icon; the add cell hides that icon, so the
        // placeholder is never removed here. The full refresh rebinds every cell, so the positions
        // captured in the click listeners match the shortened list.
        photolist.remove(position);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * set反馈页面需要的数据
     */
    private QjFeedBackBean setContent() {
        // Overwrites both fields on every submit attempt and returns the same feed object that is
        // later put into the service intent.
        feed.setContent(editReason.getText().toString());//设置反馈内容
        feed.setPhoneNumber(editInfo.getText().toString());//设置联系方式
        return feed;
    }

    private void setFeedBack() {
        // Screen size is stored as width, then decoded text, then height; for example 1080 and
        // 2340 give "1080", the decoded text, then "2340".
        int width = DensityUtils.getScreenWidth(context);
        int height = DensityUtils.getScreenHeight(context);
        feed.setMachineVersion(DeviceInfo.getSystemVersion());
        feed.setMachineType(DeviceUtils.getModel());
        feed.setResolvingPower(width + StringDecoder.decode(new byte[]{}, new byte[]{})
                + height);
        feed.setManufacture(DeviceUtils.getManufacturer());
        feed.setPositionInfo(AreaInfoStore.readKeyB());

        // Reads the stored network type from preferences under a decoded key, falling back to an
        // empty string when nothing is stored.
        String netWorkStatus = PreferenceManager.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        feed.setNetworkType(netWorkStatus);
    }


    /**
     * 配置图片列表
     */
    private void setPhoto() {
        // Must run after initData has added the placeholder, so the first layout already shows the
        // add cell.
        adapter = new PhotoAdapter(photolist);

        gv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));//横向展示
        gv.setAdapter(adapter);
    }

    /**
     * 添加QQ群号
     */
    public TextView addQQNumberView(String entId, String groupNum) {
        // Builds an underlined link that shows entId. A click first checks the network, then
        // records a statistic and tries joinQQGroup with groupNum.
        TextView textView = new TextView(this);
        textView.setText(entId);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue_color));
        textView.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Tracker.onClick(view);
                // With no network only a hint is shown; neither joining nor copying happens.
                if (!NetworkUtils3.isNetworkAvailable(getActivity())) {
                    ToastUtils.showCenter(getActivity().getResources().getString(R.string.xt_comm_network_error_tips));
                    return;
                }

                QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When no app could open the link, entId is copied to the clipboard and a copy
                // hint is shown instead.
                if (!joinQQGroup(groupNum)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ClipData mClipData = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), entId);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showCenter(getResources().getString(R.string.xt_feedback_qq_copy_hint));
                }
            }
        });
        return textView;

    }

    /**
     * Returns null until initData has created the helper.
     */
    public PermissionHelper getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * 添加反馈内容输入长度限制
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The permission helper is created and the activity is registered on the event bus first,
        // so onReceiveList and onCommitSuccess can receive events.
        mRxPermissions = new PermissionHelper(this);
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.context = this;
        // The placeholder must be in photolist before setPhoto builds the adapter.
        bean.path = StringDecoder.decode(new byte[]{}, new byte[]{});
        photolist.add(bean);
        Intent intent = getIntent();
        if (intent != null) {
            // The parent id comes from an int extra and defaults to 0 when the extra is missing.
            int itemId = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            feed.setParentId(itemId);
        }
        setPhoto();
        // Hooks editReason to the counter view tvNums with a limit of 80.
        AppUtils.bindLimitedTextWatcher(context, editReason, tvNums, 80);
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only dims or brightens the submit button; onClick checks the minimum length
                // again before sending.
                if (s.length() > MIN_TEXT_CONTENT_COUNT - 1) {
                    btnSubmit.setAlpha(1f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }
            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {
            // Holds the text passed to beforeTextChanged so afterTextChanged can compare its
            // length with CONTACT_INFO_MAX_COUNT.
            public CharSequence lastText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lastText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lastText.length() > CONTACT_INFO_MAX_COUNT) {
                    AppUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Keeps the first 50 characters; for example, pasting 60 characters leaves 50
                    // with the cursor at the end. The nested pass caused by setText sees no more
                    // than 50, so it does not cut again.
                    s.delete(CONTACT_INFO_MAX_COUNT, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }
            }
        });
        // Device details are filled before the group request so feed is complete whatever the
        // request returns.
        setFeedBack();
        mPresenter.requestQqGroup();
    }

    /**
     * 加入QQ群，调起QQ客户端
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // Builds a view intent from a decoded prefix plus the key. Any exception from
        // startActivity gives false, which makes the caller fall back to copying the number.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void killMyself() {
        finish();
    }

    /**
     * Shows the single lazily created dialog and then sets its message.
     */
    public void loading(String msg, long delayMillis) {
        if (dialogView == null) {
            dialogView = new LoadingDialog(QjFeedBackActivity.this);
        }
        dialogView.show();
        dialogView.setMessage(msg);
    }

    /**
     * 获取所有选中图片信息
     */
    @Override
    public void lookPhoto() {
        // Sends every entry except the last one, the placeholder, to the chooser as already
        // selected. For example, [a, b, placeholder] sends [a, b], and a list holding only the
        // placeholder sends an empty list. The chooser limit is set to MAX_IMAGE_COUNT.
        Intent intent = new Intent(context, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> paths = new ArrayList<>();
        if (!AppUtils.isListEmpty(photolist)) {
            if (photolist.size() > 1) {
                for (int i = 0; i < photolist.size() - 1; i++) {
                    paths.add(photolist.get(i));
                }
            }
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), paths);
        SelectedImages.setMaxCount(MAX_IMAGE_COUNT);
        startActivity(intent);
    }


    public void missLoad() {
        dialogView.dismissIfShowing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10086 is the request code used by takePhoto. The taking-photo flag is cleared for any
        // result, and a blank saved path stops with a toast.
        if (requestCode == 10086) {
            AppUtils.ignoreMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppFlags.takingPhoto = false;
            if (AppUtils.isBlankString(currentPhotoPath)) {
                AppUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

//            requestCode 保存的请求码
//            resultCode 返回码，相机照完后返回-1，即RESULT_OK

            if (resultCode == -1) {
                if (AppUtils.isListEmpty(photolist)) {
                    return;
                }
                // The placeholder slot is overwritten with the new photo and the placeholder is
                // added again; for example, [a, placeholder] becomes [a, new, placeholder].
                int index = photolist.size();
                QjImageInfoBean bean1 = new QjImageInfoBean();
                bean1.path = currentPhotoPath;
                photolist.set(index - 1, bean1);
                photolist.add(bean);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 提交反馈内容
     */
    @OnClick({R.id.btn_submit, R.id.commtitle_back})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.commtitle_back:
                finish();
                break;
            //发送
            case R.id.btn_submit:
                // Checks run in order: network, rapid-click throttle, then minimum reason length.
                // Each failure returns before the button is disabled.
                if (!TsNetworkUtils.isNetworkConnected(this)) {
                    ToastUtils.showShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                    return;
                }
                if (ClickThrottle.isRapidClick()) {
                    return;
                }
                if (editReason.getText().length() < MIN_TEXT_CONTENT_COUNT) {
                    ToastUtils.showCenter(context.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix)
                            + MIN_TEXT_CONTENT_COUNT + context.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                    return;
                }
                // Disabling and dimming stop a second submit while the service runs. showMessage
                // and the failure branch of returnOkOrFail make the button clickable again.
                btnSubmit.setClickable(false);

                btnSubmit.setAlpha(0.4f); //按钮变淡

                setContent();
                //上报点击事件
                QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                //启动后台服务上传反馈信息
                //判断是否上传图片，列表大小为1时没有图片
                Intent intent = new Intent(context, QjFeedBackSubmitService.class);
                // The whole list is sent, placeholder still last. The flag is true only when the
                // list holds more than the placeholder.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photolist);
                boolean hasImages = !AppUtils.isListEmpty(photolist) && photolist.size() != 1;
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), hasImages);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feed);

                // Errors from startService are caught and printed so the click handler does not
                // crash.
                try {
                    startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 后台上传成功后退出页面
     */
    @Subscriber
    public void onCommitSuccess(final QjFeedbackCommitSuccessEvent fbSuccessEvent) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * menu选中回调
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the page, and the call is still passed to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Ends the page statistic that onResume starts, so each visible period is counted as a
        // pair.
        super.onPause();
        //页面统计结束标识
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 获取到选择的图片列表
     */
    @Subscriber
    public void onReceiveList(ImageListEvent event) {
        ArrayList<QjImageInfoBean> listpath = event.getImages();
        if (!AppUtils.isListEmpty(listpath)) {
            // A non-empty selection replaces the whole list, and the placeholder is added after
            // it; an empty or null selection leaves the current list as it is.
            photolist.removeAll(photolist);
            photolist.addAll(listpath);
            photolist.add(bean);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //页面统计开始标识
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Code 1 shows the success hint, dismisses the dialog and closes the page. Any other code
     * makes submit clickable again, closes the page and then shows the failure hint.
     */
    public void returnOkOrFail(int code) {
        if (code == 1) {
            AppUtils.showAppToast(getResources().getString(R.string.xt_feedback_submit_success_hint));
            missLoad();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            AppUtils.showAppToast(getResources().getString(R.string.xt_feedback_submit_fail_hint));
        }
    }

    @Override
    public void setStatusBar() {
        // Paints the status bar with the app background colour, then sets the light or dark mode
        // according to full-screen use.
        StatusBarUtil.setStatusBarColor2(this,
                getResources().getColor(R.color.app_theme_bg_color),
                0);
        StatusBarUtils6.setStatusBarMode(this, false, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull final AppComponent appComponent) {
        // Builds the component from appComponent and this activity, then injects this activity.
        ComponentHolder
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    public void launchActivity(Intent intent) {

    }

    public void showData(QjQQGroupEntity data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Lets the user retry after a message by making submit clickable again.
     */
    @Override
    public void showMessage(@NonNull String message) {
        AppUtils.showAppToast(message);
        btnSubmit.setClickable(true);

    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_feed_back;
    }


    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }


    /**
     * Group names and keys are paired by index, so groupNumber needs at least as many entries as
     * groupList. Each call adds new link views with a 4dp right margin and does not clear the old
     * ones.
     */
    public void showQQGroupList(List<String> groupList, List<String> groupNumber) {
        if (groupList != null && groupList.size() > 0) {
            mLayoutQQGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < groupList.size(); i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = DensityUtils.dp2px(this, 4);
                mLayoutQQGroup.addView(addQQNumberView(groupList.get(i), groupNumber.get(i)), layoutParams);
            }
        }
    }

    @Override
    public void takePhoto() {
        // A size of 4 means three images plus the placeholder, so the camera is not opened.
        if (photolist.size() == 4) {//已经达最大值
            AppUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent takePictureIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The path is saved before the camera starts, and the FileProvider authority is the
        // package name plus a decoded suffix. If no file can be created, the camera is not opened
        // and a toast is shown.
        File photoFile = TempFileUtils.createDefaultFile();
        if (photoFile != null) {
            AppUtils.ignoreMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + photoFile.getAbsolutePath());
            currentPhotoPath = photoFile.getAbsolutePath();
            Uri photoURI = FileProvider.getUriForFile(context, getActivity().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), photoFile);
            takePictureIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), photoURI);
            startActivityForResult(takePictureIntent, 10086);
            // Set after launching and cleared in onActivityResult whatever the result.
            AppFlags.takingPhoto = true;
        } else {
            AppUtils.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private final PhotoPickerDialog.ResultCallback listener = new PhotoPickerDialog.ResultCallback() {
        @Override
        public void onResult(String result) {
            // Choices are matched against string resources. Gallery opens lookPhoto at once when a
            // decoded permission is granted and otherwise asks the presenter; camera always goes
            // through the presenter's permission request.
            if (getString(R.string.xt_fromphoto).equals(result)) {
                if (ContextCompat.checkSelfPermission(getBaseContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                    mPresenter.requestStoragePermission(QjFeedBackActivity.this);
                } else {
                    lookPhoto();
                }

            } else if (getString(R.string.xt_takephoto).equals(result)) {
                mPresenter.requestCameraPermission(QjFeedBackActivity.this);
            }
        }
    };


    /**
     * The count comes from images, which is photolist itself, while onBindViewHolder reads
     * photolist directly; the two stay in step because they are the same list.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {

        public List<QjImageInfoBean> images = new ArrayList<>();

        public PhotoAdapter(List<QjImageInfoBean> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(QjFeedBackActivity.this).inflate(R.layout.qj_image_fl, null);
            return new PhotoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
            // The last position is always the placeholder, so it is bound as the add cell with an
            // empty path.
            if (position == photolist.size() - 1) {
                holder.bind("", true, position);
            } else {
                holder.bind(photolist.get(position).path, false, position);
            }


        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * The add cell shows the add icon without the delete icon, and is hidden when its position
         * is 3 or more, as in [a, b, c, placeholder]. Image cells are centre-cropped with 8dp
         * rounded corners.
         */
        public void bind(String path, boolean isAdd, int position) {

            ImageView imageView = itemView.findViewById(R.id.iv);
            ImageView qj_del = itemView.findViewById(R.id.iv_del);
            if (isAdd == true) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(QjFeedBackActivity.this).load(R.mipmap.qj_add_image).into(imageView);
                qj_del.setVisibility(View.GONE);
                if (position >= MAX_IMAGE_COUNT) {
                    imageView.setVisibility(View.GONE);
                }
            } else {
                qj_del.setVisibility(View.VISIBLE);
                RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtils.dp2px(QjFeedBackActivity.this, 8));
                ImageRequestOptions options = new ImageRequestOptions().transform(new CenterCrop(), roundedCornersTransform);
                Glide.with(QjFeedBackActivity.this).load(path).apply(options).into(imageView);
            }

            qj_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // Uses the position captured at bind time; del refreshes all cells so later
                    // clicks use updated positions.
                    del(position);
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.onClick(view);
                    // Only the add cell opens the picker; with more than MAX_IMAGE_COUNT entries a
                    // limit hint is shown instead.
                    if (isAdd) {
                        if (QjFeedBackActivity.this != null && !AppUtils.isListEmpty(QjFeedBackActivity.this.photolist)
                                && QjFeedBackActivity.this.photolist.size() > MAX_IMAGE_COUNT) {
                            AppUtils.showAppToast(getResources().getString(R.string.xt_feedback_max_photo_hint_prefix)
                                    + MAX_IMAGE_COUNT + getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                            return;
                        }
                        new PhotoPickerDialog(QjFeedBackActivity.this, listener).show2();
                    }
                }
            });
        }

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
