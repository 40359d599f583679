/*
 * Keeps one process-wide GreenDao connection to the database file "weldalix-db". The first
 * getInstance call opens the helper and a writable database and builds one DaoSession. The getters
 * then hand out that session, a new async session from it, or its event DAO. closeConnection
 * clears the session and closes the helper, but the singleton field is never reset, so getters
 * called later on the same instance see a null session.
 */
package com.weldalix.batterystation.android.util;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import com.weldalix.batterystation.android.entity.DaoMaster;
import com.weldalix.batterystation.android.entity.DaoSession;
import com.weldalix.batterystation.android.entity.EventDataBeanDao;

import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.database.Database;

/**
 *
 * 简介: GreenDao数据库操作工具类
 */
public class GreenDaoManager {
    /**
     * 单例模式
     */
    private static GreenDaoManager greenDaoManager;


    /**
     * Owns the open database connection; closing it is the last step of closeConnection.
     */
    private DaoMaster.DevOpenHelper devOpenHelper;
    private DaoSession daoSession;

    private GreenDaoManager() {
    }

    /**
     * 关闭数据会话
     */
    private void closeDaoSession() {
        if (daoSession != null) {
            // Empties the session's cached entities before the reference is dropped, so objects
            // loaded earlier are no longer tracked by it.
            daoSession.clear();
            daoSession = null;
        }
    }

    /**
     * 关闭Helper类连接数据库并释放资源
     */
    private void closeHelper() {
        if (devOpenHelper != null) {
            devOpenHelper.close();
            devOpenHelper = null;
        }
    }


    private GreenDaoManager(Application application) {
        devOpenHelper = new DaoMaster.DevOpenHelper(application, "weldalix-db");
        // The database is opened here, on whichever thread makes the first getInstance call.
        Database db = devOpenHelper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     *  关闭数据会话和数据库连接并释放资源
     */
    public void closeConnection() {
        closeDaoSession();
        closeHelper();
    }


    /**
     * Only the first call's application is used; later calls return the existing instance and
     * ignore the argument.
     */
    public static GreenDaoManager getInstance(Application application) {
        if (greenDaoManager == null) {
            synchronized (GreenDaoManager.class) {
                if (greenDaoManager == null) {
                    greenDaoManager = new GreenDaoManager(application);
                }
            }
        }

        return greenDaoManager;
    }
    /**
     * 获取异步Session，进行添加、更新等操作
     */
    public AsyncSession getAsyncSession() {
        // Each call starts a new async session over the shared DaoSession.
        return daoSession.startAsyncSession();
    }

    /**
     * 获取普通Session,可获取Dao对象 从而进行增删改查操作
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 获取 EventDataBeanDao 增删改查操作
     */
    public EventDataBeanDao getmEventDataBeanDao() {
        return getDaoSession().getEventDataBeanDao();
    }
}
