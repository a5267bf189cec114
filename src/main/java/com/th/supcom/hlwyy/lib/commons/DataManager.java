/*
 * Wraps one SnappyDB database as a process-wide singleton that init opens and close tears down;
 * getInstance returns null before init and after close. Values are stored as objects under string
 * keys. put, get and delete report failure through a false or null return and logs rather than
 * exceptions. If opening fails the manager is still published without a database, so its calls
 * fail softly.
 */
package com.th.supcom.hlwyy.lib.commons;

import android.content.Context;
import android.widget.Toast;

import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.Serializable;

/**
 * 数据存储管理器
 */
public class DataManager {

    private static final String TAG = "DataManager";
    /**
     * volatile so that a thread calling getInstance sees the manager that init published on
     * another thread.
     */
    private static volatile DataManager instance;
    protected DB db = null;
    private static final Object lock = new Object();

    private DataManager() {
    }

    /**
     * Synchronized on the class, so concurrent init calls cannot open two databases; this monitor
     * differs from the one used by the instance methods below.
     */
    public static synchronized void init(Context context, String dbName) {
        try {
            // A second init is skipped only while the current database is open; after close or a
            // failed open, a new manager replaces the old one.
            if (instance != null && instance.db != null && instance.db.isOpen()) {
                Logger.wTag(TAG, "请勿重复初始化 Snappydb");
                return;
            }
            DataManager manager = new DataManager();
            try {
                manager.db = DBFactory.open(context, dbName);
                Logger.dTag(TAG, "创建Snappydb 数据成功");
            } finally {
                // Published even when opening fails, as before: callers then get a manager whose
                // put/get do nothing instead of a null instance.
                instance = manager;
            }
        } catch (SnappydbException e) {
            // Only SnappyDB errors are handled here, with a long error toast; other exceptions
            // from opening reach the caller.
            Logger.eTag(TAG, "创建Snappydb 数据失败:" + e.getMessage());
            e.printStackTrace();
            ToastUtils.error("数据库创建失败", Toast.LENGTH_LONG);
        }
    }

    public static DataManager getInstance() {
        return instance;
    }


    public synchronized boolean put(String key, Object value) {
        try {
            if(db != null){
                db.put(key, value);
            } else {
                Logger.eTag(TAG, "数据保存失败，数据库未打开，Key:" + key);
                return false;
            }
            // Each successful put converts the value to JSON just for this log line; toJson
            // returns null instead of throwing, so logging cannot fail the put.
            Logger.dTag(TAG, "数据保存成功，线程：" + Thread.currentThread().getName() + "， Key:" + key + ", Value: " + CommonUtils.toJson(value));
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "数据保存失败，线程：" + Thread.currentThread().getName() + "， Key:" + key + ", Value: " + CommonUtils.toJson(value));
            return false;
        }
        return true;
    }


    public synchronized <T extends Serializable> T get(String key, Class<T> tClass) {
        try {
            long tempStart = System.currentTimeMillis();
            Serializable value = null;
            // A missing key or an unopened database yields null without reading the store; the
            // cast to T is unchecked.
            if(db != null && db.exists(key)){
                value = db.getObject(key, tClass);
            }
            Logger.dTag(TAG, "获取数据Key：" + key + ", value:" + CommonUtils.toJson(value) + "\n " + "耗时： " +  (System.currentTimeMillis() - tempStart));
            return (T) value;
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "获取数据失败Key：" + key);
            e.printStackTrace();
        }
        return null;
    }


    public <T extends Serializable> T get(String key, Class<T> tClass, T defaultValue) {
        Serializable value = get(key, tClass);
        // A missing value and a failed read both come back as null, so either one yields
        // defaultValue.
        return value != null ? (T) value : defaultValue;
    }

    /**
     * 删除值
     *
     * @param key 键
     */
    public synchronized boolean delete(String key) {
        try {
            // Deleting an absent key, or deleting with no database, still returns true; false
            // means only that SnappyDB raised an error.
            if(db != null && db.exists(key)){
                db.del(key);
            }
        } catch (SnappydbException e) {
            Logger.eTag(TAG, "Snappydb 删除失败:" + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * 关闭数据库
     */
    public final synchronized void close() {
        // The shared instance is cleared first, so getInstance returns null even if closing then
        // fails; in that case db stays set, because it is nulled only after a successful close.
        instance = null;
        if (db != null) {
            try {
                db.close();
                db = null;
                Logger.dTag(TAG, "Snappydb 关闭");
            } catch (SnappydbException e) {
                e.printStackTrace();
            }
        }
    }
}
