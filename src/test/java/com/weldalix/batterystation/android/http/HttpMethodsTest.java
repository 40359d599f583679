package com.weldalix.batterystation.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.mvvm.State;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigResp;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.backend.BackendServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * HttpMethods against the backend stand-in: what a screen's ProgressSubscriber listener gets.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    private Activity activity;

    @Before
    public void setUp() {
        BackendServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theListenerGetsTheResultWhileALoadingDialogShows() {
        Recorder<List<CityListBean>> listener = new Recorder<>();
        HttpMethods.getInstance().getOpenCityList(new ProgressSubscriber<>(listener, activity));

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> listener.done);
        assertFalse(loading.isShowing());
        assertNull(listener.error);
        assertFalse(listener.value.isEmpty());
    }

    @Test
    public void aSuccessWithoutDataStillReachesOnNext() {
        String token = BackendServer.store().signIn("13800138000");
        Preferences.getInstance().setToken(token);
        Recorder<Object> listener = new Recorder<>();
        HttpMethods.getInstance().logout(new ProgressSubscriber<>(listener, activity, null), token);

        await(() -> listener.done);
        assertTrue(listener.nextCalled);
        assertNull(listener.value);
        assertNull(listener.error);
    }

    @Test
    public void aRefusedTokenBecomesTheSignInAgainMessage() {
        Preferences.getInstance().setToken("expired");
        Recorder<UserInfo> listener = new Recorder<>();
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(listener, activity, false), "expired");

        await(() -> listener.done);
        assertFalse(listener.nextCalled);
        assertTrue(listener.error instanceof ApiException);
        assertEquals(616, ((ApiException) listener.error).getCode());

        HttpFailMessage.showfailMessage(activity, null, listener.error);
        assertEquals(activity.getString(R.string.not_used_token), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anMvvmScreenSeesLoadingThenFinished() {
        MutableLiveData<State> loadState = new MutableLiveData<>();
        List<Integer> codes = new ArrayList<>();
        loadState.observeForever(state -> codes.add(state.getCode()));
        ServiceGeneratorTest.ErrorRecorder<BatteryConfigResp> observer = new ServiceGeneratorTest.ErrorRecorder<>();
        HttpMethods.getInstance().getMultiBatteryConfig()
                .compose(LoadingTransHelper.loadingState(loadState))
                .subscribeWith(observer);

        assertEquals(Arrays.asList(State.LOADING), codes);
        await(observer::isDone);
        assertNull(observer.error);
        assertEquals(Arrays.asList(State.LOADING, State.FINISH), codes);
    }

    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    static class Recorder<T> extends SubscriberOnNextListener<T> {
        boolean done;
        boolean nextCalled;
        boolean cancelled;
        T value;
        Throwable error;

        @Override
        public void onNext(T data) {
            nextCalled = true;
            value = data;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }
    }
}
