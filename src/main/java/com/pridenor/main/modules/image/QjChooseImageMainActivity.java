/*
 * Lists the device's images grouped into folders. init registers for FinishEvent, sets up the list
 * view, seeds the shared SelectedImages selection from the intent and starts getData. getData
 * reads the MediaStore images table on a background thread, turns each row into an image bean via
 * autoFillData and files it into a folder in list via getFolder. When the cursor reaches its last
 * row, a message to handler hands list to an ImageFolderAdapter on the main thread. A FinishEvent,
 * or the cancel button, closes the screen.
 */
package com.pridenor.main.modules.image;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.BackgroundExecutor;
import unnamed.DensityUtils;
import unnamed.FinishEvent;
import unnamed.ImageFolderAdapter;
import unnamed.SelectedImages;
import unnamed.StringDecoder;

public class QjChooseImageMainActivity extends QjBaseImageActivity {

    /**
     * Pattern whose first capture group is taken as the folder name for an image path.
     */
    private static final String REGEX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Same object as the inherited context field; it is passed to the adapter and to the density
     * conversion.
     */
    private final Context context = this;

    /**
     * Folders in first-seen order; each getData run builds a new list, which is filled on the
     * background thread before the adapter is created.
     */
    private List<QjImageFolderBean> list;
    private Toolbar tool_bar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void setStatusBar() {

    }

    private ListView mListView;
    public TextView btn_cancel;



    private final void getData() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A null projection returns every column; autoFillData reads the ones it needs by
                // name.
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                list = new ArrayList<QjImageFolderBean>();
                // With no cursor, list stays empty and no message is sent, so the list view gets
                // no adapter.
                if (cursor == null) {
                    return;
                }
                while (cursor.moveToNext()) {
                    autoFillData(cursor);
                    // The adapter is created only after the last row has been grouped, so it sees
                    // the complete list.
                    if (cursor.isLast()) {
                        handler.sendEmptyMessage(0);
                    }
                }
                cursor.close();
            }
        });
    }


    /**
     * Copies one cursor row into a new image bean and files it under its folder; the cursor must
     * already be positioned on a row.
     */
    private final void autoFillData(Cursor cursor) {
        QjImageInfoBean image = new QjImageInfoBean();
        String imageId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String dateadd = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));

        image.id = imageId;
        image.path = path;
        image.setDateadd(dateadd);
        getFolder(image);


    }

    /**
     * Returns group 1 of the first match; when the path does not match, the decoded fallback name
     * is returned instead.
     */
    private String getFileDirName(String dataPath) {
        // 取正则的第一组作为文件夹名
        final Pattern p = Pattern.compile(REGEX);
        final Matcher m = p.matcher(dataPath);
        if (m.find()) {
            return m.group(1);
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Linear search by folder name: an image whose directory name equals an existing folder's name
     * is appended there, otherwise a new folder holding just this image is appended to list. For
     * example, three images from the same directory give one folder with three images, in cursor
     * order.
     */
    private final void getFolder(QjImageInfoBean folder) {

        String path = folder.path;

        String dataPath = getFileDirName(path);

        for (QjImageFolderBean fd : list) {

            if (dataPath.equals(fd.getName())) {

                fd.getImages().add(folder);

                return;

            }

        }



        QjImageFolderBean f = new QjImageFolderBean();

        f.setName(dataPath);

        f.getImages().add(folder);

        list.add(f);

    }



    /**
     * Created on the main thread along with the activity, so handleMessage runs there and may
     * touch mListView; message 0 is the only one handled.
     */
    private final Handler handler = new Handler(){

        public void handleMessage(Message msg) {

            if(msg.what == 0){

                mListView.setAdapter(new ImageFolderAdapter(context, list));

            }

        }

    };



    @Override

    public void onDestroy() {

        super.onDestroy();

        // Pairs with the register call in init, so the destroyed activity no longer receives
        // FinishEvent.
        EventBus.getDefault().unregister(this);

    }



    /**
     * Runs whenever a FinishEvent is posted, including those posted by the details screen's send
     * and cancel buttons.
     */
    @Subscriber

    public void finishActivity(FinishEvent event) {

        finish();

    }



    @Override

    public void init() {

        EventBus.getDefault().register(this);

        mListView = (ListView) findViewById(R.id.lv);



        mListView.setDivider(null);

        mListView.setSelector(android.R.color.transparent);

        mListView.setCacheColorHint(0);

        //设置分割线的高度

        int height = DensityUtils.toPx(context, 1.0F);

        mListView.setDividerHeight(height);



        btn_cancel = (TextView) findViewById(R.id.btn_cancel);



        ArrayList selectedImages = (ArrayList) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));



        // Without a selection in the intent, the shared selection is emptied; otherwise the passed
        // list replaces it, and the details screen counts from it.
        if(selectedImages == null){

            SelectedImages.clearImages();

        }else{

            SelectedImages.selectedImages = selectedImages;

        }

        getData();



        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                Tracker.onClick(v);

                // Posting before finishing also closes the other open picker screens that
                // subscribe to FinishEvent.
                EventBus.getDefault().post(new FinishEvent());

                finish();

            }

        });

    }



    @Override

    public int getLayoutId() {

        return R.layout.qj_activity_choose_main_new;

    }

}
