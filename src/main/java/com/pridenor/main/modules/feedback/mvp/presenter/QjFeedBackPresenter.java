/*
 * Presenter for the feedback screen that sits between FeedBackModel and FeedBackView. It runs the
 * album and camera permission requests through PermissionDialogManager2 and, once a permission is
 * granted, tells the view to open the album or take a photo. The static DialogState.requesting
 * flag is raised before each request and lowered in the granted, denied, dismissed and
 * never-ask-again callbacks. Helpers turn image beans into File objects and join list entries into
 * one string, and submitting first checks the network.
 */
package com.pridenor.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.BasePresenter;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.AppUtils;
import unnamed.DialogState;
import unnamed.FeedBackModel;
import unnamed.FeedBackView;
import unnamed.PermissionCallback2;
import unnamed.PermissionDialogManager2;
import unnamed.StringDecoder;

/**
 * 描述：  用户反馈页面
 */
public class QjFeedBackPresenter extends BasePresenter<FeedBackModel, FeedBackView> {

    /**
     * These injected references are public and are set to null in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityTracker mAppManager;
    public AppManager mImageLoader;
    public Application mApplication;


    private final Dialog mDialogFailed = null;           // 对话框；操作失败
    private final Dialog mDialogNever = null;

    public QjFeedBackPresenter(FeedBackModel model, FeedBackView rootView) {
        super(model, rootView);
    }


    /**
     * description: 申请储存读写权限
     */
    public void requestStoragePermission(FragmentActivity _activity) {
        // The flag is raised before the dialog opens so other code can see that a permission
        // request is pending. Each result callback below lowers it again.
        DialogState.requesting = true;
        PermissionDialogManager2.getInstance().showAlbumPermission(_activity, new PermissionCallback2() {


            @Override
            public void onGranted() {
                DialogState.requesting = false;
                // The view opens the album only on a grant. Denial, dismissal and never-ask-again
                // just lower the flag.
                mRootView.lookPhoto();
            }

            @Override
            public void onDenied(List<String> permissions) {
                DialogState.requesting = false;
            }

            @Override
            public void onDismiss(View view) {
                DialogState.requesting = false;
            }

            @Override
            public void onNeverAskAgain(List<String> permissions) {
                DialogState.requesting = false;
            }

            // A click inside the dialog leaves the flag raised, so clearing it depends on one of
            // the other callbacks firing.
            @Override
            public void onViewClick(View view) {
            }

        });
    }

    /**
     * 摄像头使用权限
     */
    public void requestCameraPermission(FragmentActivity _activity) {
        // Same flag handling as the storage request, this time for the camera permission.
        DialogState.requesting = true;
        PermissionDialogManager2.getInstance().requestCameraPermission(_activity, new PermissionCallback2() {

            @Override
            public void onGranted() {
                DialogState.requesting = false;
                // The camera is launched only after the permission has been granted.
                mRootView.takePhoto();
            }

            @Override
            public void onDenied(List<String> permissions) {
                DialogState.requesting = false;
            }

            @Override
            public void onDismiss(View view) {
                DialogState.requesting = false;
            }

            @Override
            public void onNeverAskAgain(List<String> permissions) {
                DialogState.requesting = false;
            }

            @Override
            public void onViewClick(View view) {
            }
        });
    }

    /**
     * For input that AppUtils.isListEmpty reports as empty, this returns a new empty list rather
     * than null.
     */
    private ArrayList<File> setFile(ArrayList<QjImageInfoBean> photoEntities) {
        ArrayList<File> dataList = new ArrayList<>();
        if (!AppUtils.isListEmpty(photoEntities)) {
            int count = photoEntities.size();
            for (int i = 0; i < count - 1; i++) {
                File file = new File(photoEntities.get(i).path);
                if (!file.exists()) {
                    file.mkdir();
                }
                dataList.add(file);
            }
        }
        return dataList;
    }

    public void uploadImage(ArrayList<QjImageInfoBean> photoEntities, QjFeedBackBean feedBackReq) {

    }

    /**
     * description: 拼接网络图片
     */
    private String setImageUrl(List list) {
        // Builds the string by appending each element and placing the decoded separator after
        // every element except the last. For example, a list of a, b, c yields a, separator, b,
        // separator, c. An empty list yields an empty string.
        String ulr = "";
        if (!AppUtils.isListEmpty(list)) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                if (i == list.size() - 1) {
                    ulr = ulr + list.get(i);
                } else {
                    ulr = ulr + list.get(i) + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
        return ulr;
    }

    public void submitFeedBack(QjFeedBackBean feedBackReq) {
        // The network check uses the view's activity, so the view must still be attached. When the
        // network is unavailable, a message is shown through the view.
        if (!AppUtils.isNetworkAvailable(mRootView.getActivity())) {
            mRootView.showMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestQqGroup() {

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected references are then cleared so this presenter
        // no longer holds the Application or the other helpers after the screen is destroyed.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
