/*
 * Keeps one database session for the attention-city table and offers insert, delete, bulk upsert,
 * lookups by area code, default flag and position flag, a row count and an asynchronous update.
 * The singleton opens a writable database once through the upgrade-aware helper and keeps both the
 * raw database and the DAO session, so all operations share that connection. Single insert and
 * delete call refreshGetuiTag after they succeed. Most methods catch exceptions and report failure
 * as false, null or zero, and optionWorkInTransaction lets callers group work in one transaction.
 */
package com.component.databasecity.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.QjDBServerDelegateService;
import com.component.databasecity.QjUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.DateUtils2;
import unnamed.StringDecoder;
import unnamed.LogUtils2;
import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.DatabaseWork;

public class QjGreenDaoManager {
    private static final String TAG = StringDecoder.decode(  new byte[]{}, new byte[]{});
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object.
     */
    private static volatile QjGreenDaoManager mInstance;
    private DaoMaster mAttentionCityDaoMaster;
    private DaoSession mAttentionCityDaoSession;
    /**
     * Same connection the DAO master wraps; optionWorkInTransaction begins and ends transactions
     * on it.
     */
    private SQLiteDatabase database;

    private QjGreenDaoManager() {
        if (mInstance == null) {
            // Without a context every field stays null, yet getInstance still stores this
            // instance; the catching methods then return their fallback values.
            if (QjDBServerDelegateService.getInstance().getContext() == null) return;
            SQLiteOpenHelper helper = new QjUpgradeSQLiteOpenHelper(QjDBServerDelegateService.getInstance().getContext(),  StringDecoder.decode(  new byte[]{}, new byte[]{}), null);
            database = helper.getWritableDatabase();
            // SQLiteOpenHelper returns the already open database on the second getWritableDatabase
            // call, so the DAO and the database field share one connection.
            mAttentionCityDaoMaster = new DaoMaster(helper.getWritableDatabase());
            mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
        }
    }

    /**
     * Ends only a transaction open on the calling thread and prints any error instead of throwing,
     * so the finally block that calls it cannot throw.
     */
    private void endTransaction() {
        try {
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from both constructing.
     */
    public static QjGreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (QjGreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new QjGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除城市
     */
    public boolean deleteAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        // @NonNull is not enforced at runtime, so a null argument is still rejected here.
        if (attentionCityEntity == null) {
            return false;
        }
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(attentionCityEntity);
            // Runs only after a successful delete; if the delete throws, the tag is not refreshed
            // and false is returned.
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            Log.d(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> attentionCityEntityList) {
        LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}));
        try {
            // A null or empty list returns false without touching the database; rows whose key
            // already exists are replaced.
            if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
                mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(attentionCityEntityList);
                return true;
            }
        } catch (Exception e) {
            LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * 增加关注点天气
     */
    public boolean insertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null) {
            return false;
        }
        LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + attentionCityEntity.toString());
        try {
            // The first city becomes the default: with 0 rows stored, isDefault is set to 1; with
            // 2 rows, the caller's value is kept. A failed count also yields 0 and marks the city
            // default.
            if (getInstance().queryHasAttentionedCitys() == 0) {
                attentionCityEntity.setIsDefault(1);
            }
            // Fills a missing attention time with the current time so every stored row carries
            // one.
            if (TextUtils.isEmpty(attentionCityEntity.getAttentionTime())) {
                attentionCityEntity.setAttentionTime(DateUtils2.getCurrentTimeString());
            }
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            if (attentionCityEntity.isDefaultCity()) {
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * If work throws, setTransactionSuccessful is skipped and endTransaction rolls everything
     * back; the exception is only printed, so callers cannot detect the rollback. Null work
     * commits an empty transaction.
     */
    public void optionWorkInTransaction(DatabaseWork work) {
        try {
            database.beginTransaction();
            if (work != null) {
                work.execute();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }

    /**
     * 查询城市是否存在
     */
    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        try {
            // unique() throws when more than one row shares the area code; that case lands in the
            // catch and yields null.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
        } catch (Exception e) {
            Log.d(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public long queryHasAttentionedCitys() {
        try {
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch (Exception e) {
            LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        // Zero on failure cannot be told apart from an empty table.
        return 0;
    }

    public List<AttentionCityEntity> selectAllAttentionCity() {
        try {
            return mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
        } catch (Exception e) {
            Log.d(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        // Failure returns null rather than an empty list, so callers must check for null.
        return null;
    }

    /**
     * 查询默认关注点城市
     */
    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        try {
            // Several rows may carry isDefault = 1; only the first in query order is returned.
            List<AttentionCityEntity> attentionCityEntityList = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
            if (attentionCityEntityList != null && !attentionCityEntityList.isEmpty()) {
                return attentionCityEntityList.get(0);
            }
        } catch (Exception e) {
            LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity() {
        try {
            // Returns null both when no row is positioned and when more than one is, since
            // unique() throws in the latter case.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.IsPosition.eq(1)).unique();
        } catch (Exception e) {
            LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns before the write happens and reports no result; a failed update is only printed by
     * the error callback.
     */
    public void updateAttentionCity(AttentionCityEntity attentionCityEntity) {
        LogUtils2.log(TAG,  StringDecoder.decode(  new byte[]{}, new byte[]{}));
        try {
            // the update runs on the io scheduler
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                // A null entity writes nothing, and the emitter is never signalled.
                if (attentionCityEntity != null) {
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(attentionCityEntity);
                }
            }).subscribeOn(Schedulers.io()).subscribe(o -> {

            }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
