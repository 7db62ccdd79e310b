/*
 * Shows the images of one folder in a grid, with a bottom bar for the current selection. init
 * registers for FinishEvent, binds views through ButterKnife, reads the folder from the intent,
 * sorts its images and gives them to an ImageGridAdapter. refreshBottomInfo shows either the empty
 * hint or the count from the shared SelectedImages list, and onResume redraws both. The buttons
 * open the preview, finish the whole picker by posting FinishEvent, or toggle the shared
 * StoragePaths.enabled flag.
 */
package com.pridenor.main.modules.image;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.CommonUtils;
import unnamed.FinishEvent;
import unnamed.ImageGridAdapter;
import unnamed.SelectedImages;
import unnamed.StringDecoder;
import unnamed.StoragePaths;

public class QjImageFolderDeatilsActivity extends QjBaseImageActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_cancel)
    public TextView btnCancel;

    @BindView(R.id.tool_bar)
    public Toolbar toolBar;
    @BindView(R.id.gv)
    public GridView gv;


    @BindView(R.id.btn_look)
    public TextView btnLook;
    @BindView(R.id.tv_origin)
    public TextView tvOrigin;
    @BindView(R.id.btn_send)
    public TextView btnSend;


    @BindView(R.id.tv_imagenums)
    public TextView tvImagenums;
    @BindView(R.id.fl_haschooseimage)
    public FrameLayout flHaschooseimage;
    @BindView(R.id.tv_dissend)
    public TextView tvDissend;


    /**
     * Images of the folder passed in the intent, sorted in place in init; null when no folder was
     * passed.
     */
    private ArrayList<QjImageInfoBean> images;

    private ImageGridAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override public void setStatusBar() {

    }


    /**
     * Closes this screen when any picker screen posts FinishEvent; registration happens in init
     * and ends in onDestroy.
     */
    @Subscriber
    public void finishActivity(FinishEvent event) {

        finish();

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick({R.id.btn_look, R.id.btn_send, R.id.tv_origin,R.id.btn_cancel})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_look:  //开启预览页面
                Intent intent = new Intent(this, QjPreviewImageActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_send:
                // Both send and cancel post FinishEvent, so the folder list underneath also
                // finishes.
                CommonUtils.finishWithEvent(this);
                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;
            case R.id.tv_origin:


                // Flips the shared flag and shows its new state: colorPrimary with the qj_rd_s
                // icon when on, color4a with qj_rd_n when off. The flag is static, so the choice
                // outlives this screen.
                if (StoragePaths.enabled) {
                    tvOrigin.setTextColor(context.getResources().getColor(R.color.color4a));
                    tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_rd_n, 0, 0, 0);

                    StoragePaths.enabled = false;
                } else {
                    tvOrigin.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    tvOrigin.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.qj_rd_s, 0, 0, 0);

                    StoragePaths.enabled = true;
                }
                break;
            case R.id.btn_cancel:
                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Redraws the grid and the bottom bar on every return to this screen, so changes made to
        // the shared selection while another screen was on top show here.
        if(adapter != null){

            adapter.notifyDataSetChanged();

            refreshBottomInfo();

        }

    }





    /**
     * An empty selection shows tvDissend and hides the count frame; otherwise, for example with
     * three selected images, the frame is shown with the text 3.
     */
    public void refreshBottomInfo(){

        int size = SelectedImages.selectedImages.size() ;

        if(size == 0){

            tvDissend.setVisibility(View.VISIBLE);

            flHaschooseimage.setVisibility(View.GONE);

        }else{

            tvDissend.setVisibility(View.GONE);

            flHaschooseimage.setVisibility(View.VISIBLE);

            tvImagenums.setText(size + "");

        }

    }





    @Override
    public void init() {

        EventBus.getDefault().register(this);

        // context was set to this in the base onCreate before init, so this binds this activity;
        // the views must be bound before refreshBottomInfo below touches them.
        ButterKnife.bind(QjImageFolderDeatilsActivity.this.context);
        refreshBottomInfo();

        QjImageFolderBean folder = (QjImageFolderBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if(folder != null){

            tvTitle.setText(folder.getName());

            images = folder.getImages();

            if(images != null && !images.isEmpty()){

                // Orders the list by the image bean's own comparison; the folder's list itself is
                // reordered.
                Collections.sort(images);

            }

        }


        // images may still be null here when the intent carried no folder.
        adapter = new ImageGridAdapter(this, images);

        gv.setAdapter(adapter);
    }

    @Override public int getLayoutId() {
        return R.layout.qj_activity_image_folder_deaitls_new;
    }

}
