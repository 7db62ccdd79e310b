/*
 * Binds a scenic-spot row's four views to its holder: the name text, the location text, the
 * clickable root container and the tag container, each checked against its expected view class.
 * unbind sets all four fields to null after clearing its own holder reference.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCitySearchResultAdapter$SceneViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.SceneViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$SceneViewHolder_ViewBinding(
      QjCitySearchResultAdapter.SceneViewHolder target, View source) {
    this.target = target;

    // Each lookup takes the row, a resource id, a string and the required class. The holder's
    // setData later reads these fields, so they must be set before any row data is shown.
    target.sceneName = ViewFinder.find(source, R.id.tv_scene_name, StringDecoder.decode(
        new byte[]{},
        new byte[]{}), FontSizeTextView.class);
    target.scenicLocation = ViewFinder.find(source, R.id.tv_scenic_location, StringDecoder.decode(
        new byte[]{},
        new byte[]{}), FontSizeTextView.class);
    target.searchResultSceneRoot = ViewFinder.find(source, R.id.ll_search_result_scene_root, StringDecoder.decode(
        new byte[]{},
        new byte[]{}), RelativeLayout.class);
    target.scenicTagsLayout = ViewFinder.find(source, R.id.ll_scenic_tags_layout, StringDecoder.decode(
        new byte[]{},
        new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.SceneViewHolder target = this.target;
    // A binding can be released once; calling unbind again throws because the holder reference is
    // already null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}));
    this.target = null;

    target.sceneName = null;
    target.scenicLocation = null;
    target.searchResultSceneRoot = null;
    target.scenicTagsLayout = null;
  }
}
