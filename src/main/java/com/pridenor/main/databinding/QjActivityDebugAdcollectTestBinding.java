/*
 * Binds the qj_activity_debug_adcollect_test layout: a ConstraintLayout root holding a
 * RecyclerView, a refresh TextView, a search EditText and a search TextView. inflate turns the
 * layout into views and hands the root to bind. bind checks all four children in turn and builds
 * the binding only when every one is present. The fields are final and set once by the private
 * constructor, so a binding always points at the view tree it was bound to.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityDebugAdcollectTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshConfigureTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  private QjActivityDebugAdcollectTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView refreshConfigureTv,
      @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshConfigureTv = refreshConfigureTv;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root itself; when
    // attachToParent is true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.qj_activity_debug_adcollect_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityDebugAdcollectTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on failure it names the first absent child. For
    // example, a layout missing both search_et and search_tv reports search_et.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_configure_tv;
      TextView refreshConfigureTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshConfigureTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      return new QjActivityDebugAdcollectTestBinding((ConstraintLayout) rootView, recyclerView,
          refreshConfigureTv, searchEt, searchTv);
    }
    // The exception message ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
