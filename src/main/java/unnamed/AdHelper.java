package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;

public class AdHelper {
    public static final String adTag = m62.a(new byte[]{},new byte[]{});

    public static void showBannerAd(Activity activity, ViewGroup viewGroup, String adType, String from) {
        final OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(adType);
        AdRequestManager.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
                viewGroup.removeAllViews();
            }

            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String str) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}) + i + m62.a(new byte[]{},new byte[]{}) + str);
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                LogUtils2.f(m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
                if (osAdCommModel != null && osAdCommModel.getAdView() != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(osAdCommModel.getAdView());
                }
            }

        });
    }

    public static void showAdWithCallback(Activity activity, String str, final AdFlowCallback callback) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams();
        osAdRequestParams.setActivity(activity).setAdPosition(str);
        AdRequestManager.getInstance().loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> osAdCommModel) {
                AdFlowCallback listener = callback;
                if (listener != null) {
                    listener.next();
                }
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> osAdCommModel, int i, @Nullable String str) {
                AdFlowCallback listener = callback;
                if (listener != null) {
                    listener.error();
                }
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> osAdCommModel) {
            }
        });
    }

}
