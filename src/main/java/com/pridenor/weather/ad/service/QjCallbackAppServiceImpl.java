/*
 * Serves as the host app's side of OsCallbackAppService, found by ARouter path, so the ad module
 * can ask the app to do work for it. That work covers building request headers, uploading content
 * through an OssServerDelegate, starting an ad download, opening titled pages, showing a dialog,
 * routing with a Bundle and switching the main tab. The class has no fields, so no call leaves
 * state behind for a later one, and the Context given to init is never used. Collaborators that
 * need a context get the one from QjMainApp.getContext(). Most checks compare the input against
 * fixed strings returned by StringDecoder.decode. translateKey maps a key to one of several
 * outputs in two switch stages. switchMainTab may start a route first and then posts a
 * TsHomeTabEvent on EventBus 300 ms later, so a listener has to be registered by the time the
 * delayed event fires.
 */
package com.pridenor.weather.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.pridenor.weather.app.QjMainApp;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.StringPair;
import unnamed.VersionProvider;
import unnamed.ActivityTracker;
import unnamed.ServiceLocator;
import unnamed.CallbackHelper;
import unnamed.WebViewCallback;
import unnamed.ApkDownloadManager;
import unnamed.StringDecoder;
import unnamed.NavigationHelper;
import unnamed.AppTaskManager;
import unnamed.AdRequest2;
import unnamed.LogUtils2;
import unnamed.ResultCallback4;
import unnamed.SignatureBuilder;

/**
 * Registered under "/weatherServer/callback", so ARouter lookups by that path get this class.
 * Because it keeps no fields, a single instance can answer every call, and the methods can be
 * called in any order.
 */
@Route(path = "/weatherServer/callback", name = "")
public class QjCallbackAppServiceImpl implements OsCallbackAppService {

    /**
     * Does nothing and drops the context. Every other method reads QjMainApp.getContext() when it
     * needs one, so leaving init uncalled, or calling it with null, changes nothing.
     */
    @Override
    public void init(Context context) {
    }

    /**
     * Claims every url, including null and empty strings, without reading the argument. Any
     * filtering has to be done by the caller or by a later check such as isSupported.
     */
    @Override
    public boolean canHandle(String url) {
        return true;
    }

    /**
     * Hands building to the SignatureBuilder singleton: a fixed first argument and the caller's
     * key go to buildHeaders. Whatever it returns is passed back unchanged as a plain Object, so
     * the caller has to know and cast the real type. No null or empty check is made on key here.
     */
    @Override
    public Object queryValue(String key) {
        return SignatureBuilder.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
    }

    /**
     * callback is final because the anonymous WebViewCallback below captures it. The upload starts
     * only when ServiceLocator returns a delegate and that delegate is not busy. In every other
     * case the method returns at once and callback is never called, so a caller cannot count on
     * getting a result.
     */
    @Override
    public void requestOssUpload(String content, final ResultCallback4 callback) {
        OssServerDelegate serverDelegate = ServiceLocator.getInstance().get(OssServerDelegate.class);
        // The isBusy test stops a second upload from starting while one is running. It is checked
        // after the null test, so a missing delegate never gets dereferenced.
        if (serverDelegate != null && !serverDelegate.isBusy()) {
            // The anonymous listener turns the delegate's start and complete callbacks into the
            // single ResultCallback4 call the caller expects.
            serverDelegate.upload(content, new WebViewCallback() {
                @Override
                public void onStart(String desc) {
                    // The start notice goes to CallbackHelper together with this listener itself.
                    // The caller's callback is not told that the upload has started; it only sees
                    // the final result.
                    CallbackHelper.notifyStart(this, desc);
                }

                @Override
                public void onComplete(String result) {
                    // A null callback does not stop the upload. The delegate still runs it, and
                    // the result is simply dropped when it completes.
                    if (callback != null) {
                        // The success flag is derived from the text alone. For example, "" or null
                        // gives false, and "abc" gives true. The raw result is passed on in both
                        // cases, so the caller can still log an empty reply.
                        callback.onResult(!TextUtils.isEmpty(result), result);
                    }

                }
            });
        }

    }

    /**
     * Builds an AdRequest2 from the application context and title through its Builder, then starts
     * the download at once. The second argument to startDownload is always null. The two booleans
     * pass through in the order content, mode, and nothing is returned to show whether the
     * download started.
     */
    @Override
    public void openAdPage(String title, boolean content, boolean mode) {
        AdRequest2 adRequest = (new AdRequest2.Builder(QjMainApp.getContext(), title)).build();
        ApkDownloadManager.getInstance().startDownload(adRequest, null, content, mode);
    }

    /**
     * Despite its name, this only opens a titled page through NavigationHelper, and it reorders
     * the arguments: content goes first, then title, then mode. Anyone changing either signature
     * must keep that order, or the page will show the wrong text.
     */
    @Override
    public void reportEvent(String title, String content, String mode) {
        NavigationHelper.openTitledPage(content, title, mode);
    }

    /**
     * Returns true when value equals any of twenty fixed strings. The || chain stops at the first
     * match, so the number of StringDecoder.decode calls depends on where the match sits, up to
     * twenty when nothing matches. A null value matches nothing and gives false, because
     * String.equals(null) is false.
     */
    @Override
    public boolean isWhitelisted(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value);
    }

    /**
     * Only desc reaches the dialog; msg and param are ignored. A null activity still shows the
     * dialog, with a null host. A FragmentActivity is passed as the host. Any other Activity
     * subclass falls through both branches and nothing is shown, with no error or log.
     */
    @Override
    public void showDialogForActivity(Activity activity, String msg, String desc, List<StringPair> param) {
        if (activity == null) {
            // The explicit (FragmentActivity) cast on null gives the argument the type showDialog
            // expects. The application context, not the activity, is passed as the first argument.
            AppTaskManager.getInstance().showDialog(QjMainApp.getContext(), desc, (FragmentActivity)null);
        } else if (activity instanceof FragmentActivity) {
            // The instanceof check just above guarantees that this cast cannot throw
            // ClassCastException.
            AppTaskManager.getInstance().showDialog(QjMainApp.getContext(), desc, (FragmentActivity)activity);
        }

    }

    /**
     * Same reordering as reportEvent (content first, then title, then mode), plus the flag passed
     * through last. Keep both methods in step if NavigationHelper's argument order ever changes.
     */
    @Override
    public void reportEventWithFlag(@NonNull String title, @NonNull String content, @NonNull String mode, boolean flag) {
        NavigationHelper.openTitledPageWithFlag(content, title, mode, flag);
    }

    /**
     * Null or empty keys return "" before any hashing is done. Other keys go through two switches.
     * The first picks a group number from the key's hashCode and confirms it with equals, because
     * different strings can share a hash. The second turns group ranges into one of eighteen
     * output strings. A key that matches no case keeps group -1 and also ends at "". Adding a key
     * means adding a hash case with a new group number and placing that number in the right range
     * below.
     */
    @Override
    public String translateKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        } else {
            // id is just another name for key; both switches read the same string.
            String id = key;
            // -1 means "no key matched", and the default branch of the second switch catches it. A
            // byte is wide enough because the largest group number used is 94.
            byte group = -1;
            // Each of the 95 hash cases sets a different group number, covering 0 through 94
            // exactly once. Only the case whose hash matches decodes a comparison string, so a
            // call does at most one decode here, unlike the full chain in isWhitelisted.
            switch(key.hashCode()) {
                // Every case has the same shape: the hash selects it, and equals must also hold
                // before group is set. For example, a key with hash -2139209681 that is not the
                // case's exact string leaves group at -1, and the method returns "".
                case -2139209681:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 16;
                    }
                    // Each break sits outside the if, so a failed equals check leaves the switch
                    // instead of falling through and taking the next case's group.
                    break;
                case -2101322276:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 21;
                    }
                    break;
                case -1896431609:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 33;
                    }
                    break;
                case -1802682889:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 77;
                    }
                    break;
                case -1774581852:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 91;
                    }
                    break;
                case -1754275697:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 32;
                    }
                    break;
                case -1620810652:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 14;
                    }
                    break;
                case -1578255942:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 10;
                    }
                    break;
                case -1577004978:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 41;
                    }
                    break;
                case -1575996962:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 25;
                    }
                    break;
                case -1575198148:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 15;
                    }
                    break;
                case -1560037079:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 46;
                    }
                    break;
                case -1486966402:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 12;
                    }
                    break;
                case -1475360411:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 64;
                    }
                    break;
                case -1456032866:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 44;
                    }
                    break;
                case -1432496810:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 47;
                    }
                    break;
                case -1429365080:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 53;
                    }
                    break;
                case -1235358414:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 19;
                    }
                    break;
                case -1140055954:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 69;
                    }
                    break;
                case -1134413163:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 72;
                    }
                    break;
                case -1108637823:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 11;
                    }
                    break;
                case -784360483:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 85;
                    }
                    break;
                case -698725148:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 18;
                    }
                    break;
                case -675802898:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 49;
                    }
                    break;
                case -665450774:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 26;
                    }
                    break;
                case -630889448:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 55;
                    }
                    break;
                case -624192762:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 94;
                    }
                    break;
                case -594096383:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 40;
                    }
                    break;
                case -592410897:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 24;
                    }
                    break;
                case -590579438:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 23;
                    }
                    break;
                case -578687978:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 75;
                    }
                    break;
                case -569706092:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 29;
                    }
                    break;
                case -430175098:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 62;
                    }
                    break;
                case -365958438:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 71;
                    }
                    break;
                case -360957113:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 70;
                    }
                    break;
                case -334904741:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 50;
                    }
                    break;
                case -323266455:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 9;
                    }
                    break;
                // These four hashes are consecutive integers but still separate keys with their
                // own groups, 36 to 39. All four end in the same 4–42 output bucket below.
                case -275268170:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 36;
                    }
                    break;
                case -275268169:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 37;
                    }
                    break;
                case -275268168:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 38;
                    }
                    break;
                case -275268167:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 39;
                    }
                    break;
                case -196979484:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 66;
                    }
                    break;
                case -144530047:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 34;
                    }
                    break;
                case -123805053:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 4;
                    }
                    break;
                case -99215614:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 8;
                    }
                    break;
                case -90596388:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 89;
                    }
                    break;
                case -90596387:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 90;
                    }
                    break;
                case -18667286:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 74;
                    }
                    break;
                case 20723895:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 45;
                    }
                    break;
                case 76813454:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 43;
                    }
                    break;
                case 100838518:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 92;
                    }
                    break;
                case 105343115:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 56;
                    }
                    break;
                case 157444266:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 54;
                    }
                    break;
                case 300632067:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 17;
                    }
                    break;
                case 312403342:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 82;
                    }
                    break;
                case 312403343:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 83;
                    }
                    break;
                case 351642024:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 3;
                    }
                    break;
                case 471591235:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 35;
                    }
                    break;
                // For example, a key with hash 673125113 that passes equals gets group 0, and the
                // second switch then returns the first output string.
                case 673125113:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 0;
                    }
                    break;
                case 734321189:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 76;
                    }
                    break;
                case 918388368:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 28;
                    }
                    break;
                case 937672003:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 27;
                    }
                    break;
                case 961526656:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 87;
                    }
                    break;
                case 961699470:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 88;
                    }
                    break;
                case 991549848:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 2;
                    }
                    break;
                case 1041088465:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 42;
                    }
                    break;
                case 1041140309:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 31;
                    }
                    break;
                case 1057569593:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 6;
                    }
                    break;
                case 1195599818:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 5;
                    }
                    break;
                case 1206655255:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 73;
                    }
                    break;
                case 1243437616:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 63;
                    }
                    break;
                case 1294328237:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 13;
                    }
                    break;
                case 1317506119:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 22;
                    }
                    break;
                case 1318202079:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 65;
                    }
                    break;
                case 1329778294:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 51;
                    }
                    break;
                case 1329778295:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 52;
                    }
                    break;
                case 1406856879:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 48;
                    }
                    break;
                case 1419205796:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 68;
                    }
                    break;
                case 1507815580:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 59;
                    }
                    break;
                case 1507966487:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 60;
                    }
                    break;
                case 1508004374:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 61;
                    }
                    break;
                case 1629770539:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 58;
                    }
                    break;
                case 1727899414:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 86;
                    }
                    break;
                case 1842321080:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 57;
                    }
                    break;
                case 1843619102:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 20;
                    }
                    break;
                case 1845159380:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 93;
                    }
                    break;
                case 1885144332:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 78;
                    }
                    break;
                case 1885144333:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 79;
                    }
                    break;
                case 1885144334:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 80;
                    }
                    break;
                case 1885144335:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 81;
                    }
                    break;
                case 1963751061:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 1;
                    }
                    break;
                case 2006794980:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 7;
                    }
                    break;
                case 2074041353:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 67;
                    }
                    break;
                case 2111985474:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 84;
                    }
                    break;
                // Last case, so it needs no break: control leaves the switch either way.
                case 2121552255:
                    if (id.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        group = 30;
                    }
            }

            // Range buckets turn the 95 group numbers into eighteen results. Order matters here:
            // cases fall through to the next return, so putting a label above the wrong return
            // silently changes that key's translation.
            switch(group) {
                // Groups 0 to 3 share the first output.
                case 0:
                case 1:
                case 2:
                case 3:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 4 to 42 form the largest bucket, thirty-nine keys that all translate to
                // one string. Tracing one: a key with hash -275268170 that passes equals got group
                // 36, which lands here.
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 43 to 50 share this output.
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 51 to 54 share this output.
                case 51:
                case 52:
                case 53:
                case 54:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 55 to 61 share this output.
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only groups 62 and 63 map here.
                case 62:
                case 63:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 64 to 67 share this output.
                case 64:
                case 65:
                case 66:
                case 67:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 68 to 73 share this output.
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 74 to 76 share this output.
                case 74:
                case 75:
                case 76:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 77 to 81 share this output.
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 82 and 83 map here.
                case 82:
                case 83:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Groups 84, 85 and 86 each have a bucket of their own.
                case 84:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 85:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 86:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // From here to the end the buckets hold pairs: 87–88, 89–90, 91–92 and 93–94.
                case 87:
                case 88:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 89:
                case 90:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 91:
                case 92:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                case 93:
                case 94:
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reached only with group -1, meaning no hash case both matched and passed equals.
                // Group numbers are never set outside 0–94, so no other value arrives here.
                default:
                    return "";
            }
        }
    }

    /**
     * The Bundle always carries the current page id under a fixed key and then every pair from
     * param. It is routed to moduleName through ServiceLocator without a context or flags. A null
     * or empty param list still navigates, with only the page id.
     */
    @Override
    public void navigateWithParams(List<StringPair> param, String moduleName) {
        Bundle bundle = new Bundle();
        // The page id is written first, so a pair in param that uses the same key overwrites it.
        // Bundle keeps the last value for each key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        if (param != null && param.size() != 0) {

            // Pairs are copied in list order as string to string. With duplicate first values, the
            // later pair wins; for example, ("a","1") then ("a","2") leaves "2".
            for(int i = 0; i < param.size(); ++i) {
                StringPair pair = param.get(i);
                bundle.putString(pair.getFirst(), pair.getSecond());
            }
        }

        // Navigation runs after the Bundle is complete, so everything added above is delivered. No
        // result or failure is reported back to the caller.
        ServiceLocator.getInstance().build(moduleName).with(bundle).navigation();
    }

    @Override
    @Nullable
    public Context getAppContext() {
        return QjMainApp.getContext();
    }

    /**
     * Reads the value from VersionProvider each time; nothing is cached here.
     */
    @Override
    public int getVersionCode() {
        return VersionProvider.getVersionCode();
    }

    /**
     * Returns true only when mode equals none of the fixed strings in the list. The && chain stops
     * at the first match, so a match near the top costs few decode calls and a miss costs the full
     * list. A null mode is not equal to any non-null entry, so it usually ends up true.
     */
    @Override
    public boolean isUnregisteredPage(String mode) {
        if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)
                && !TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), mode)) {
            // Both outcomes are logged under the same fixed tag, as mode followed by a suffix. The
            // two branches use their own suffix strings, so the log shows which answer was given
            // for each mode.
            LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), mode + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // true here means mode matched no entry in the list.
            return true;
        } else {
            // Reached as soon as any entry equals mode; the remaining comparisons are skipped.
            LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), mode + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * Accepts every content value, null included, without reading it, just as canHandle accepts
     * every url.
     */
    @Override
    public boolean isSupported(String content) {
        return true;
    }

    /**
     * param is ignored; only modle decides the tab. modle is final because the delayed Runnable
     * captures it. Without a current activity from ActivityTracker, the method does nothing: no
     * navigation, no log and no event.
     */
    @Override
    public void switchMainTab(List<StringPair> param, final String modle) {
        Activity activity = ActivityTracker.Companion.getInstance().getCurrentActivity();
        if (activity != null) {
            // The route is started only when the current activity's simple class name differs from
            // a fixed name. If the user is already on that screen, only the tab event below is
            // sent.
            if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getSimpleName())) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the route is started with the
                // application context rather than an Activity. Android rejects starting an
                // activity from a non-Activity context without that flag.
                ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(QjMainApp.getContext());
            }

            // Logs at warning level, with modle appended, before the delayed work is scheduled.
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + modle);
            // The 300 ms delay applies whether or not navigation happened above. The event is
            // therefore posted after any screen started by that route has had time to begin.
            QjMainApp.postOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // modle is compared with each tab's elementName in order, and the first match
                    // posts one event. If modle matches none of the eleven tabs, no event is
                    // posted and nothing reports the miss.
                    if (TextUtils.equals(modle, QjMainTabItem.HOME_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.EVERY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.EVERY_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.VIDEO_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VIDEO_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.LUCK_DRAW_TAB.elementName)) {
                        // LUCK_DRAW_TAB is the only tab whose event gets extra state: isDrawYyw is
                        // set to true before posting. A subscriber that reads that field will see
                        // it set for this tab alone.
                        TsHomeTabEvent event = new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB);
                        event.isDrawYyw = true;
                        EventBus.getDefault().post(event);
                    } else if (TextUtils.equals(modle, QjMainTabItem.SHOPPING_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.SCENIC_VOTE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SCENIC_VOTE_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.PERSONAL_RANK_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.VOICE_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.AQI_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.AQI_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.SET_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SET_TAB));
                    } else if (TextUtils.equals(modle, QjMainTabItem.ACTIVITY_TAB.elementName)) {
                        EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.ACTIVITY_TAB));
                    }

                }
            }, 300L);
        }
    }

    /**
     * Accepts custom events and discards them; none of the arguments are read, so nothing is
     * recorded or forwarded.
     */
    @Override
    public void onCustomEvent(@NonNull String eventId, @NonNull String title, List<String> businessList, List<StringPair> params) {
    }

    /**
     * Ad events are dropped in the same way; all four arguments, including value, go unused.
     */
    @Override
    public void onAdEvent(@Nullable String soure, @Nullable String scene, @Nullable String eventId, int value) {
    }
}
