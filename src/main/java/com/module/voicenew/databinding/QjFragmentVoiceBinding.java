/*
 * Holds direct references to every view in the voice fragment's layout, looked up once so callers
 * use typed fields instead of repeated id searches. inflate builds the layout and passes it to
 * bind. bind finds each required view under the root in a fixed order and builds the binding only
 * if all of them are present; the first missing one aborts with an exception that names its
 * resource. Nothing here is bound to data: the fields are plain views for the caller to drive, and
 * getRoot returns the layout's top FrameLayout.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class QjFragmentVoiceBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root view to it; a layout with another root type
   * fails in bind with ClassCastException.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * Every public view field is final and non-null, since bind returns no binding unless each view
   * was found.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RelativeLayout contrastClyt;

  @NonNull
  public final ImageView contrastImg;

  /**
   * The Lottie fields are only held here; this class starts no animation and sets no listener on
   * any view.
   */
  @NonNull
  public final LottieAnimationView contrastLottieAnimation;

  @NonNull
  public final RelativeLayout controlClyt;

  @NonNull
  public final ImageView controlPlay;

  @NonNull
  public final ImageView controlVolumeDown;

  @NonNull
  public final ImageView controlVolumeUp;

  @NonNull
  public final RelativeLayout monthClyt;

  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LottieAnimationView monthLottieAnimation;

  @NonNull
  public final LottieAnimationView playLottieAnim;

  @NonNull
  public final ImageView playTipsImg;

  @NonNull
  public final RelativeLayout rlytNextTips;

  @NonNull
  public final RelativeLayout rlytSlideup;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LottieAnimationView slideupLottieAnim;

  @NonNull
  public final TextView tvNextTips;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ClassicsHeader voiceHeader;

  @NonNull
  public final SmartRefreshLayout voiceSmartRefreshLayout;

  @NonNull
  public final StatusView voiceViewStatus;

  @NonNull
  public final ImageView wordBg;

  @NonNull
  public final RelativeLayout wordClyt;

  @NonNull
  public final ImageView wordImg;

  @NonNull
  public final LottieAnimationView wordLottieAnimation;

  /**
   * Private: instances come only from bind, which guarantees that none of the arguments is null.
   */
  private QjFragmentVoiceBinding(@NonNull FrameLayout root, @NonNull View bottomView, @NonNull CommonTitleLayout commonTitleLayout, @NonNull RelativeLayout contrastClyt, @NonNull ImageView contrastImg, @NonNull LottieAnimationView contrastLottieAnimation, @NonNull RelativeLayout controlClyt, @NonNull ImageView controlPlay, @NonNull ImageView controlVolumeDown, @NonNull ImageView controlVolumeUp, @NonNull RelativeLayout monthClyt, @NonNull ImageView monthImg, @NonNull LottieAnimationView monthLottieAnimation, @NonNull LottieAnimationView playLottieAnim, @NonNull ImageView playTipsImg, @NonNull RelativeLayout rlytNextTips, @NonNull RelativeLayout rlytSlideup, @NonNull SeekBar seekBar, @NonNull LottieAnimationView slideupLottieAnim, @NonNull TextView tvNextTips, @NonNull ViewPager2 viewpager, @NonNull ClassicsHeader voiceHeader, @NonNull SmartRefreshLayout voiceSmartRefreshLayout, @NonNull StatusView voiceViewStatus, @NonNull ImageView wordBg, @NonNull RelativeLayout wordClyt, @NonNull ImageView wordImg, @NonNull LottieAnimationView wordLottieAnimation) {
    this.root = root;
    this.bottomView = bottomView;
    this.commonTitleLayout = commonTitleLayout;
    this.contrastClyt = contrastClyt;
    this.contrastImg = contrastImg;
    this.contrastLottieAnimation = contrastLottieAnimation;
    this.controlClyt = controlClyt;
    this.controlPlay = controlPlay;
    this.controlVolumeDown = controlVolumeDown;
    this.controlVolumeUp = controlVolumeUp;
    this.monthClyt = monthClyt;
    this.monthImg = monthImg;
    this.monthLottieAnimation = monthLottieAnimation;
    this.playLottieAnim = playLottieAnim;
    this.playTipsImg = playTipsImg;
    this.rlytNextTips = rlytNextTips;
    this.rlytSlideup = rlytSlideup;
    this.seekBar = seekBar;
    this.slideupLottieAnim = slideupLottieAnim;
    this.tvNextTips = tvNextTips;
    this.viewpager = viewpager;
    this.voiceHeader = voiceHeader;
    this.voiceSmartRefreshLayout = voiceSmartRefreshLayout;
    this.voiceViewStatus = voiceViewStatus;
    this.wordBg = wordBg;
    this.wordClyt = wordClyt;
    this.wordImg = wordImg;
    this.wordLottieAnimation = wordLottieAnimation;
  }

  /**
   * Returns the view that contains every field below.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens separately below, because
    // inflating with attach set to true would return the parent rather than the layout root.
    View root = inflater.inflate(R.layout.qj_fragment_voice, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentVoiceBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when a lookup fails the exception can name exactly
    // that view.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after the block, and only a
    // complete set of views reaches the return inside it.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the views under rootView by id; null means no such view was
      // found.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.common_title_layout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.contrast_clyt;
      RelativeLayout contrastClyt = ViewBindings.findChildViewById(rootView, id);
      if (contrastClyt == null) {
        break missingId;
      }

      id = R.id.contrast_img;
      ImageView contrastImg = ViewBindings.findChildViewById(rootView, id);
      if (contrastImg == null) {
        break missingId;
      }

      id = R.id.contrast_lottie_animation;
      LottieAnimationView contrastLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (contrastLottieAnimation == null) {
        break missingId;
      }

      id = R.id.control_clyt;
      RelativeLayout controlClyt = ViewBindings.findChildViewById(rootView, id);
      if (controlClyt == null) {
        break missingId;
      }

      id = R.id.control_play;
      ImageView controlPlay = ViewBindings.findChildViewById(rootView, id);
      if (controlPlay == null) {
        break missingId;
      }

      id = R.id.control_volume_down;
      ImageView controlVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeDown == null) {
        break missingId;
      }

      id = R.id.control_volume_up;
      ImageView controlVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (controlVolumeUp == null) {
        break missingId;
      }

      id = R.id.month_clyt;
      RelativeLayout monthClyt = ViewBindings.findChildViewById(rootView, id);
      if (monthClyt == null) {
        break missingId;
      }

      id = R.id.month_img;
      ImageView monthImg = ViewBindings.findChildViewById(rootView, id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.month_lottie_animation;
      LottieAnimationView monthLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (monthLottieAnimation == null) {
        break missingId;
      }

      id = R.id.play_lottie_anim;
      LottieAnimationView playLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (playLottieAnim == null) {
        break missingId;
      }

      id = R.id.play_tips_img;
      ImageView playTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (playTipsImg == null) {
        break missingId;
      }

      id = R.id.rlyt_next_tips;
      RelativeLayout rlytNextTips = ViewBindings.findChildViewById(rootView, id);
      if (rlytNextTips == null) {
        break missingId;
      }

      id = R.id.rlyt_slideup;
      RelativeLayout rlytSlideup = ViewBindings.findChildViewById(rootView, id);
      if (rlytSlideup == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slideup_lottie_anim;
      LottieAnimationView slideupLottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (slideupLottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_next_tips;
      TextView tvNextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTips == null) {
        break missingId;
      }

      // The lookups always run in this order, so when several views are missing only the first one
      // is reported; a missing viewpager, for example, is reported only if every earlier view was
      // found.
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.voice_header;
      ClassicsHeader voiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (voiceHeader == null) {
        break missingId;
      }

      id = R.id.voice_smart_refresh_layout;
      SmartRefreshLayout voiceSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.voice_view_status;
      StatusView voiceViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (voiceViewStatus == null) {
        break missingId;
      }

      id = R.id.word_bg;
      ImageView wordBg = ViewBindings.findChildViewById(rootView, id);
      if (wordBg == null) {
        break missingId;
      }

      id = R.id.word_clyt;
      RelativeLayout wordClyt = ViewBindings.findChildViewById(rootView, id);
      if (wordClyt == null) {
        break missingId;
      }

      id = R.id.word_img;
      ImageView wordImg = ViewBindings.findChildViewById(rootView, id);
      if (wordImg == null) {
        break missingId;
      }

      id = R.id.word_lottie_animation;
      LottieAnimationView wordLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (wordLottieAnimation == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout whose top view is another type fails at
      // this point with ClassCastException rather than with the missing-id message.
      return new QjFragmentVoiceBinding((FrameLayout) rootView, bottomView, commonTitleLayout, contrastClyt, contrastImg, contrastLottieAnimation, controlClyt, controlPlay, controlVolumeDown, controlVolumeUp, monthClyt, monthImg, monthLottieAnimation, playLottieAnim, playTipsImg, rlytNextTips, rlytSlideup, seekBar, slideupLottieAnim, tvNextTips, viewpager, voiceHeader, voiceSmartRefreshLayout, voiceViewStatus, wordBg, wordClyt, wordImg, wordLottieAnimation);
    }
    // Reached only through a break, when id still holds the view that was not found;
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if seek_bar is absent, the message is the fixed prefix followed by seek_bar's
    // full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
