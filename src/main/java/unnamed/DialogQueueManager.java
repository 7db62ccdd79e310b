/*
 * Keeps a priority queue of main-screen dialog tasks in a TreeMap keyed by integer id, where the
 * smallest key is handled first. The constructor seeds fixed ids, then, depending on the
 * TaskHistory feature flag, assigns dynamic ids from configured string arrays into TaskIds and
 * queues the matching tasks. subscribeTasks builds an RxJava Observable whose emitter is kept in a
 * static field; emitNext pushes the head task through it, and the subscriber builds a
 * BaseDialogHandler with createDialogFor and wires its callbacks back to onTaskFinished, setReady,
 * removeHead and addDialog. emitNext has no effect until a subscription has stored an emitter, and
 * a head task marked silent is held without being emitted. Shown dialogs are recorded so
 * dismissAll can close them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridenor.weather.helper.dialog.QjHuaFeiShowTask;
import com.pridenor.weather.helper.dialog.QjLuckDraw5Task;
import com.pridenor.weather.helper.dialog.QjLuckDraw6Task;
import com.pridenor.weather.helper.dialog.QjShoppingTask;
import com.pridenor.weather.helper.dialog.QjTsYyw3Task;
import com.pridenor.weather.helper.dialog.QjWeatherReminderTask;
import com.pridenor.weather.helper.dialog.QjYyw1Task;
import com.pridenor.weather.helper.dialog.QjYyw2Task;
import com.service.main.WeatherMainService;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/**
 * 主窗口弹窗队列管理器
 * 任务按 key 排序，key 小的优先级高
 */
public class DialogQueueManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Lazily created singleton; release clears it so the next getInstance builds a fresh manager
     * and reruns initTaskMap.
     */
    public static volatile DialogQueueManager instance;

    public DialogQueueManager() {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initTaskMap();
    }

    /**
     * The null check runs before the class lock is taken, and the new instance is created while
     * holding the lock.
     */
    public static DialogQueueManager getInstance() {
        if (instance == null) {
            synchronized (DialogQueueManager.class) {
                instance = new DialogQueueManager();
            }
        }
        return instance;
    }

    /**
     * Only drops the singleton reference; the static emitter and the old instance's queue are left
     * as they are.
     */
    public void release() {
        instance = null;
    }



    /**
     * Set by setActivity; attach reads it to decide whether it must subscribe on its own.
     */
    public FragmentActivity activity;
    //当前显示中的弹窗
    public final List<Dialog> shownDialogs = new ArrayList<>();
    // 挂起的任务（key 小的优先级高）
    public final TreeMap<Integer, UpgradeTask> pendingTasks = new TreeMap<>();
    //当前等待处理的弹窗任务id
    public int currentTaskId = -1;

    // 开始队列执行
    public boolean started = false;
    /**
     * Written by handler callbacks through onReadyChanged and by startQueue; this class only
     * stores it and exposes it through isReady.
     */
    public boolean ready = false;
    /**
     * Limits onTaskFinished to re-adding the configured tasks once; initTaskMap and startTasks
     * reset it to 0.
     */
    public int retryCount = 0;

    /**
     * 初始化队列信息
     */
    public final void initTaskMap() {
        // The TreeMap orders keys numerically, so 6 still sorts before 201 and 200 although it is
        // inserted after them. started is false during construction, so these tasks get cancelable
        // = false. Task 3 carries a page tag and task 4 is flagged forceUpdate.
        pendingTasks.put(1, newTask(1));
        pendingTasks.put(2, newTask(2));
        pendingTasks.put(3, newFragmentTask(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
        pendingTasks.put(4, newTaskFlagged(4));
        pendingTasks.put(5, newTask(5));
        pendingTasks.put(201, newTask(201));
        pendingTasks.put(6, newTask(6));
        pendingTasks.put(200, newTask(200));
        pendingTasks.put(100, newTask(100));


        // Feature branch: each configured name is given id 6000 plus its array index, so array
        // order is display order. For example, a three-entry array yields 6000, 6001 and 6002.
        // Names that match no known key leave their index unused.
        if(TaskHistory.companion.isFeatureEnabled()){
            String[] ahppArray = AppConfig.getAhppp2Array();
            if(ahppArray!=null){
                for (int i=0;i< ahppArray.length;i++) {
                    String s = ahppArray[i];
                    // This local shadows the field of the same name; the field is not changed
                    // here.
                    int currentTaskId = i+6000;
                    if (FloatAdLoader.adSlotKey.equals(s)) {
                        TaskIds.floatAd = currentTaskId;
                    } else if (QjHuaFeiShowTask.shownKey.equals(s)) {
                        TaskIds.huaFeiShow = currentTaskId;
                    } else if (PrivacyPermissionStep.permissionKey.equals(s)) {
                        TaskIds.privacyPermission = currentTaskId;
                    } else if (QjLuckDraw6Task.shownKey.equals(s)) {
                        TaskIds.luckDraw6 = currentTaskId;
                    } else if (QjLuckDraw5Task.shownKey.equals(s)) {
                        TaskIds.luckDraw5 = currentTaskId;
                    }else if (QjShoppingTask.shownKey.equals(s)) {
                        TaskIds.shopping = currentTaskId;
                    }else if (QjYyw1Task.prefKey.equals(s)) {
                        TaskIds.yyw1 = currentTaskId;
                    }else if (QjYyw2Task.dialogKey.equals(s)) {
                        TaskIds.yyw2 = currentTaskId;
                    }else if(QjTsYyw3Task.prefKey.equals(s)){
                        TaskIds.tsYyw3 = currentTaskId;
                    }else if(MainStartupStep.tag.equals(s)){
                        TaskIds.mainStartup = currentTaskId;
                    }else if (QjWeatherReminderTask.prefKey.equals(s)) {
                        TaskIds.weatherReminder = currentTaskId;
                    }
                }

                // Restores history from config and resets the retry counter before the configured
                // tasks are queued.
                TaskHistory.companion.restoreTasks(AppConfig.getAhppp2c2());

                this.retryCount = 0;
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Queues only the tasks whose names appear in the array, and only when isVersionOk
                // passes.
                addConfiguredTasks();

            }

        }else {

            // Default branch: ids start at 5005 plus the index. Entries after a marker entry are
            // shifted up by the popup array's length to leave room for popup sub-ids. For example,
            // with two popup entries and the marker at index 1, index 0 gets 5005, index 1 gets
            // 5006, and index 2 gets 2+5005+2 = 5009, leaving 5007 and 5008 free. With a null
            // popup array, no shift is applied.
            String[] aaAppArray = AppConfig.getAhppArray();
            String[] aaAppPopupArray = AppConfig.getAcp28pArray();
            if(aaAppArray!=null){

                for (int i=0;i< aaAppArray.length;i++) {
                    String s = aaAppArray[i];
                    int taskIdIndex = ArrayUtilsKt.indexOf(aaAppArray,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int currentTaskIndex = ArrayUtilsKt.indexOf(aaAppArray,s);
                    int currentTaskId = currentTaskIndex>taskIdIndex && aaAppPopupArray!=null? (aaAppPopupArray.length+5005)+i :5005+i;
                    android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentTaskId);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        TaskIds.floatAd = currentTaskId;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        TaskIds.huaFeiShow = currentTaskId;
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        TaskIds.privacyPermission = currentTaskId;
                    } else  if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        if (aaAppPopupArray != null) {
                            // Popup entries are numbered from the matched entry's id plus 1
                            // upward. Only two popup names are stored into TaskIds; any other name
                            // is only logged.
                            for (int qq = 1; qq <= aaAppPopupArray.length; qq++) {
                                int currentQqId = currentTaskId + qq;
                                android.util.Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + currentQqId);
                                String popAppStr = aaAppPopupArray[qq - 1];
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(popAppStr)) {
                                    TaskIds.luckDraw5 = currentQqId;
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(popAppStr)) {
                                    TaskIds.luckDraw6 = currentQqId;
                                }
                            }
                        }
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        TaskIds.shopping = currentTaskId;
                    }else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
                        TaskIds.mainStartup = currentTaskId;
                    }
                }
            }

            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The popup array decides whether the two luck-draw tasks are queued.
            addDefaultTasks(aaAppPopupArray);
        }

        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Task 13001 is added after either branch when the version check passes. It sorts after
        // every 5005-, 6000- and 10011-range id.
        if (isVersionOk()) {
            pendingTasks.put(13001, newTask(13001));
        }
    }

    /**
     * 添加默认的任务！
     */
    public final void addDefaultTasks(String[] aaAppPopupArray) {
        // Everything below depends on the version check. TaskIds fields not assigned by the loop
        // in initTaskMap keep their earlier value, and a task is still put under that value.
        if (!isVersionOk()) {
            return;
        }
        pendingTasks.put(TaskIds.floatAd, newTask(TaskIds.floatAd));
        pendingTasks.put(TaskIds.huaFeiShow, newTask(TaskIds.huaFeiShow));
        pendingTasks.put(TaskIds.privacyPermission, newTask(TaskIds.privacyPermission));
        // The luck-draw tasks are queued only when their names are listed in the popup array; a
        // null array excludes both.
        if (containsString(aaAppPopupArray, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pendingTasks.put(TaskIds.luckDraw5, newTask(TaskIds.luckDraw5));
        }
        if (containsString(aaAppPopupArray, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            pendingTasks.put(TaskIds.luckDraw6, newTask(TaskIds.luckDraw6));
        }
        pendingTasks.put(TaskIds.shopping, newTask(TaskIds.shopping));
        pendingTasks.put(TaskIds.mainStartup, newTask(TaskIds.mainStartup));

    }

    /**
     * 版本值不低于配置值时返回 true
     */
    public final boolean isVersionOk() {
        // Compares the value from VersionProvider with the configured threshold; equal values
        // pass. For example, 120 against a threshold of 120 gives true, and 119 gives false.
        int c = VersionProvider.getVersionCode();
        int ln = AppConfig.getAln();
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + c + StringDecoder.decode(new byte[]{}, new byte[]{}) + ln);
        return c >= ln;
    }

    /**
     * Returns false for a null array. Otherwise it searches for the first element equal to
     * currentStr and reports true when that result is a non-empty string. Any exception thrown
     * during the search is printed and false is returned.
     */
    public final boolean containsString(String[] strings, String currentStr) {
        if (strings == null) {
            return false;
        }
        try {
            return !TextUtils.isEmpty((String) CollectionUtils.findFirstInArray(strings, new Function1<String, Boolean>() {
                @Override
                public Boolean invoke(String str) {
                    boolean result = currentStr.equals(str);
                    return result;
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The id is used both as the map key and as priority; createDialogFor dispatches on it.
     * cancelable copies started at creation time, so tasks made before startTasks get false and
     * tasks made after it get true.
     */
    public final UpgradeTask newTask(int id) {
        UpgradeTask task = new UpgradeTask();
        task.priority = id;
        task.cancelable = started;
        return task;
    }

    /**
     * Unlike newTask, this does not set cancelable, and it stores the page tag used by task 3.
     */
    public final UpgradeTask newFragmentTask(int id, String pageTag) {
        UpgradeTask task = new UpgradeTask();
        task.priority = id;
        task.pageTag = pageTag;
        return task;
    }

    /**
     * Used only for task 4, which is created with forceUpdate set.
     */
    public final UpgradeTask newTaskFlagged(int id) {
        UpgradeTask task = new UpgradeTask();
        task.priority = id;
        task.forceUpdate = true;
        return task;
    }

    /**
     * 添加升级任务
     */
    public void addUpgradeTask(String url, String versionName, OsUpgradeShowInfoEntity upgradeInfo, boolean showDialog, UpgradeCallback loader, DialogDismissListener installer) {
        // When task 2 heads the queue, the upgrade is refused and the installer is told through
        // onCancel. Otherwise the task is stored under 10011, replacing any earlier upgrade task.
        if (pendingTasks.size() > 0) {
            Integer firstKey = pendingTasks.firstKey();
            // 队首是任务2时不加入升级任务
            if (firstKey == 2) {
                if (installer != null) {
                    installer.onCancel();
                }
                return;
            }
        }
        UpgradeTask upgradeTask = newTask(10011);
        upgradeTask.url = url;
        upgradeTask.versionName = versionName;
        upgradeTask.upgradeInfo = upgradeInfo;
        upgradeTask.loader = loader;
        upgradeTask.installer = installer;
        upgradeTask.showDialog = showDialog;
        pendingTasks.put(10011, upgradeTask);
        // The upgrade is emitted at once only when it is the sole queued task. In any other case
        // it waits until the tasks with smaller keys are finished.
        if (pendingTasks.size() == 1) {
            emitNext();
        }
    }

    /**
     * Static, so it is shared by every instance. Each subscribeTasks call replaces it, and later
     * emissions reach only the newest subscription.
     */
    public static ObservableEmitter<UpgradeTask> emitter;

    /**
     * No scheduler is applied, so emitter.onNext runs the Consumer on the caller's thread. A
     * handler that completes synchronously therefore re-enters onTaskFinished and emitNext within
     * the same call chain.
     */
    public final void subscribeTasks(FragmentActivity activity) {
        Observable
                .create(new ObservableOnSubscribe<UpgradeTask>() {
                    @Override
                    public void subscribe(ObservableEmitter<UpgradeTask> emitter0) throws Exception {
                        emitter = emitter0;
                    }
                })
                .subscribe(new Consumer<UpgradeTask>() {
                    @Override
                    public void accept(UpgradeTask task) throws Exception {

                        // Uses the activity passed to this method, not the activity field.
                        BaseDialogHandler baseTaskHandler = createDialogFor(activity,task);
                        // onComplete removes the finished task and emits the next one. onSkip only
                        // removes the head, without emitting. onReadyChanged stores the ready
                        // flag, and onDialogShown records the dialog for dismissAll.
                        baseTaskHandler.setDialogController(new DialogCallback() {
                            @Override
                            public void onComplete() {
                                onTaskFinished();
                            }

                            @Override
                            public void onReadyChanged(boolean value) {
                                setReady(value);
                            }

                            @Override
                            public void onSkip() {
                                removeHead();
                            }

                            @Override
                            public void onDialogShown(Dialog dialog) {
                                addDialog(dialog);
                            }
                        });
                        // Hands the task, including any url, callback or fragment data set on it,
                        // to the handler.
                        baseTaskHandler.onResult(task);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged; the task stays queued.
                        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
                    }
                });

    }

    /**
     * The silent head id is captured before startTasks adds more tasks, so onTaskFinished can
     * later remove that exact task. If the head is not silent, the queue is emitted now when
     * location is not granted; otherwise it is only marked ready, and emission is left to a later
     * call.
     */
    public void startQueue(final Activity activity) {
        WeatherMainService service = ServiceLocator.getInstance().get(WeatherMainService.class);
        currentTaskId = getCurrentTaskId();
        startTasks(AppConfig.getAcp28pArray());
        if (currentTaskId == -1) {
            if(!service.isLocationGranted()){
                DialogQueueManager.getInstance().emitNext();
            }else{
                DialogQueueManager.getInstance().setReady(true);
            }
        }

    }

    
    /**
     * Subscribes again on every non-null call, and each call replaces the static emitter.
     */
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;

        if(activity!=null){
            subscribeTasks(activity);
        }

    }

    /**
     * Also set to true by removeTasksAndRefresh when id 3 is among the removed ids.
     */
    public void setTaskThreeShown(boolean taskThreeShown) {
        this.taskThreeShown = taskThreeShown;
    }

    // 是否已移除任务3
    public boolean taskThreeShown = false;

    public boolean isTaskThreeShown() {
        return taskThreeShown;
    }

    /**
     * Returns the head key only when that task is silent. It returns -1 when there is no emitter,
     * when the queue is empty, or when the head is a normal task.
     */
    public int getCurrentTaskId() {
        if (emitter == null || pendingTasks.size() <= 0) {
            return -1;
        }
        //如果队列第一个任务是静默任务
        int fistKey = pendingTasks.firstKey();
        UpgradeTask upgradeTask = pendingTasks.get(fistKey);
        if (upgradeTask != null && !upgradeTask.silent) {
            return -1;
        }
        return fistKey;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }


    /**
     * Does not emit. If the head is removed, the next task waits for another emitNext call.
     */
    public void removeTask(Integer taskId){
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
        pendingTasks.remove(taskId);
    }

    /**
     * 尝试移除下任务
     */
    public void removeTaskIfPresent(Integer taskId){
        // Emits only when the removed id was the head or came before it. For example, in {3, 5,
        // 200}, removing 3 leaves head 5 ≥ 3 and emits 5, while removing 200 leaves head 3 < 200
        // and emits nothing.
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
        if(pendingTasks.containsKey(taskId)){
            pendingTasks.remove(taskId);
            if(!pendingTasks.isEmpty() && pendingTasks.firstKey()>=taskId){
                emitNext();
            }
        }else{
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +taskId);
        }

    }

    /**
     * Removes each given id without emitting; ids that are not queued are ignored.
     */
    public void removeTasks(Integer... taskIds){
        StringBuilder taskBuilder = new StringBuilder();
        for (Integer s: taskIds ) {
            taskBuilder.append(s);
            taskBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskBuilder);

        for (Integer s: taskIds ) {
            pendingTasks.remove(s);
        }
    }

    /**
     * 移除队列中任务，并触发队列刷新
     */
    public void removeTasksAndRefresh(Integer... taskIds){
        // firstTask starts as the current head and is raised to the largest removed id; emission
        // happens only if the new head is not below it. For example, in {3, 4, 200}, removing 3
        // emits 4, while removing 4 gives firstTask 4 with head 3, so nothing is emitted.
        int firstTask=-1;
        StringBuilder taskBuilder = new StringBuilder();
        for (Integer s: taskIds ) {
            if(s == 3){
                taskThreeShown = true;
            }
            taskBuilder.append(s);
            taskBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }

        // On an empty queue, firstKey throws, and the method returns without removing anything;
        // the taskThreeShown flag may already be set at that point.
        try {
            firstTask = pendingTasks.firstKey();
        } catch (Exception e){
            e.printStackTrace();
            return;
        }
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + taskBuilder.toString());

        for (Integer s: taskIds ) {
            pendingTasks.remove(s);
            if(firstTask<s){
                firstTask = s;
            }
        }

        if(!pendingTasks.isEmpty() && pendingTasks.firstKey()>=firstTask){
            emitNext();
        }
    }

    /**
     * 弹窗链接后续处理
     */
    public void onTaskFinished() {
        // Removes the silent task id saved by startQueue when one is set; otherwise it removes the
        // head.
        if (pendingTasks.size() > 0) {
            if (currentTaskId != -1) {
                try {
                    pendingTasks.remove(currentTaskId);
                    currentTaskId = -1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pendingTasks.remove(pendingTasks.firstKey());
            }
        }
        
        // With the feature on and none of the dynamic tasks left, the configured tasks are queued
        // again, only once until retryCount is reset.
        if(TaskHistory.companion.isFeatureEnabled() && noBlockingTasks()){
            if(retryCount==0){
                retryCount++;
                this.addConfiguredTasks();
            }

        }

        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingTasks.size());
        // Shows whatever now heads the queue, which may be the tasks just re-added.
        emitNext();

    }

    /**
     * 添加配置中的任务
     */
    public final void addConfiguredTasks() {
        // Skipped entirely when the version check fails. mainStartup is mapped to an id in
        // initTaskMap but is not queued here.
        if(!this.isVersionOk()){
            return;
        }
        String[] ahppArray = AppConfig.getAhppp2Array();
        addTaskIfPresent(ahppArray,FloatAdLoader.adSlotKey,TaskIds.floatAd);
        addTaskIfPresent(ahppArray,QjHuaFeiShowTask.shownKey,TaskIds.huaFeiShow);
        addTaskIfPresent(ahppArray,PrivacyPermissionStep.permissionKey,TaskIds.privacyPermission);
        addTaskIfPresent(ahppArray,QjLuckDraw5Task.shownKey,TaskIds.luckDraw5);
        addTaskIfPresent(ahppArray,QjLuckDraw6Task.shownKey,TaskIds.luckDraw6);
        addTaskIfPresent(ahppArray,QjShoppingTask.shownKey,TaskIds.shopping);
        addTaskIfPresent(ahppArray,QjYyw1Task.prefKey,TaskIds.yyw1);
        addTaskIfPresent(ahppArray,QjYyw2Task.dialogKey,TaskIds.yyw2);
        addTaskIfPresent(ahppArray,QjTsYyw3Task.prefKey,TaskIds.tsYyw3);
        addTaskIfPresent(ahppArray,QjWeatherReminderTask.prefKey,TaskIds.weatherReminder);

    }

    /**
     * put replaces any task already under the same id with a fresh one, discarding data set on the
     * old task.
     */
    public final void addTaskIfPresent(String[] ahppArray,String taskName,int taskId) {
        if(this.containsString(ahppArray,taskName)){
            pendingTasks.put(taskId, newTask(taskId));
        }
    }


    /**
     * True only when none of the eleven dynamic TaskIds keys is queued; fixed ids such as 200 or
     * 13001 are ignored.
     */
    public final boolean noBlockingTasks() {
        return !pendingTasks.containsKey(TaskIds.floatAd)
                && !pendingTasks.containsKey(TaskIds.huaFeiShow)
                && !pendingTasks.containsKey(TaskIds.privacyPermission)
                && !pendingTasks.containsKey(TaskIds.luckDraw5)
                && !pendingTasks.containsKey(TaskIds.luckDraw6)
                && !pendingTasks.containsKey(TaskIds.mainStartup)
                && !pendingTasks.containsKey(TaskIds.yyw1)
                && !pendingTasks.containsKey(TaskIds.yyw2)
                && !pendingTasks.containsKey(TaskIds.tsYyw3)
                && !pendingTasks.containsKey(TaskIds.weatherReminder)
                && !pendingTasks.containsKey(TaskIds.shopping);
    }

    /**
     * 移除队首任务
     */
    public void removeHead() {
        // Removes the head without emitting; the caller must trigger the next task.
        if (pendingTasks == null) {
            return;
        }
        if (pendingTasks.size() > 0) {
            pendingTasks.remove(pendingTasks.firstKey());
        }
    }

    /**
     * Fills the queued task 3 with the fragment data and shows it if it heads the queue. If task 3
     * is absent, nothing happens.
     */
    public void updateFragmentTask(Fragment fragment, String pageTag, AdCallback2 callback) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        UpgradeTask fragmentTask = pendingTasks.get(3);
        if (fragmentTask != null) {
            fragmentTask.fragment = fragment;
            fragmentTask.pageTag = pageTag;
            fragmentTask.callback = callback;
            emitIfHead(fragmentTask);
        }
    }

    /** The located-city dialog (task 4) with the home page's answers: confirm = switch to the located city, secondary = stay. */
    public void showLocationDialog(String title, String subTitle, final LocationDialogCallback cb) {
        // Forwards to updateTaskFour. If task 4 is not queued, the wrapped callbacks are never
        // invoked.
        updateTaskFour(title, subTitle, new AdCallback2() {
            public void clickConfirm(String url) { cb.onConfirm(url); }
            public void clickSecondary(String url) { cb.onCancel(url); }
            public void clickCancel() { cb.clickCancel(); }
        });
    }

    public void updateTaskFour(String title, String subTitle, AdCallback2 callback) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When task 4 is missing, removeTaskIfPresent finds no key and only logs.
        UpgradeTask upgradeTask = pendingTasks.get(4);
        if (upgradeTask != null) {
            upgradeTask.title = title;
            upgradeTask.subTitle = subTitle;
            upgradeTask.callback = callback;
            emitIfHead(upgradeTask);
        } else {
            removeTaskIfPresent(4);
        }
    }

    /**
     * Attaches the callback to task 5 if it is still queued and emits it when it heads the queue;
     * otherwise nothing happens.
     */
    public void updateTaskFive(AdCallback2 callback) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        UpgradeTask upgradeTask = pendingTasks.get(5);
        if (upgradeTask != null) {
            upgradeTask.callback = callback;
            emitIfHead(upgradeTask);
        }
    }

    /**
     * firstKey is unboxed and compared by value with priority. A task that is not at the head
     * keeps its new data until it reaches the head and is emitted by a later emitNext.
     */
    public final void emitIfHead(UpgradeTask head) {
        // 如果还是队列首个，触发优先级校验
        if (pendingTasks.size() > 0 && pendingTasks.firstKey() == head.priority) {
            emitNext();
        }
    }

    /**
     * Does not remove the head. It stays until onTaskFinished, removeHead or a remove call, so
     * repeated calls deliver the same head again, and the subscriber builds a new handler for it
     * each time.
     */
    public void emitNext() {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingTasks);
        if (emitter != null && pendingTasks.size() > 0) {
            //同步队列第一个任务到emitter中
            Integer firstKey = pendingTasks.firstKey();
            UpgradeTask uiTask = pendingTasks.get(firstKey);
            //静默任务不同步到emitter中
            if(uiTask!=null && !uiTask.silent){
                emitter.onNext(uiTask);
            }

        }
    }

    /**
     * The activity field is not set here, so while it stays null each attach call subscribes again
     * and replaces the emitter. The head is emitted in every case.
     */
    public void attach(FragmentActivity activity0) {

        // 仅在还没有设置 activity 时订阅任务
        if (activity == null && activity0 != null) {
            subscribeTasks(activity0);
        }
        emitNext();
    }

    /**
     * 添加任务3并更新其页面信息
     */
    public void addFragmentTask(Fragment fragment, String pageTag, AdCallback2 callback) {
        // Replaces any existing task 3; updateFragmentTask then fills it and emits it if it heads
        // the queue.
        pendingTasks.put(3, newFragmentTask(3, pageTag));
        updateFragmentTask(fragment, pageTag, callback);
    }


    /**
     * 添加队列任务
     */
    public void addTask(int id){
        // Does not emit, and put replaces any task already under this id.
        pendingTasks.put(id, newTask(id));
    }



    /**
     * 开始执行队列并添加任务
     */
    public final void startTasks(String[] aaAppPopupaArray) {

        // started is set before the version gate, so tasks created afterwards are cancelable even
        // when the gate returns early.
        TaskHistory.companion.restoreTasks(AppConfig.getAhppp2c2());
        this.retryCount = 0;

        started = true;
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!this.isVersionOk()) {
            return;
        }
        // Task 200 is added here in addition to the one seeded by initTaskMap; put replaces the
        // earlier entry with a fresh one.
        addTask(200);
        if(TaskHistory.companion.isFeatureEnabled()){
            addConfiguredTasks();
        }else{
            addDefaultTasks(aaAppPopupaArray);
        }



    }






    /**
     * 创建队列对应弹框
     */
    public final BaseDialogHandler createDialogFor(FragmentActivity activity, UpgradeTask task) {
        // The switch covers some fixed ids. The if-chain that follows overrides the switch result
        // whenever a dynamic TaskIds value equals the priority, and it also handles 6, 100, 200
        // and 13001. The method returns null for a null task or an unmatched id.
        BaseDialogHandler dialogHandler = null;
        if (task == null) {
            return null;
        }
        switch (task.priority) {
            case 1:
                dialogHandler = new DailyPermissionRequester(activity);
                break;
            case 2:
                dialogHandler = new TaskTwo(activity);
                break;
            case 3:
                dialogHandler = new UpgradeChecker(activity);
                break;
            case 4:
                dialogHandler = new TaskFourDialog(activity);
                break;
            case 5:
                dialogHandler = new TaskFive(activity);
                break;
            case 201:
                dialogHandler = new TaskWeather(activity);
                break;
            case 10011:
                dialogHandler = new TaskUpgrade(activity);
                break;
        }

        if(task.priority==TaskIds.floatAd){
            dialogHandler = new FloatAdLoader(activity);
        }else if(task.priority==TaskIds.huaFeiShow){
            dialogHandler = new QjHuaFeiShowTask(activity);
        }else if(task.priority==TaskIds.privacyPermission){
            dialogHandler = new PrivacyPermissionStep(activity);
        }else if(task.priority==TaskIds.luckDraw5){
            dialogHandler = new QjLuckDraw5Task(activity);
        }else if(task.priority==TaskIds.luckDraw6){
            dialogHandler = new QjLuckDraw6Task(activity);
        }else if(task.priority==TaskIds.shopping){
            dialogHandler = new QjShoppingTask(activity);
        }else if(task.priority==200){
            dialogHandler = new TyphoonPopup(activity);
        }else if(task.priority==100){
            dialogHandler = new CityPickerDialog(activity);
        }else if(task.priority==6){
            dialogHandler = new TaskSix(activity);
        }else if(task.priority==TaskIds.mainStartup){
            dialogHandler = new MainStartupStep(activity);
        }else if(task.priority==13001){
            dialogHandler = new TaskEight(activity);
        }else if(task.priority==TaskIds.yyw1){
            dialogHandler = new QjYyw1Task(activity);
        }else if(task.priority==TaskIds.yyw2){
            dialogHandler = new QjYyw2Task(activity);
        }else if(task.priority==TaskIds.tsYyw3){
            dialogHandler = new QjTsYyw3Task(activity);
        }else if(task.priority==TaskIds.weatherReminder){
            dialogHandler = new QjWeatherReminderTask(activity);
        }

        return dialogHandler;
    }


    // 记录已经展示过的
    public final void addDialog(Dialog dialog) {
        // Dialogs stay in the list until dismissAll clears it.
        if (dialog != null && shownDialogs != null) {
            shownDialogs.add(dialog);
        }
    }

    /**
     * Clears the list even for dialogs left open because their host activity was finishing or
     * destroyed.
     */
    public void dismissAll() {
        if (shownDialogs == null) {
            return;
        }
        for (Dialog dialog : shownDialogs) {
            dismissSafely(dialog);
        }
        if (shownDialogs != null) {
            shownDialogs.clear();
        }
    }

    /**
     * Unwraps one ContextWrapper layer to reach the host; a Dialog's context is normally a
     * ContextThemeWrapper around its activity. The dialog is dismissed only while that activity is
     * neither finishing nor destroyed. Non-activity contexts are dismissed directly.
     */
    public final void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (baseContext instanceof Activity) {
                Activity activity = (Activity) baseContext;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        }
    }


}
