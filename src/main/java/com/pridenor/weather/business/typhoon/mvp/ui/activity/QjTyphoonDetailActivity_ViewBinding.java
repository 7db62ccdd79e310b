/*
 * Binds the views of QjTyphoonDetailActivity's layout to its fields and wires its clickable views,
 * following the Unbinder contract. The constructor looks up each id in the source view through
 * ViewFinder and stores the results directly in the activity's fields. For the back,
 * seekbar-status, plus, minus and refresh views it also attaches a SafeClickListener that forwards
 * to target.onViewClicked. Those five views are kept in this object's own fields so unbind can
 * detach their listeners later. unbind clears the activity fields and the listeners and can run
 * only once per binding, because it drops target first and rejects a second call.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.comm.common_sdk.widget.ShadowLayout;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFixViewFlipper;
import com.pridenor.weather.widget.QjMinWaterSeekView1;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjTyphoonDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind, which uses null here to mark the
   * binding as already unbound.
   */
  public QjTyphoonDetailActivity target;

  /**
   * These view fields hold the clickable views so that unbind can remove their listeners; they are
   * nulled only in unbind.
   */
  public View viewWaterDetailBack;

  public View viewSeekbarStatus;

  public View viewPlus;

  public View viewMinus;

  /**
   * The refresh view has only this reference and a listener; no activity field receives it.
   */
  public View viewRefresh;

  @UiThread
  public QjTyphoonDetailActivity_ViewBinding(final QjTyphoonDetailActivity target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable id, holding the found view while its typed
    // field, stored reference and listener are set.
    View view;
    target.tvTitle = ViewFinder.findTypedView(source, R.id.tv_title, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), QjMarqueeTextView.class);
    target.mapView = ViewFinder.findTypedView(source, R.id.map, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), MapView.class);
    target.location = ViewFinder.findTypedView(source, R.id.iv_location, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ImageView.class);
    // For a clickable id the view is found once, and the typed ImageView field is then taken from
    // that found view, so the field and the listener come from a single lookup.
    view = ViewFinder.findView(source, R.id.iv_water_detail_back, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    target.ivAlertWarnDetailBack = ViewFinder.findChildTypedView(view, R.id.iv_water_detail_back, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ImageView.class);
    viewWaterDetailBack = view;
    // Every click goes to the activity's shared onViewClicked, and the clicked view v is the only
    // thing that tells the five sources apart at that call.
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_seekbar_status, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    target.ivSeekbarStatus = ViewFinder.findChildTypedView(view, R.id.iv_seekbar_status, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ImageView.class);
    viewSeekbarStatus = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable get a single typed lookup each and no listener.
    target.rlPlay = ViewFinder.findTypedView(source, R.id.rl_play, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), RelativeLayout.class);
    target.seekBar = ViewFinder.findTypedView(source, R.id.min_water_seek_view, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), QjMinWaterSeekView1.class);
    target.mFixViewFlipper = ViewFinder.findTypedView(source, R.id.middle_news_flipper, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), QjFixViewFlipper.class);
    view = ViewFinder.findView(source, R.id.plus_iv, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    target.mPlusIV = ViewFinder.findChildTypedView(view, R.id.plus_iv, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ImageView.class);
    viewPlus = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findView(source, R.id.minus_iv, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    target.mMinusIV = ViewFinder.findChildTypedView(view, R.id.minus_iv, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ImageView.class);
    viewMinus = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLocationAddressTv = ViewFinder.findTypedView(source, R.id.location_address_tv, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mTyphoonPublishTv = ViewFinder.findTypedView(source, R.id.typhoon_publish_tv, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mTyphoonLocation = ViewFinder.findTypedView(source, R.id.typhoon_location, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mTyphoonStrong = ViewFinder.findTypedView(source, R.id.typhoon_strong, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mMostTyphoonLevel = ViewFinder.findTypedView(source, R.id.most_typhoon_level, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mWindDirection = ViewFinder.findTypedView(source, R.id.wind_direction, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mMineLocation = ViewFinder.findTypedView(source, R.id.mine_location, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mTyphoonShare = ViewFinder.findTypedView(source, R.id.tv_typhoon_share, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), TextView.class);
    target.mSaleWeatherLL = ViewFinder.findTypedView(source, R.id.scale_weather, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), LinearLayout.class);
    target.mNewsTipsRl = ViewFinder.findTypedView(source, R.id.news_tips_rl, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ShadowLayout.class);
    target.expandImageView = ViewFinder.findTypedView(source, R.id.typhoon_expand, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), ImageView.class);
    target.bottom_view = ViewFinder.findTypedView(source, R.id.typhoon_bottom_view, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), RelativeLayout.class);
    target.no_permission_view = ViewFinder.findTypedView(source, R.id.typhoon_no_permission_view, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }), LinearLayout.class);
    // landscape_line and info_view are looked up without a type, so those fields hold a plain
    // View.
    target.landscape_line = ViewFinder.findView(source, R.id.landscape_line, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    target.info_view = ViewFinder.findView(source, R.id.typhoon_info_view, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    // The refresh view is looked up only to attach a click listener.
    view = ViewFinder.findView(source, R.id.iv_refresh, StringDecoder.decode(new byte[] {
    }, new byte[] {
    }));
    viewRefresh = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before clearing the field lets the rest of the method null the
    // activity's fields after the binding is already marked unbound.
    QjTyphoonDetailActivity target = this.target;
    // A second call finds null here and throws IllegalStateException, with its message taken from
    // StringDecoder.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {
    },         new byte[] {
    }));

    this.target = null;

    // Every activity field assigned in the constructor is nulled, so the activity stops holding
    // the bound views; a field added to the constructor needs a matching line here.
    target.tvTitle = null;
    target.mapView = null;
    target.location = null;
    target.ivAlertWarnDetailBack = null;
    target.ivSeekbarStatus = null;
    target.rlPlay = null;
    target.seekBar = null;
    target.mFixViewFlipper = null;
    target.mPlusIV = null;
    target.mMinusIV = null;
    target.mLocationAddressTv = null;
    target.mTyphoonPublishTv = null;
    target.mTyphoonLocation = null;
    target.mTyphoonStrong = null;
    target.mMostTyphoonLevel = null;
    target.mWindDirection = null;
    target.mMineLocation = null;
    target.mTyphoonShare = null;
    target.mSaleWeatherLL = null;
    target.mNewsTipsRl = null;
    target.expandImageView = null;
    target.bottom_view = null;
    target.no_permission_view = null;
    target.landscape_line = null;
    target.info_view = null;

    // Listeners are detached before the stored references are dropped, because these fields are
    // this binding's only handle to the clickable views; all five must have been set by the
    // constructor for these calls to succeed.
    viewWaterDetailBack.setOnClickListener(null);
    viewWaterDetailBack = null;
    viewSeekbarStatus.setOnClickListener(null);
    viewSeekbarStatus = null;
    viewPlus.setOnClickListener(null);
    viewPlus = null;
    viewMinus.setOnClickListener(null);
    viewMinus = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
