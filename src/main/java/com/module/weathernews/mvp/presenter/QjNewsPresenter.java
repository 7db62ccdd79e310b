/*
 * Base presenter for the news screens: it resolves the current activity and picks ad position
 * strings from decoded constants. Each getAdPositionAD method applies the same three-step rule to
 * a caller-supplied id, the info source stored through setInfoSource and the global page id from
 * the statistics singleton. The info source therefore has to be set before those lookups for it to
 * count.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.component.statistic.QjPageId;
import com.jess.arms.mvp.BasePresenter;

import unnamed.ActivityTracker;
import unnamed.NewsModelContract;
import unnamed.NewsView;
import unnamed.StringDecoder;

public class QjNewsPresenter extends BasePresenter<NewsModelContract, NewsView> {
    /**
     * Built from the runtime class, so subclasses such as the common news presenter log under
     * their own name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Public and never assigned in this class, so they stay null unless they are set from outside.
     */
    public Application mApplication;
    public ActivityTracker mAppManager;

    /**
     * Compared with TextUtils.equals, which accepts null, so a lookup made before setInfoSource
     * does not throw.
     */
    private String infoSource;

    private final boolean hotNewsFirstAdState = false;

    public QjNewsPresenter(NewsModelContract model, NewsView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Prefers the view's own activity and falls back to the tracker's top activity when the view
     * is detached or has none.
     */
    public Activity getActivity() {
        if (mRootView != null && mRootView.getActivity() != null) {
            return mRootView.getActivity();
        }

        return ActivityTracker.getInstance().getTopActivity();
    }

    /**
     * Starts from a default position. A matching id replaces it, otherwise a matching info source
     * does, and a matching page id finally overrides either result. For example, when both the id
     * and the page id match, the page-based value is returned.
     */
    public String getAdPositionAD1(String id) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});

        // TextUtils.equals is null-safe, so a null id never throws here.
        boolean matchesId = TextUtils.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            boolean matchesInfoSource = TextUtils.equals(infoSource,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (matchesInfoSource) {
                adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // This check runs whatever the earlier branch chose, so the page id has the highest
        // precedence.
        boolean matchesPageId = TextUtils.equals(QjPageId.getInstance().getPageId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesPageId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Same precedence as getAdPositionAD1 (the id, or else the info source, with the page id
     * last), using its own set of decoded constants.
     */
    public String getAdPositionAD2(String id) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean matchesId = TextUtils.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            boolean matchesInfoSource = TextUtils.equals(infoSource,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (matchesInfoSource) {
                adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        boolean matchesPageId = TextUtils.equals(QjPageId.getInstance().getPageId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesPageId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Same rule again for the third slot; only the decoded constants differ.
     */
    public String getAdPositionAD3(String id) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean matchesId = TextUtils.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            boolean matchesInfoSource = TextUtils.equals(infoSource,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (matchesInfoSource) {
                adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        boolean matchesPageId = TextUtils.equals(QjPageId.getInstance().getPageId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesPageId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Fourth slot, with the same precedence as the others.
     */
    public String getAdPositionAD4(String id) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean matchesId = TextUtils.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            boolean matchesInfoSource = TextUtils.equals(infoSource,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (matchesInfoSource) {
                adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        boolean matchesPageId = TextUtils.equals(QjPageId.getInstance().getPageId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesPageId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Fifth slot. A change to the selection rule has to be repeated in all five methods to keep
     * them consistent.
     */
    public String getAdPositionAD5(String id) {
        String adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean matchesId = TextUtils.equals(id, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            boolean matchesInfoSource = TextUtils.equals(infoSource,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (matchesInfoSource) {
                adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        boolean matchesPageId = TextUtils.equals(QjPageId.getInstance().getPageId(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (matchesPageId) {
            adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adPosition;
    }

    /**
     * Only stored for later ad-position lookups; it does not change any value already returned.
     */
    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }
}
