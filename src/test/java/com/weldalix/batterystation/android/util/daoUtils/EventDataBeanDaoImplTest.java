/*
 * Runs EventDataBeanDaoImpl's insert, query and delete calls, each of which reports back through a
 * DaoResult callback, and waits on each before starting the next so that the stored order is
 * fixed. Two events go in, a full query must return both in insertion order, and deleting the
 * first leaves only the second. The counts assume the store is empty when the test starts.
 */
package com.weldalix.batterystation.android.util.daoUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.weldalix.batterystation.android.entity.EventDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The buried-point cache over greenDAO (DaoMaster, DaoSession, EventDataBeanDao): events stay stored until the
 * pushed ones are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDataBeanDaoImplTest {

    private final EventDataBeanDao dao = new EventDataBeanDaoImpl();

    @Test
    public void storedEventsStayUntilThePushedOnesAreDeleted() throws InterruptedException {
        EventDataBean login = event("HomeActivity");
        EventDataBean advert = event("SplashActivity");
        // A Waiter counts down only once, so each DAO call gets a fresh one.
        Waiter<EventDataBean> inserted = new Waiter<>();
        dao.insertEventData(login, inserted);
        inserted.await();
        inserted = new Waiter<>();
        dao.insertEventData(advert, inserted);
        inserted.await();

        List<EventDataBean> stored = queryAll();
        assertEquals(2, stored.size());
        assertEquals("HomeActivity", stored.get(0).getEventId());

        Waiter<List<EventDataBean>> deleted = new Waiter<>();
        dao.deleteEventData(Collections.singletonList(stored.get(0)), deleted);
        deleted.await();
        List<EventDataBean> left = queryAll();
        assertEquals(1, left.size());
        assertEquals("SplashActivity", left.get(0).getEventId());
    }

    /**
     * Blocks until the query reports back, then copies the returned list before the assertions
     * read it.
     */
    private List<EventDataBean> queryAll() throws InterruptedException {
        Waiter<List<EventDataBean>> waiter = new Waiter<>();
        dao.queryAllEventData(waiter);
        waiter.await();
        return new ArrayList<>(waiter.data);
    }

    /**
     * Builds an event that differs from the others only in its id and trigger time.
     */
    private static EventDataBean event(String eventId) {
        EventDataBean bean = new EventDataBean();
        bean.setClientType(1);
        bean.setEventType(1);
        bean.setEventId(eventId);
        bean.setTriggerTime(System.currentTimeMillis());
        return bean;
    }

    /**
     * Turns a DaoResult callback into a blocking wait: await fails the test if no callback arrives
     * within 10 seconds or if the one that arrived was onFail. Counting down in onFail too makes a
     * failure end the wait at once instead of after the timeout.
     */
    private static class Waiter<T> implements DaoResult<T> {
        private final CountDownLatch latch = new CountDownLatch(1);
        private boolean ok;
        private T data;

        @Override
        public void onSuccess(T data) {
            // data and ok are written before countDown, and the latch makes both visible to the
            // thread returning from await.
            this.data = data;
            ok = true;
            latch.countDown();
        }

        @Override
        public void onFail(T data) {
            latch.countDown();
        }

        void await() throws InterruptedException {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
            assertTrue(ok);
        }
    }
}
