/*
 * Shows a dialog explaining a permission group, asks the system for those permissions, then closes
 * the dialog and reports the result. Each show*PermissionDialog method fills a DialogBean with
 * texts, icon, event name, permission list and statistics key and hands it to requestWithConfig.
 * That method displays the dialog through BigImageDialogs and starts the request through
 * PermissionChecker with a PermissionDialogCallback. DialogState.showing is set when the dialog
 * goes up and cleared in each result path. The ad popup methods show nothing and let the caller
 * continue at once.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.helper.QjPermissionStatisticHelper;
import com.gnweather.fuqi.R;

import java.util.List;

public class PermissionDialogs2 {
   /**
    * One shared instance serves every request, since the class holds no per-call fields and each
    * request carries its own callback object.
    */
   public static final PermissionDialogs2 INSTANCE = new PermissionDialogs2();
   public static PermissionDialogs2 getInstance() {
      return INSTANCE;
   }

   /**
    * Ties one request's result to the dialog it opened: each outcome clears the showing flag,
    * passes the result to the caller's callback if one exists, dismisses the dialog and records a
    * popup click statistic under the config's key.
    */
   public class PermissionDialogCallback implements PermissionListener {
      public Dialog dialog;
      public DataCallback callback;
      public DialogBean config;

      public PermissionDialogCallback(Dialog dialog, DialogBean config, DataCallback callback) {
         this.dialog = dialog;
         this.callback = callback;
         this.config = config;
      }

      @Override
      public void onDeniedForever(@NonNull List<String> permissions) {
         DialogState.showing = false;
         if (callback != null) {
            callback.onDeniedForever(permissions);
         }
         // The caller's callback runs before the dismiss, so it still sees the dialog open.
         dialog.dismiss();
         
         // Only the forever-denied path hands the event name to
         // PermissionDialogManager.markPermissionRejected; plain denial and grant skip it.
         logEvent(config.eventName);
         
         QjPermissionStatisticHelper.jurisdictionPopupClick(config.statisticKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void onDenied(@NonNull List<String> permissions) {
         DialogState.showing = false;
         if (callback != null) {
            callback.onDenied(permissions);
         }
         dialog.dismiss();
         
         QjPermissionStatisticHelper.jurisdictionPopupClick(config.statisticKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void onGranted() {
         DialogState.showing = false;
         if (callback != null) {
            callback.onGranted();
         }
         dialog.dismiss();
         
         QjPermissionStatisticHelper.jurisdictionPopupClick(config.statisticKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }

   /**
    * Within this class it is called only from onDeniedForever, with the config's event name.
    */
   public void logEvent(String event) {
       PermissionDialogManager.getInstance().markPermissionRejected(event);
   }


   // Returns null when there is nothing to request or no activity to request from.
   public Dialog requestWithConfig(Context context, Fragment fragment, DialogBean config, DataCallback callback) {
      // A null or empty permission list ends the request before any dialog is shown or statistic
      // is logged.
      if(config.permissions == null || config.permissions.length == 0){
         return null;
      }
      // When a fragment is given, its activity hosts the dialog; otherwise the passed context
      // does.
      Dialog dialog = BigImageDialogs.show(fragment != null ? fragment.getActivity() : context, config);
      DialogState.showing = true;

      QjPermissionStatisticHelper.jurisdictionPopupShow(config.statisticKey);

      // A fragment takes priority as the requester; without one, the context has to be a
      // FragmentActivity.
      if(fragment != null) {
         PermissionChecker.getInstance().requestPermissions(fragment, new PermissionDialogCallback(dialog, config, callback), config.permissions);
      }else {
         if (context instanceof FragmentActivity) {
            PermissionChecker.getInstance().requestPermissions(((FragmentActivity) context), new PermissionDialogCallback(dialog, config, callback), config.permissions);
         } else {
            return null;
         }
      }
      // The returned dialog stays open until a PermissionDialogCallback outcome dismisses it.
      return  dialog;
   }

   /**
    * Unlike the other builders, this one takes a plain Context and a nullable fragment, so a
    * fragment can drive the request when the context is not a FragmentActivity.
    */
   public Dialog showLocationPermissionDialog(Context context, @Nullable Fragment fragment, DataCallback callback) {
      DialogBean config = new DialogBean();
      config.title = StringDecoder.decode(new byte[]{}, new byte[]{});;
      config.message = StringDecoder.decode(new byte[]{}, new byte[]{});;
      // The location dialog is the only one built here with an empty subtitle.
      config.subtitle = "";
      config.iconRes = R.mipmap.qj_regular_icon_location;
      config.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});;
      config.permissions = new String[]{};
      config.statisticKey = StringDecoder.decode(new byte[]{}, new byte[]{});
      return requestWithConfig(context, fragment, config, callback);
   }

   /**
    * The minute, news and days builders share this shape and differ only in their decoded texts,
    * icon, event name and statistics key; each passes its fragment through.
    */
   public Dialog showMinutePermissionDialog(FragmentActivity context, Fragment fragment, DataCallback callback) {
      DialogBean config = new DialogBean();
      config.title = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.message = StringDecoder.decode(new byte[]{}, new byte[]{});

      config.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.iconRes = R.mipmap.qj_regular_icon_minute;
      config.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.permissions = new String[]{};
      config.statisticKey = StringDecoder.decode(new byte[]{}, new byte[]{});
      return requestWithConfig(context, fragment, config, callback);
   }

   public Dialog showNewsPermissionDialog(FragmentActivity context, Fragment fragment, DataCallback callback) {

      DialogBean config = new DialogBean();
      config.title = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.message = StringDecoder.decode(new byte[]{}, new byte[]{});

      config.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.iconRes = R.mipmap.qj_regular_icon_news;
      config.eventName = StringDecoder.decode(new byte[]{},  new byte[]{});
      config.permissions = new String[]{};
      config.statisticKey = StringDecoder.decode(new byte[]{}, new byte[]{});
      return requestWithConfig(context, fragment, config, callback);
   }


   public Dialog showDaysPermissionDialog(FragmentActivity context, Fragment fragment, DataCallback callback) {
      DialogBean config = new DialogBean();
      config.title = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.message = StringDecoder.decode(new byte[]{}, new byte[]{});

      config.subtitle = StringDecoder.decode(
              new byte[]{},
              new byte[]{});
      config.iconRes = R.mipmap.qj_regular_icon_days;
      config.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.permissions = new String[]{};
      config.statisticKey = StringDecoder.decode(new byte[]{}, new byte[]{});
      return requestWithConfig(context, fragment, config, callback);
   }

   /**
    * No fragment is passed, so the activity itself makes the permission request.
    */
   public Dialog showVoicePermissionDialog(FragmentActivity context, DataCallback callback) {
      DialogBean config = new DialogBean();
      config.title =StringDecoder.decode(new byte[]{}, new byte[]{});
      config.message = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.iconRes = R.mipmap.qj_regular_icon_voice;
      config.eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
      config.permissions = new String[]{};
      config.statisticKey = StringDecoder.decode(new byte[]{}, new byte[]{});
      return requestWithConfig(context, null, config, callback);
   }

   /**
    * Wraps the voice dialog so the listener hears only of a grant, through onFinished; message,
    * error and cancel events are dropped.
    */
   public void showVoicePermissionWithListener(FragmentActivity activity, PermissionDialogManager.PermissionCallback listener) {
      showVoicePermissionDialog(activity, new DataCallback() {

         @Override
         public void onGranted() {
            if (listener != null) {
               listener.onFinished();
            }
         }

         @Override
         public void onMessage(String str) {

         }

         @Override
         public void onError(String str) {

         }

         @Override
         public void clickCancel() {

         }
      });
   }

   // The popup gate's ad-carrying popups: the ad layer serves no ads here, so each goes on at once.
   public Dialog showStartupDialog(FragmentActivity activity, Fragment fragment, AdCallback2 callback) {
      if (callback != null) callback.onContinue();
      return null;
   }

   public Dialog createDialog(Context context, Fragment fragment, AdCallback2 callback) {
      if (callback != null) callback.onContinue();
      return null;
   }

   public Dialog showAttentionCityDialog(FragmentActivity activity, Fragment fragment, AdCallback2 callback) {
      if (callback != null) callback.onContinue();
      return null;
   }

   public Dialog showExitDialog(FragmentActivity activity, Fragment fragment, AdCallback2 callback) {
      if (callback != null) callback.onContinue();
      return null;
   }

   /**
    * Continues at once like the popups above, but through a
    * PermissionDialogManager.PermissionCallback and with no dialog to return.
    */
   public void showInsertDialog(FragmentActivity activity, PermissionDialogManager.PermissionCallback callback) {
      if (callback != null) callback.onContinue();
   }
}
