/*
 * Holds one upgrade task: version text, behaviour flags, and the page, fragment, activity and
 * callbacks it acts on. Tasks sort by ascending priority. Identity is priority alone: equals,
 * hashCode and compareTo all ignore every other field, so two tasks with equal priority count as
 * the same in hash sets or maps.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import java.util.Objects;

/**
 * 升级任务
 */
public class UpgradeTask implements Comparable<UpgradeTask> {

    // ==================== 公共字段 ====================
    public boolean enabled = true;              // 是否启用
    public int priority;                        // 优先级：数值越小越优先

    // ==================== 版本信息 ====================
    public String versionName;                  // 版本名称
    public String url;                          // 下载地址
    public String content;                      // 更新内容
    public String title;                        // 标题
    public String subTitle;                     // 副标题
    public OsUpgradeShowInfoEntity upgradeInfo; // 升级详细信息

    // ==================== 任务行为 ====================
    public boolean silent;          // 是否静默更新
    public boolean forceUpdate;     // 是否强制更新
    public boolean showDialog;      // 是否显示对话框
    public boolean cancelable;      // 是否可取消

    // ==================== 回调和资源 ====================
    public String pageTag;                      // 页面标签
    public Fragment fragment;                   // 关联的Fragment
    public Activity activity;                   // 关联的Activity
    public UpgradeCallback loader;              // 升级回调
    public DialogDismissListener installer;    // 安装器
    public AdCallback2 callback;              // 通用回调


    // ==================== 实现Comparable接口 ====================

    @Override
    public int compareTo(UpgradeTask other) {
        if (other == null) {
            // Returning -1 for null places a non-null task before null.
            return -1;  // 当前任务优先级更高
        }
        // Example: priorities 1 and 5 give -4, so the task with priority 1 sorts first.
        return this.priority - other.priority;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        UpgradeTask that = (UpgradeTask) obj;
        // Tasks with the same priority are equal even when their URLs or content differ.
        return priority == that.priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(priority);
    }

    @Override
    public String toString() {
        // A decoded prefix followed by the priority and a closing brace.
        return m62.a(new byte[]{},new byte[]{}) + priority + '}';
    }
}
