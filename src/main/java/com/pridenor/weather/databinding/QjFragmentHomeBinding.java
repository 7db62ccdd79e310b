/*
 * Binds the qj_fragment_home layout: a FrameLayout root with weather containers, a news back text
 * and row, a placeholder, a RelativeLayout, a CustomerViewPager2 and an included title layout. The
 * inflate overloads inflate unattached, attach when asked, and call bind. bind treats the root
 * itself as homeLayoutRoot, looks up the other seven views in order, binds the included title
 * through its own binding class, and throws naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import unnamed.StringDecoder;

public final class QjFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout homeLayoutRoot;

  @NonNull
  public final FrameLayout homeWeatherContainer;

  @NonNull
  public final FrameLayout homeWeatherContainerAlp;

  @NonNull
  public final TextView homeWeatherNewsBack;

  @NonNull
  public final LinearLayout homeWeatherNewsLlyt;

  @NonNull
  public final FrameLayout homeWeatherPlaceholderFlyt;

  @NonNull
  public final RelativeLayout homeWeatherRlyt;

  @NonNull
  public final CustomerViewPager2 homeWeatherViewpager;

  /**
   * A nested binding for the included title layout, not a plain view; its children are reached
   * through it.
   */
  @NonNull
  public final QjqjViewHomeWeatherTitleBinding includeTitle;

  private QjFragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout homeLayoutRoot,
      @NonNull FrameLayout homeWeatherContainer, @NonNull FrameLayout homeWeatherContainerAlp,
      @NonNull TextView homeWeatherNewsBack, @NonNull LinearLayout homeWeatherNewsLlyt,
      @NonNull FrameLayout homeWeatherPlaceholderFlyt, @NonNull RelativeLayout homeWeatherRlyt,
      @NonNull CustomerViewPager2 homeWeatherViewpager,
      @NonNull QjqjViewHomeWeatherTitleBinding includeTitle) {
    this.rootView = rootView;
    this.homeLayoutRoot = homeLayoutRoot;
    this.homeWeatherContainer = homeWeatherContainer;
    this.homeWeatherContainerAlp = homeWeatherContainerAlp;
    this.homeWeatherNewsBack = homeWeatherNewsBack;
    this.homeWeatherNewsLlyt = homeWeatherNewsLlyt;
    this.homeWeatherPlaceholderFlyt = homeWeatherPlaceholderFlyt;
    this.homeWeatherRlyt = homeWeatherRlyt;
    this.homeWeatherViewpager = homeWeatherViewpager;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater leaves attachment to the code below; parent, if given, is used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.qj_fragment_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup or null check is needed here because the root itself plays this role; the cast
      // fails if the root is not a FrameLayout.
      FrameLayout homeLayoutRoot = (FrameLayout) rootView;

      // From here on each lookup stores its id first, so a break leaves id naming the missing
      // view.
      id = R.id.home_weather_container;
      FrameLayout homeWeatherContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainer == null) {
        // Breaking here means none of the later views, including the title, are looked up.
        break missingId;
      }

      id = R.id.home_weather_container_alp;
      FrameLayout homeWeatherContainerAlp = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherContainerAlp == null) {
        break missingId;
      }

      id = R.id.home_weather_news_back;
      TextView homeWeatherNewsBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewsBack == null) {
        break missingId;
      }

      id = R.id.home_weather_news_llyt;
      LinearLayout homeWeatherNewsLlyt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherNewsLlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_placeholder_flyt;
      FrameLayout homeWeatherPlaceholderFlyt = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherPlaceholderFlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_rlyt;
      RelativeLayout homeWeatherRlyt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherRlyt == null) {
        break missingId;
      }

      id = R.id.home_weather_viewpager;
      CustomerViewPager2 homeWeatherViewpager = (CustomerViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (homeWeatherViewpager == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The included view is fetched as a plain View because it is handed to the title binding
      // rather than used directly.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        // If the include tag's id is absent, this breaks with id equal to R.id.include_title.
        break missingId;
      }
      // The nested bind runs only after the include was found; any failure inside it surfaces as
      // its own exception rather than through the missingId path here.
      QjqjViewHomeWeatherTitleBinding binding_includeTitle = QjqjViewHomeWeatherTitleBinding.bind(includeTitle);

      // rootView is passed twice, cast once as the private root and once already cast as
      // homeLayoutRoot.
      return new QjFragmentHomeBinding((FrameLayout) rootView, homeLayoutRoot,
          homeWeatherContainer, homeWeatherContainerAlp, homeWeatherNewsBack, homeWeatherNewsLlyt,
          homeWeatherPlaceholderFlyt, homeWeatherRlyt, homeWeatherViewpager, binding_includeTitle);
    }
    // Only lookups inside the labeled block reach here; the id's resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
