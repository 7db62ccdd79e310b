/*
 * Binds qj_msg_notification_view_xiaomi, a RelativeLayout root with a description TextView, an
 * icon ImageView and a title TextView, to public final fields. It uses the same three child ids as
 * the other notification bindings. inflate builds the tree and passes it to bind. bind looks up
 * description, icon and title in that order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjMsgNotificationViewXiaomiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgNotifyDesc;

  @NonNull
  public final ImageView msgNotifyIcon;

  @NonNull
  public final TextView msgNotifyTitle;

  private QjMsgNotificationViewXiaomiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView msgNotifyDesc, @NonNull ImageView msgNotifyIcon,
      @NonNull TextView msgNotifyTitle) {
    this.rootView = rootView;
    this.msgNotifyDesc = msgNotifyDesc;
    this.msgNotifyIcon = msgNotifyIcon;
    this.msgNotifyTitle = msgNotifyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMsgNotificationViewXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMsgNotificationViewXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but false defers attaching to the addView
    // below. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_msg_notification_view_xiaomi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMsgNotificationViewXiaomiBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the same throw, with id set to the last id tried. If only
    // msg_notify_icon is missing, the exception names msg_notify_icon and the title lookup is
    // skipped.
    missingId: {
      id = R.id.msg_notify_desc;
      TextView msgNotifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyDesc == null) {
        break missingId;
      }

      id = R.id.msg_notify_icon;
      ImageView msgNotifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyIcon == null) {
        break missingId;
      }

      id = R.id.msg_notify_title;
      TextView msgNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifyTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast assumes this layout's root type; any other root throws
      // ClassCastException.
      return new QjMsgNotificationViewXiaomiBinding((RelativeLayout) rootView, msgNotifyDesc,
          msgNotifyIcon, msgNotifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
