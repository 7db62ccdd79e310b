/*
 * Submits user feedback in the background from an intent that carries a feedback bean, a flag for
 * attached images and, when the flag is set, the image list. Without images the bean is posted at
 * once. With images, the first missing file is dropped and each remaining image is compressed
 * asynchronously. The results are then uploaded, the returned URLs are joined into the bean's
 * image URL, and only then is the bean posted. The fields feedBackBean and imageInfos carry state
 * from onHandleIntent into these callbacks, and success and error both broadcast the same commit
 * event and show a toast.
 */
package com.pridenor.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.pridenor.main.modules.feedback.bean.QjFeedBackBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.service.main.event.QjFeedbackCommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

import unnamed.AppUtils;
import unnamed.BaseCallback;
import unnamed.CompressFilter;
import unnamed.CompressListener;
import unnamed.FeedbackApi;
import unnamed.ImageCompressor;
import unnamed.ImageUrlsListener;
import unnamed.Logger;
import unnamed.NetworkUtils3;
import unnamed.ServiceFactory2;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.UpgradeActions;

/** 上传反馈数据的服务，有图片时先压缩图片再上传 */
public class QjFeedBackSubmitService extends IntentService {

	/**
	 * Replaced by the intent's list when images are attached; otherwise it stays empty.
	 */
	public ArrayList<QjImageInfoBean> imageInfos = new ArrayList<>();
	public QjFeedBackBean feedBackBean;
	public boolean hasImages;
	public final FeedbackApi api = ServiceFactory2.create(FeedbackApi.class);

	// 只移除第一个不存在的图片
	public final void removeMissingFiles(List<QjImageInfoBean> imgList) {
		if (imgList == null || imgList.isEmpty()) {
			return;
		}
		Iterator<QjImageInfoBean> iterator = imgList.iterator();
		while (iterator.hasNext()) {
			QjImageInfoBean next = iterator.next();
			if (!new File(next.path).exists()) {
				iterator.remove();
				return;
			}
		}
	}

	public final String joinUrls(List<String> urls) {
		String str = "";
		if (AppUtils.isListEmpty(urls)) {
			return "";
		}
		// Marks that a URL has already been written, so the separator goes before every non-empty
		// URL except the first; for example a, empty, b gives a, separator, b.
		boolean z  = false;
		for (int i = 0; i < urls.size(); i++) {
			String str2 = urls.get(i);
			if (!TextUtils.isEmpty(str2)) {
				if (z) {
					str = (str + StringDecoder.decode(new byte[]{}, new byte[]{})) + str2;
				} else {
					str = str + str2;
					z = true;
				}
			}
		}
		return str;
	}

	public final void uploadImages(ArrayList<File> arrayList) {
		for (File file : arrayList) {
			Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getPath());
		}
		UpgradeActions.companion.getInstance().uploadFiles(arrayList, new ImageUrlsListener() {
			@Override
			public void onImageUrlsReady(List<String> updatedUrls) {

				// A null or empty URL list leaves the bean's image URL unchanged, but the feedback
				// is still submitted.
				if (updatedUrls != null && !updatedUrls.isEmpty()) {
					feedBackBean.setImgUrl(joinUrls(updatedUrls));
				}
				submitFeedback();
			}
		});
	}
	public QjFeedBackSubmitService() {
		super(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}
	@Override
	public void onCreate() {
		super.onCreate();
	}
	@Override
	public void onHandleIntent(Intent intent) {
		//如果没有图片,直接发起提交
		hasImages = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
		feedBackBean = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (hasImages) {
			// Compression and upload continue on callbacks, so on this path onHandleIntent returns
			// before the feedback is posted.
			imageInfos = (ArrayList) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			compressImages(imageInfos);
		} else {
			submitFeedback();
		}
	}

	public final void compressImages(ArrayList<QjImageInfoBean> imgList) {
		final int size;
		final ArrayList<File> processedFiles = new ArrayList<>();
		removeMissingFiles(imgList);
		if (!AppUtils.isListEmpty(imgList)) {
			size = imgList.size();
			for (int i = 0; i < size; i++) {
				String str = imgList.get(i).path;
				// Every call gets the same total; with three images, upload starts on the third
				// finished callback, whatever order they finish in.
				compressImage(str, imgList.size(), processedFiles);
			}
		} else {
			// Reached when the list was null or empty after the removal, so the feedback is posted
			// without images.
			submitFeedback();
		}
	}
	// 压缩失败时使用原图，全部图片处理完后开始上传
	public void compressImage(final String path, final int total, final ArrayList<File> files) {
		ImageCompressor.with(this).load(path).ignoreBy(100).filter(new CompressFilter() {
			@Override
			public boolean accept(String s) {
				// Only paths that are non-empty and lack the tested suffix are accepted for
				// compression.
				return !TextUtils.isEmpty(s) &&
						!s.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}).setCompressListener(new CompressListener() {
			@Override
			public void onStart() {}

			@Override
			public void onSuccess(File file) {

				files.add(file);
				if (files.size() == total) {
					uploadImages(files);
				}
			}

			@Override
			public void onError(Throwable th) {
				// On failure the original file is added instead, so the count still reaches the
				// total and one bad image does not block the upload.
				files.add(new File(path));
				if (files.size() == total) {
					uploadImages(files);
				}
			}
		}).launch();
	}
	public void enqueueCall(Call call, final Callback callBack) {
		// A null call or callback means nothing is sent and no callback fires.
		if (call == null || callBack == null) {
			return;
		}
		call.enqueue(callBack);
	}
	public final void submitFeedback() {
		// The whole bean, including any image URL set after upload, is serialized as the request
		// body.
		String json = new Gson().toJson(feedBackBean);
		MediaType parse =
				MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
		RequestBody create = RequestBody.create(parse, json);

		enqueueCall(api.commitFeedback(create),
				new BaseCallback<BaseResponse>() {

					@Override
					public void onSuccess(BaseResponse response) {
						EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());
						// Showing the toast is guarded, so a failure there is only logged.
						try {
								ToastUtils.showWithGravity(getResources().getString(R.string.xt_feedback_submit_success_hint),Gravity.CENTER);

						} catch (Exception e) {
							Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
							e.printStackTrace();
						}
					}

					@Override
					public void onError(String error) {
						EventBus.getDefault().post(new QjFeedbackCommitSuccessEvent());

						try {
							// The toast tells a missing network connection apart from a failed
							// request.
							if (NetworkUtils3.isConnected(getApplicationContext())) {
								ToastUtils.showWithGravity(getResources().getString(R.string.xt_feedback_submit_fail_hint),Gravity.CENTER);
							} else {
								ToastUtils.showWithGravity(getResources().getString(R.string.xt_comm_network_error_tips),Gravity.CENTER);
							}
						} catch (Exception e) {
							Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
							e.printStackTrace();
						}
					}
				});
	}
}
