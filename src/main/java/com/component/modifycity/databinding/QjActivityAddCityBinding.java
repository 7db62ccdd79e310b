/*
 * A view binding for the layout qj_activity_add_city, built by plain id lookup: inflate creates
 * the view tree, and bind finds seven required views under the root LinearLayout. bind looks them
 * up in a fixed order inside a labeled block. The first missing id breaks out of the block and the
 * method throws a NullPointerException whose message ends with that id's resource name, so a
 * layout missing any of these views fails at bind time. The fields are final and set only by the
 * private constructor, so each stays non-null for the life of the binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.gnweather.fuqi.R;
import unnamed.StringDecoder;

public final class QjActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCityBack;

  @NonNull
  public final ViewPager addCityViewPager;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final LinearLayout llAddCityTabs;

  @NonNull
  public final LinearLayout llNoSearchCityHint;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  @NonNull
  public final RecyclerView searchCityResultRecycle;

  private QjActivityAddCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCityBack, @NonNull ViewPager addCityViewPager, @NonNull EditText etSearchCityContent, @NonNull LinearLayout llAddCityTabs, @NonNull LinearLayout llNoSearchCityHint, @NonNull RelativeLayout rlSearchCityClear, @NonNull RecyclerView searchCityResultRecycle) {
    this.rootView = rootView;
    this.addCityBack = addCityBack;
    this.addCityViewPager = addCityViewPager;
    this.etSearchCityContent = etSearchCityContent;
    this.llAddCityTabs = llAddCityTabs;
    this.llNoSearchCityHint = llNoSearchCityHint;
    this.rlSearchCityClear = rlSearchCityClear;
    this.searchCityResultRecycle = searchCityResultRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and attached by addView afterwards, so the parent
    // still supplies its layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAddCityBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.add_city_back;
      ImageView addCityBack = ViewBindings.findChildViewById(rootView, id);
      if (addCityBack == null) {
        break missingId;
      }

      id = R.id.add_city_view_pager;
      ViewPager addCityViewPager = ViewBindings.findChildViewById(rootView, id);
      if (addCityViewPager == null) {
        break missingId;
      }

      id = R.id.et_search_city_content;
      EditText etSearchCityContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCityContent == null) {
        break missingId;
      }

      id = R.id.ll_add_city_tabs;
      LinearLayout llAddCityTabs = ViewBindings.findChildViewById(rootView, id);
      if (llAddCityTabs == null) {
        break missingId;
      }

      id = R.id.ll_no_search_city_hint;
      LinearLayout llNoSearchCityHint = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchCityHint == null) {
        break missingId;
      }

      id = R.id.rl_search_city_clear;
      RelativeLayout rlSearchCityClear = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchCityClear == null) {
        break missingId;
      }

      id = R.id.search_city_result_recycle;
      RecyclerView searchCityResultRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchCityResultRecycle == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's root LinearLayout; any other root type throws
      // ClassCastException.
      return new QjActivityAddCityBinding((LinearLayout) rootView, addCityBack, addCityViewPager, etSearchCityContent, llAddCityTabs, llNoSearchCityHint, rlSearchCityClear, searchCityResultRecycle);
    }
    // This is reached only through a break. For example, if ll_add_city_tabs is absent, the first
    // three lookups have succeeded and the message names ll_add_city_tabs in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // concat adds the resource name to the end of the decoded text.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
