/*
 * Shared base for news and ad rows in a RecyclerView, holding the helpers that subclasses call
 * from setData. Images load through Glide with rounded-corner options built in the constructor;
 * the requestOptions field feeds the two-argument loadImageView and is overwritten by
 * setThreePicData, so later loads on the same holder use the three-picture options. Click helpers
 * report monitor URLs through MonitorReporter and then open a deep link, a web page or a routed
 * activity, with ClickGuard dropping rapid repeats. Other helpers toggle ad labels, size a single
 * image and pick a download-state label from a DownloadTask. Several text checks compare on-screen
 * label text with decoded constants, so a label's text doubles as its state.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.functions.libary.download.DownloadTask;
import com.gnweather.fuqi.R;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.ActivityRouter;
import unnamed.AdCloseListener;
import unnamed.AppInstallChecker;
import unnamed.CenterCrop;
import unnamed.ClickGuard;
import unnamed.DensityUtils;
import unnamed.DisplayUtil;
import unnamed.FileOpenUtil;
import unnamed.ImageRequestOptions;
import unnamed.MonitorReporter;
import unnamed.RequestConfig;
import unnamed.RoundedCornerTransform;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.ToastHelper2;
import unnamed.WebPageLauncher;

public class QjBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Default options for loadImageView(ImageView, String); built in the constructor and replaced
     * by setThreePicData.
     */
    public ImageRequestOptions requestOptions;
    public AdCloseListener adCloseListener;

    /** Shows a news item; each kind of row shows it its way. */
    public void setData(QjInfoItemBean item, int position, boolean hideTime) {
    }

    public QjBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        // Placeholder, error and fallback share one drawable; images are centre-cropped and then
        // all corners are rounded by 5 dp, converted to pixels for the device density.
        requestOptions = new ImageRequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5)
                .transform(
                        new CenterCrop(),
                        new RoundedCornersTransform(DensityUtils.dip2px(itemView.getContext(), 5.0F))
                );
    }

    public void setAdCloseListener(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    public void loadImageView(ImageView imageView, String imageUrl) {
        loadImageView(imageView, imageUrl, requestOptions);
    }

    public void setThreePicData(QjInfoItemBean item,
                                ImageView picLeftImage, ImageView picMiddleImage, ImageView picRightImage) {

        if (item == null) {
            return;
        }
        // Overwrites the field, not a local: the middle picture gets centre-crop with no rounding,
        // and any later two-argument loadImageView on this holder uses these options too.
        requestOptions = new ImageRequestOptions()
                .transform(
                        new CenterCrop()
                ).placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3);

        RoundedCornerTransform leftRightCornerTransform = new RoundedCornerTransform(itemView.getContext(),
                DensityUtils.dpToPx(itemView.getContext(), 3.0F));
        // The right picture's transform below gets the complementary flag pattern, so each corner
        // rounded here is left square there and vice versa.
        leftRightCornerTransform.setCorners(true, false, true, false);
        ImageRequestOptions requestLeftOptions = new ImageRequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .optionalTransform(new CenterCrop(), leftRightCornerTransform);

        RoundedCornerTransform leftRightCornerTransform2 = new RoundedCornerTransform(itemView.getContext(),
                DensityUtils.dpToPx(itemView.getContext(), 3.0F));
        leftRightCornerTransform2.setCorners(false, true, false, true);
        ImageRequestOptions requestRightOptions = new ImageRequestOptions()
                .placeholder(R.drawable.qj_common_img_default_corner_3)
                .error(R.drawable.qj_common_img_default_corner_3)
                .fallback(R.drawable.qj_common_img_default_corner_3)
                .optionalTransform(new CenterCrop(), leftRightCornerTransform2);
        // Each picture loads only if the list has enough entries; with two URLs the right
        // ImageView is not loaded and keeps its current drawable.
        if (item.getImage_urls() != null && item.getImage_urls().size() > 0) {
            loadImageView(picLeftImage, item.getImage_urls().get(0), requestLeftOptions);
        }
        if (item.getImage_urls() != null && item.getImage_urls().size() > 1) {
            loadImageView(picMiddleImage, item.getImage_urls().get(1), requestOptions);
        }
        if (item.getImage_urls() != null && item.getImage_urls().size() > 2) {
            loadImageView(picRightImage, item.getImage_urls().get(2), requestRightOptions);
        }

    }

    /**
     * Starts the launch intent that PackageManager returns for package pn.
     */
    private void installApp(Context context, String pn) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(pn);
        context.startActivity(intent);
    }

    //文件下载广告相关逻辑
    public void creativeViewClickAction(QjInfoItemBean item, TextView downloadTipText) {
        if (item == null) {
            return;
        }
        // Only items where isYidianInfo() is true are handled; other items leave the click with no
        // effect.
        if (item.isYidianInfo()) {
            String url = item.getActionUrl();
            // The branch is chosen by comparing the label currently shown in downloadTipText with
            // decoded constants, the same labels setViewData writes.
            if (TextUtils.equals(downloadTipText.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                //安装
                installApp(itemView.getContext(), item.getPn());
            } else if (!TextUtils.equals(downloadTipText.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (TextUtils.equals(downloadTipText.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    //文件下载
                    String fileName = "";
                    // fileName starts empty, so the name is always guessed from the URL and a
                    // decoded MIME type, matching how setViewData derives it.
                    if (TextUtils.isEmpty(fileName)) {
                        String mimetype = StringDecoder.decode(new byte[]{}, new byte[]{});
                        fileName = URLUtil.guessFileName(url, "", mimetype);
                    }
                    // Built from the same URL and file name as in setViewData, so both point at
                    // the same file; here only its path is passed to FileOpenUtil.
                    DownloadTask taskBean = new DownloadTask.Builder(itemView.getContext(), url).setFileName(fileName).build();
                    FileOpenUtil.open(itemView.getContext(), taskBean.getFilePath());
                } else {
                    // When the label matches, a long toast is shown and the label is replaced, so
                    // the next click reads the new text.
                    if (TextUtils.equals(downloadTipText.getText().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Toast toast = Toast.makeText(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_LONG);
                        ToastHelper2.show(toast);
                        downloadTipText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    //上报点击
                    if (item.getCdMonitorUrls() != null) {
                        // Both monitor lists are reported whenever non-null, whether or not the
                        // label branch above ran.
                        MonitorReporter.getInstance().report(itemView.getContext(), item.getCdMonitorUrls());
                    }
                    if (item.getStdMonitorUrls() != null) {
                        MonitorReporter.getInstance().report(itemView.getContext(), item.getStdMonitorUrls());
                    }
                }
            }
        }
    }

    public void itemClickAction(QjInfoItemBean item, View view) {
        if (item == null) {
            return;
        }
        // Rapid repeat clicks return here before any reporting or navigation.
        if (ClickGuard.isThrottled()) {
            return;
        }
        // A non-empty deep link takes precedence: the method returns after the attempt and never
        // falls through to the web page.
        if (!TextUtils.isEmpty(item.getDeepLinkUrl())) {
            //间接唤起
            boolean isDeeplinkOpen = false;
            try {
                //上报间接唤起点击监控
                if (item.getAlMonitorUrls() != null) {
                    // Reported before the launch attempt, so these URLs are sent even if no
                    // activity handles the link.
                    MonitorReporter.getInstance().report(itemView.getContext(), item.getAlMonitorUrls());
                }
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.parse(item.getDeepLinkUrl()));
                itemView.getContext().startActivity(intent);
                // Set only after startActivity returns; any exception, such as no activity
                // matching the intent, leaves it false and triggers the failure monitors below.
                isDeeplinkOpen = true;
            } catch (Exception e) {
            }
            if (!isDeeplinkOpen) {
                if (item.getAlfMonitorUrls() != null) {
                    MonitorReporter.getInstance().report(itemView.getContext(), item.getAlfMonitorUrls());
                }
            }
            return;
        }

        //广告点击上报click
        if (item.getClickMonitorUrls() != null) {
            MonitorReporter.getInstance().report(itemView.getContext(), item.getClickMonitorUrls());
        }
        String url = item.getUrl();
        // String.replace rewrites every occurrence of the decoded substring before the page is
        // launched.
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        WebPageLauncher.launch(url, item.getTitle());
    }

    /**
     * Routes to a page through ActivityRouter with a Bundle instead of WebPageLauncher, and
     * reports no monitor URLs; isAd is forwarded as one of the extras.
     */
    public void itemClickActionTwo(QjInfoItemBean item, View view, boolean isAd) {
        if (item == null) {
            return;
        }
        if (ClickGuard.isThrottled()) {
            return;
        }
        Bundle params = new Bundle();

        String url = item.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = url.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);//页面地址
        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getTitle()); //页面标题
        // This flag is always true for every call.
        params.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        params.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isAd);
        ActivityRouter.open(itemView.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), params);

    }

    public void setOneImageLayoutParams178ForNormal(View imageView, Context context, int mPaddingLeftRight) {

        if (imageView == null) {
            return;
        }
        // The view's layout params must be MarginLayoutParams, otherwise the cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) (DisplayUtil.getScreenWidth(context) - mPaddingLeftRight);
        // Height keeps a 1.78 width-to-height ratio; for example a 1080 px screen with 60 px
        // padding gives width 1020 and height (int)(1020 / 1.78) = 573.
        layoutParams.height = (int) (layoutParams.width / 1.78f);
        imageView.setLayoutParams(layoutParams);
    }

    public void setAdLayoutShow(QjInfoItemBean item, TextView tipsView,
                                TextView sourceView,
                                TextView readCountView,
                                ImageView closeImg) {
        // A null item or any other ctype takes the else branch and hides all four views.
        if (item != null && TextUtils.equals(item.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (sourceView != null) {
                sourceView.setVisibility(View.VISIBLE);
            }
            if (closeImg != null) {
                closeImg.setVisibility(View.VISIBLE);
            }
            if (tipsView != null) {
                tipsView.setVisibility(View.VISIBLE);
            }

            if (readCountView != null) {
                readCountView.setVisibility(View.VISIBLE);
                int readCountNum = item.getSee_nums();
                // Counts above 10000 are shown in units of ten thousand, e.g. 25000 is passed to
                // the decoded format as 2.5; exactly 10000 takes the plain branch, and zero or
                // negative counts hide the view.
                if (readCountNum > 10000) {
                    readCountView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ((float) readCountNum / 10000)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else if (readCountNum > 0) {
                    readCountView.setText(readCountNum + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    readCountView.setVisibility(View.GONE);
                }
            }
        } else {


            if (sourceView != null) {
                sourceView.setVisibility(View.GONE);
            }
            if (closeImg != null) {
                closeImg.setVisibility(View.GONE);
            }
            if (tipsView != null) {
                tipsView.setVisibility(View.GONE);
            }

            if (readCountView != null) {
                readCountView.setVisibility(View.GONE);
            }
        }
    }


    public void setViewData(QjInfoItemBean item, TextView titleTextView, TextView contentTextView, TextView sourceTextView, String contentCornerNewsImage) {
        if (item == null) {
            return;
        }
        String url = item.getActionUrl();
        // An empty source falls back to a decoded default label.
        if (!TextUtils.isEmpty(item.getSource())) {
            sourceTextView.setText(item.getSource());
        } else {
            sourceTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Summary is preferred; the title is used only when the summary is empty.
        titleTextView.setText(TextUtils.isEmpty(item.getSummary()) ? item.getTitle() : item.getSummary());

        // Rows whose template equals contentCornerNewsImage hide the content line and skip the
        // download-state lookup.
        if (TextUtils.equals(item.getTemplate(), contentCornerNewsImage)) {
            contentTextView.setVisibility(View.GONE);
        } else {
            contentTextView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getPn())) {
                // An installed package gets its own label and returns before any download lookup.
                boolean isInstalled = AppInstallChecker.isInstalled(itemView.getContext(), item.getPn());
                if (isInstalled) {
                    contentTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            // With no action URL the content view keeps whatever text it already had.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            String fileName = "";
            if (TextUtils.isEmpty(fileName)) {
                String mimetype = StringDecoder.decode(new byte[]{}, new byte[]{});
                fileName = URLUtil.guessFileName(url, "", mimetype);
            }
            // The task's state picks one of three labels: completed first, then downloading, else
            // a default; creativeViewClickAction later branches on these same label texts.
            DownloadTask taskBean = new DownloadTask.Builder(itemView.getContext(), url).setFileName(fileName).build();
            if (taskBean.isCompleted()) {
                contentTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (taskBean.isDownloading()) {
                contentTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                contentTextView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    public void loadImageView(ImageView imageView, String imageUrl, ImageRequestOptions options) {
        String finalImageUrl = imageUrl;
        // String.replace rewrites every occurrence of the decoded substring before loading.
        if (!TextUtils.isEmpty(finalImageUrl) && finalImageUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            finalImageUrl = finalImageUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Loads through Glide bound to the item view's context, with the transition from
        // RequestConfig applied before the caller's options.
        Glide.with(itemView.getContext())
                .load(finalImageUrl).transition(new RequestConfig()
                        .options())
                .apply(options)
                .into(imageView);
    }
}
