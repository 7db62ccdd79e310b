/*
 * Keeps a list of tip entities and drives one QjTipsTextView. addTips and removeTips edit the
 * list, showTips sorts it and displays the lowest-level entry, and hanNextTips applies that entry
 * again. Until setTipsTextView is called, both display methods return without effect.
 */
package com.pridenor.weather.tips;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 提示信息管理
 */
public class QjTipsManager {
    private QjTipsTextView mTipsTextView = null;

    private final List<QjTipsEntity> mList = new ArrayList<>();

    /**
     * An entity is skipped when a non-null entry with the same level and show flag is already
     * queued; status is not compared. Example: with {level 2, show true} queued, another {2, true}
     * is dropped but {2, false} is added.
     */
    public void addTips(QjTipsEntity entity) {
        if (mList == null)
            return;
        QjTipsEntity temp = null;
        try {
            for (QjTipsEntity tipsEntity : mList) {

                if (tipsEntity == null || tipsEntity.level != entity.level)
                    continue;

                if (entity.show == tipsEntity.show) {
                    temp = entity;
                    break;
                }
            }
            if (temp == null)
                mList.add(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭提示信息
     */
    public void dismissTips(QjTipsTextView txtTips) {
        if (txtTips != null)
            txtTips.dismiss();
    }

    /**
     * 更新下一个提示信息
     */
    public boolean hanNextTips() {
        if (mList == null || mList.isEmpty())
            return false;

        if (mTipsTextView == null)
            return false;

        QjTipsEntity remove = mList.get(0);
        if (remove == null)
            return false;
        mTipsTextView.setTips(remove);

        return true;
    }

    /**
     * Removes the first non-null entry whose level equals the argument's and whose show flag
     * differs from it; returns false when none matches.
     */
    public boolean removeTips(QjTipsEntity entity) {
        QjTipsEntity temp = null;
        for (QjTipsEntity tipsEntity : mList) {

            if (tipsEntity == null || tipsEntity.level != entity.level || entity.show == tipsEntity.show)
                continue;
            temp = tipsEntity;
            break;
        }
        boolean src = false;
        if (temp == null)
            return false;
        src = mList.remove(temp);
        return src;
    }

    public void setTipsTextView(QjTipsTextView tipsTextView) {
        mTipsTextView = tipsTextView;
    }

    /**
     * 显示提示信息
     */
    public void showTips(QjTipsEntity mTips) {
        // Sorting puts the lowest level at index 0. Example: levels [3, 1] become [1, 3]; a call
        // with level 3 then returns without showing, while level 1 shows the level-1 entry.
        Collections.sort(mList);
        if (mList == null || mList.isEmpty())
            return;

        QjTipsEntity tipsEntity = mList.get(0);
        if (tipsEntity == null) {
            return;
        }

        if (mTipsTextView == null)
            return;

        if (mTips.level != tipsEntity.level) {
            return;
        }

        mTipsTextView.setTips(tipsEntity);
        mTipsTextView.show();
    }
}
