/*
 * Shows a dialog with two action buttons and a cancel button, and passes the text of the tapped
 * action button to a ResultCallback. show and show2 create a new PickerDialog each time. Its
 * constructor inflates the layout through createView, which binds the view fields and click
 * handlers on this outer object. Action clicks hand the button text to callback.onResult and then
 * dismiss the stored dialog, while cancel only dismisses it. callback is called without a null
 * check, so it must be set before any action is tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

/**
 * 选择图片对话框
 */
public class PhotoPickerDialog {

    //对话框
    public PickerDialog dialog;
    //View
    public FrameLayout shareLayout;
    public TextView fromPhotoView;
    public TextView takePhotoView;
    public TextView cancelView;
    //环境
    public final Context context;
    //响应点击结果
    public final ResultCallback callback;

    //构造函数
    public PhotoPickerDialog(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final View inflateView(Context context) {
        // With a null parent, the root's layout_ attributes from the XML are ignored; the size
        // comes from the window layout that show2 sets.
        View view = LayoutInflater.from(context).inflate(R.layout.qj_layout_getphoto_dialog, null);
        //绑定视图
        this.shareLayout = view.findViewById(R.id.share_blue_layout);
        this.fromPhotoView = view.findViewById(R.id.fromphoto);
        this.takePhotoView = view.findViewById(R.id.takephoto);
        this.cancelView = view.findViewById(R.id.btn_cancel);
        //事件监听
        this.fromPhotoView.setOnClickListener(PhotoPickerDialog.this::onFromPhotoClick);
        this.takePhotoView.setOnClickListener(PhotoPickerDialog.this::onTakePhotoClick);
        this.cancelView.setOnClickListener(PhotoPickerDialog.this::onCancelClick);
        return view;
    }

    //________________________________________________________________________________点击事件

    private void onFromPhotoClick(View v) {
        Tracker.onClick(v);
        TextView view = (TextView) v;
        // Callers tell the two actions apart only by this label text, so changing the button
        // strings changes what the callback receives.
        this.callback.onResult(view.getText().toString());
        this.dialog.dismiss();
    }

    private void onTakePhotoClick(View v) {
        Tracker.onClick(v);
        TextView view = (TextView) v;
        this.callback.onResult(view.getText().toString());
        this.dialog.dismiss();
    }

    private void onCancelClick(View v) {
        Tracker.onClick(v);
        TextView view = (TextView) v;
        this.dialog.dismiss();
    }

    /**
     * A static bridge that the inner PickerDialog's constructor uses to build its content from the
     * outer object.
     */
    public static View createView(PhotoPickerDialog pickerDialog, Context context) {
        return pickerDialog.inflateView(context);
    }


    /**
     * 自定义对话框
     */
    public class PickerDialog extends Dialog {

        public PickerDialog(@NonNull Context context) {
            super(context, R.style.DialogTheme);
            // The content is set in the constructor, so all views and handlers are bound before
            // show2 adjusts the window and calls show.
            setContentView(createView(PhotoPickerDialog.this, context));
        }

        @Override
        public void show() {
            super.show();
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }
    }

    /**
     * 显示对话框
     */
    public void show2() {
        // Each call replaces dialog, and the click handlers always dismiss the latest one;
        // getWindow is dereferenced without a check.
        this.dialog = new PickerDialog(this.context);
        //设置对话框显示位置
        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.show();
    }

    // _______________________________________________________________________________ 回调函数
    /**
     * 响应结果回调接口
     */
    public interface ResultCallback {
        /** The chosen action's text; by default handed to {@link #onSelected(String)}. */
        default void onResult(String result) {
            // By default the result goes straight to onSelected, so an implementer may override
            // either method; onSelected itself does nothing unless overridden.
            onSelected(result);
        }

        default void onSelected(String action) {
        }
    }

    /** The name the feedback page calls: {@link #show2()}. */
    public void show() {
        show2();
    }

}
