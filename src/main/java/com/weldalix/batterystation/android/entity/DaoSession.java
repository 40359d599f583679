/*
 * Gives one session access to the stored event beans. The constructor clones the master's
 * EventDataBeanDao configuration, starts an identity scope of the requested type on the clone,
 * builds the DAO on it and registers it under EventDataBean. clear() empties only that scope.
 */
package com.weldalix.batterystation.android.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

// Written in the form greenDAO 3.3.0 generates for the @Entity classes (EventDataBean); keep it in step with EventDataBeanDao.
/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig eventDataBeanDaoConfig;

    private final EventDataBeanDao eventDataBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map.
        eventDataBeanDaoConfig = daoConfigMap.get(EventDataBeanDao.class).clone();
        eventDataBeanDaoConfig.initIdentityScope(type);

        eventDataBeanDao = new EventDataBeanDao(eventDataBeanDaoConfig, this);

        registerDao(EventDataBean.class, eventDataBeanDao);
    }

    public void clear() {
        eventDataBeanDaoConfig.clearIdentityScope();
    }

    public EventDataBeanDao getEventDataBeanDao() {
        return eventDataBeanDao;
    }
}
