/*
 * Builds the feedback form as a LinearLayout inside a FragmentActivity: a reason field with a
 * counter, a contact field, a horizontal strip of up to three photos and a submit button. Album
 * photos arrive as an ImageListEvent over EventBus, while the host activity must forward the
 * camera result to onActivityResult. The images list is shared with ImageAdapter and keeps
 * placeholderImage, the add tile, at its end; openAlbum, takePhoto and the adapter all count on
 * that. Submit copies the two fields into feedbackBean, which already holds device details, and
 * hands images and bean to QjFeedBackSubmitService. A commit success event then finishes the
 * activity.
 */
package com.pridenor.main.modules.feedback.mvp.widght;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AreaInfoStore;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;
import unnamed.CallbackDispatcher;
import unnamed.CenterCropTransform;
import unnamed.DensityUtils;
import unnamed.DeviceInfo;
import unnamed.DeviceUtils;
import unnamed.DialogState;
import unnamed.ImageListEvent;
import unnamed.ImageRequestOptions;
import unnamed.LogUtils2;
import unnamed.PermissionCallback2;
import unnamed.PermissionDialogManager2;
import unnamed.PhotoPickerDialog;
import unnamed.PreferenceManager;
import unnamed.RoundedCornersTransform;
import unnamed.SelectedImages;
import unnamed.StringDecoder;
import unnamed.TempFileUtils;
import unnamed.ToastUtils;
import unnamed.AppUtils;

public class QjFeedBackView extends LinearLayout {

    /**
     * Used as the log tag in onActivityResult.
     */
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    @BindView
    public EditText editReason;

    @BindView
    public EditText editInfo;

    @BindView
    public RelativeLayout btnSubmit;

    @BindView
    public RecyclerView gv;

    @BindView
    public TextView tvNums;

    // Trailing "add image" entry, always kept at the end of the list.
    public QjImageInfoBean placeholderImage = new QjImageInfoBean();
    /**
     * Holds the images list itself, not a copy, so changing images and then calling
     * notifyDataSetChanged updates the strip.
     */
    public ImageAdapter adapter;

    /**
     * Photos picked so far plus the add tile; with three photos it has four entries, the size that
     * takePhoto and the tile's click check against.
     */
    public final ArrayList<QjImageInfoBean> images = new ArrayList<>();
    public final QjFeedBackBean feedbackBean = new QjFeedBackBean();
    public final FragmentActivity activity;
    public String photoPath;
    /**
     * Maximum number of real photos; the list holds one more entry for the add tile.
     */
    public final int maxPhotoCount = 3;
    public final int pickerLimit = 5;
    /**
     * Compares the picker's chosen action with two localized labels. The album label opens the
     * album at once if the permission is already granted, and asks for it first otherwise. The
     * take-photo label goes through the camera permission flow in every case. Any other action
     * does nothing.
     */
    public final PhotoPickerDialog.ResultCallback pickerListener = new PhotoPickerDialog.ResultCallback() {
        @Override
        public void onSelected(String action) {
            if (QjFeedBackView.this.activity.getString(R.string.xt_fromphoto).equals(action)) {
                int check = ContextCompat.checkSelfPermission(QjFeedBackView.this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (check != PackageManager.PERMISSION_GRANTED) {
                    checkAlbumPermission(activity);
                } else {
                    openAlbum();
                }
            } else if (QjFeedBackView.this.activity.getString(R.string.xt_takephoto).equals(action)) {
                checkCameraPermission(activity);
            }
        }
    };

    /**
     * Inflating, binding and event registration all run in the constructor, so the view is ready
     * as soon as it exists.
     */
    public QjFeedBackView(FragmentActivity context) {
        super(context);
        this.activity = context;
        initView();
    }

    /**
     * The index is the adapter position captured when the holder was bound. Later items shift
     * left, and the full refresh rebinds them so their captured positions match again.
     */
    public final void removeImageAt(int index) {
        images.remove(index);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public final void initView() {
        // Attaches the layout to this view so ButterKnife can find the bound views right after.
        LayoutInflater.from(this.activity).inflate(R.layout.qj_view_item_feedback, this, true);
        ButterKnife.bind(this);

        // Registers for the commit success and image list events handled at the bottom of this
        // class.
        EventBus.getDefault().register(this);
        AppUtils.bindInputCounter(this.activity, editReason, tvNums, 80);
        placeholderImage.path = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The add tile goes in first, so the list starts with one entry and no photos.
        images.add(placeholderImage);
        // Runs after the tile is added so the adapter's first layout already shows it.
        setupGallery();
        // Device details are filled once here; collectFeedBack later sets only content and phone
        // number.
        fillDeviceInfo();

        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Five or more characters make the button fully opaque, matching the minimum that
                // onClick enforces; shorter text dims it to 0.4. Alpha only changes the look, so
                // short text is still rejected in onClick.
                if (s.length() > 4) {
                    btnSubmit.setAlpha(1.0f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }

            }
        });

        editInfo.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Over 50 characters, shows a toast, cuts the text to its first 50, sets it back
                // and moves the cursor to the end; pasting 60 characters leaves 50. setText fires
                // this watcher again, but the text is then 50 long, so the branch does not repeat.
                if (previousText.length() > 50) {
                    AppUtils.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    s.delete(50, s.length());
                    editInfo.setText(s);
                    editInfo.setSelection(s.length());
                }
            }
        });
    }

    public void openAlbum() {
        Intent intent = new Intent(this.activity, QjChooseImageMainActivity.class);
        ArrayList<QjImageInfoBean> data = new ArrayList<>();
        // Copies every entry but the last, which drops the add tile, so the picker gets only real
        // photos; two photos plus the tile give a list of two.
        if (!AppUtils.isEmpty(images) && images.size() >= 1) {
            for (int i = 0; i < images.size() - 1; i++) {
                data.add(images.get(i));
            }
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        // Caps the picker's selection at maxPhotoCount before it starts.
        SelectedImages.setMaxCount(maxPhotoCount);
        this.activity.startActivity(intent);
    }

    public void checkCameraPermission(final FragmentActivity activity) {
        // Marks a dialog as showing during the permission flow; the failure, cancel and success
        // callbacks clear the flag again.
        DialogState.isShowing = true;
        PermissionDialogManager2.getInstance().requestCameraPermission(activity, new PermissionCallback2() {
            @Override
            public void onStart() {
                CallbackDispatcher.onStart(this);
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                DialogState.isShowing = false;
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                DialogState.isShowing = false;
            }

            @Override
            public void onFinish() {
                CallbackDispatcher.onFinish(this);
            }

            @Override
            public void onPermissionSuccess() {
                DialogState.isShowing = false;
                // The camera starts only after the grant, and takePhoto sets the flag again while
                // the camera is open.
                takePhoto();

            }

            @Override
            public void onGoToSetting(boolean goToSetting) {
                CallbackDispatcher.onGoToSetting(this, goToSetting);
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onCancelClick(View view) {
                DialogState.isShowing = false;
            }

            @Override
            public void onPermissionStatus(List permissions) {
                CallbackDispatcher.onPermissionStatus(this, permissions);
            }
        });
    }

    public void checkAlbumPermission(final FragmentActivity activity) {
        // Same flag handling as the camera flow, but success opens the album instead.
        DialogState.isShowing = true;
        PermissionDialogManager2.getInstance().showAlbumPermission(activity, new PermissionCallback2() {
            @Override
            public void onStart() {
                CallbackDispatcher.onStart(this);
            }

            @Override
            public void onPermissionFailure(List<String> deniedPermissions) {
                DialogState.isShowing = false;
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> deniedPermissions) {
                DialogState.isShowing = false;
            }

            @Override
            public void onFinish() {
                CallbackDispatcher.onFinish(this);
            }

            @Override
            public void onPermissionSuccess() {
                DialogState.isShowing = false;
                // After the grant this takes the same path as when the permission was already
                // held.
                openAlbum();
            }

            @Override
            public void onGoToSetting(boolean goToSetting) {
                CallbackDispatcher.onGoToSetting(this, goToSetting);
            }

            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onCancelClick(View view) {
                DialogState.isShowing = false;
            }

            @Override
            public void onPermissionStatus(List permissions) {
                CallbackDispatcher.onPermissionStatus(this, permissions);
            }
        });
    }

    /**
     * Returns the same bean every time and overwrites only the two text fields, so the device
     * details from fillDeviceInfo stay in place.
     */
    public final QjFeedBackBean collectFeedBack() {
        feedbackBean.setContent(editReason.getText().toString());
        feedbackBean.setPhoneNumber(editInfo.getText().toString());
        return feedbackBean;
    }

    public final void fillDeviceInfo() {
        int width = DensityUtils.getScreenWidth(activity);
        int height = DensityUtils.getScreenHeight(activity);
        // Width comes first, then a separator string, then height.
        String resolution = width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
        feedbackBean.setMachineVersion(DeviceInfo.getOsVersion());
        feedbackBean.setMachineType(DeviceUtils.getModel());
        feedbackBean.setResolvingPower(resolution);
        feedbackBean.setManufacture(DeviceUtils.getManufacturer());
        feedbackBean.setPositionInfo(AreaInfoStore.getPositionInfo());
        // Reads the network type from preferences, with an empty string as the default.
        String netInfo = PreferenceManager.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        feedbackBean.setNetworkType(netInfo);
    }

    public final void setupGallery() {
        adapter = new ImageAdapter(images);
        // Lays the photos out in a horizontal row, not reversed.
        gv.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false));
        gv.setAdapter(adapter);
    }

    public void takePhoto() {
        // With three photos the list has four entries, so another photo is refused with a message.
        if (images.size() == maxPhotoCount + 1) {
            AppUtils.showMessage(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent takePhotoIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The photo is written to a new temp file, shared through a FileProvider URI built
            // from the package name; its path is kept in photoPath for onActivityResult.
            File fileOutput = TempFileUtils.createImageFile();
            if (fileOutput != null) {
                AppUtils.printLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileOutput.getAbsolutePath());
                photoPath = fileOutput.getAbsolutePath();
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), fileOutput);
                takePhotoIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                activity.startActivityForResult(takePhotoIntent, 10086);
                // Set after launch and cleared when the result comes back.
                DialogState.isShowing = true;
            } else {
                AppUtils.showMessage(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Called by the host activity; 10086 is the camera request code used in takePhoto().
    public void onActivityResult(int requestCode, int resultCode) {
        // Clears the dialog flag whatever the result, then stops with a message if no photo path
        // was recorded.
        if (requestCode == 10086) {
            LogUtils2.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            DialogState.isShowing = false;
            if (AppUtils.isBlank(photoPath)) {
                AppUtils.showMessage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // On success the new photo takes the tile's last slot and the tile is added again, so
            // [a, tile] becomes [a, b, tile]. A cancelled capture leaves the list as it was.
            if (resultCode == Activity.RESULT_OK) {
                if (AppUtils.isEmpty(images)) {
                    return;
                }
                int size = images.size();
                QjImageInfoBean imageInfoBean = new QjImageInfoBean();
                imageInfoBean.path = photoPath;
                images.set(size - 1, imageInfoBean);
                images.add(placeholderImage);
                if (adapter != null) adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adapter over the shared images list, one row per entry including the add tile.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageHolder> {

        public List<QjImageInfoBean> items = new ArrayList<>();

        public ImageAdapter(List<QjImageInfoBean> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.qj_image_fl, null);
            ImageHolder imageHolder = new ImageHolder(view);
            return imageHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            // The last position is drawn as the add tile whatever it holds; images and items are
            // the same list here.
            if (position == images.size() - 1) {
                holder.bindItem("", true, position);
            } else {
                holder.bindItem(images.get(position).path, false, position);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Sets up the row either as the add tile or as a photo, then wires the delete and tap
         * listeners for this position.
         */
        public void bindItem(String url, boolean isSelfAdd, int position) {
            ImageView iv = itemView.findViewById(R.id.iv);
            ImageView delIv = itemView.findViewById(R.id.iv_del);

            if (isSelfAdd) {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(activity).load(R.mipmap.qj_add_image).into(iv);
                delIv.setVisibility(GONE);
                // The tile hides once it sits at index 3 or higher, that is, when three photos are
                // already present.
                if (position >= maxPhotoCount) {
                    iv.setVisibility(GONE);
                }
            } else {
                delIv.setVisibility(VISIBLE);
                // Photos are center-cropped, then their corners are rounded by 8dp converted to
                // pixels.
                RoundedCornersTransform transform = new RoundedCornersTransform(DensityUtils.dp2px(activity, 8.0F));
                ImageRequestOptions options = new ImageRequestOptions()
                        .transform(new CenterCropTransform(), transform);
                Glide.with(activity)
                        .load(url)
                        .apply(options)
                        .into(iv);
            }

            // Delete removes the position captured at this bind.
            delIv.setOnClickListener(v -> {
                Tracker.onClick(v);
                removeImageAt(position);
            });
            iv.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (isSelfAdd) {
                    // Refuses more picks once the list has more than maxPhotoCount entries, that
                    // is, three photos plus the tile. Otherwise it opens the picker dialog, whose
                    // choice goes to pickerListener.
                    if (activity != null && !AppUtils.isEmpty(images) && images.size() > maxPhotoCount) {
                        AppUtils.showToast(activity.getResources().getString(R.string.xt_feedback_max_photo_hint_prefix) + maxPhotoCount + activity.getResources().getString(R.string.xt_feedback_max_photo_hint_suffix));
                        return;
                    }
                    PhotoPickerDialog dialog = new PhotoPickerDialog(activity, pickerListener);
                    dialog.show();
                }
            });
        }
    }

    @OnClick
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before anything else runs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        // Only the submit button is handled; other ids fall through with no action.
        if (id == R.id.btn_submit) {
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.showShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }
            if (ClickThrottle.isLocked()) return;

            // The same five-character minimum that the reason watcher uses to set the button's
            // alpha.
            if (editReason.getText().length() < 5) {
                ToastUtils.showLong(activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + 5 + activity.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix));
                return;
            }
            // Disabled and dimmed before the service starts, so more taps do nothing.
            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);

            collectFeedBack();
            QjStatisticHelper.feedbackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(activity, QjFeedBackSubmitService.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), images);
            // True only when the list has at least two entries, meaning at least one real photo
            // besides the tile.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), !(AppUtils.isEmpty(images) || images.size() == 1));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), feedbackBean);
            // startService can throw, and the error is printed here instead of reaching the click
            // handler.
            try {
                activity.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @org.simple.eventbus.Subscriber()
    public void onCommitSuccess(QjFeedbackCommitSuccessEvent event) {
        // A successful commit closes the host activity.
        this.activity.finish();
    }

    @org.simple.eventbus.Subscriber()
    public void onReceiveList(ImageListEvent event) {
        // A non-empty list replaces all current photos and the tile is added back at the end; an
        // empty list leaves the strip unchanged.
        ArrayList<QjImageInfoBean> list = event.getImages();
        if (!AppUtils.isEmpty(list)) {
            images.removeAll(images);

            images.addAll(list);
            images.add(placeholderImage);
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }
}
