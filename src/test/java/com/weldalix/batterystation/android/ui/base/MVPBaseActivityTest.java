/*
 * Checks MVPBaseActivity through a minimal subclass, Screen, whose presenter is a bare
 * MVPBasePresenter. Screen counts calls to initUIView and onRefreshData. It builds its own
 * content: a FrameLayout holding a ViewStub under the no-network id. The test expects the
 * presenter to be attached after setup and a network-type error to inflate and show that view. A
 * tap on the view should hide it and trigger one reload, and destroy should detach the presenter.
 */
package com.weldalix.batterystation.android.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MVPBaseActivityTest {

    public static class ScreenPresenter extends MVPBasePresenter<Screen> {
    }

    /** a screen with the no-network stub the app's layouts carry */
    public static class Screen extends MVPBaseActivity<Screen, ScreenPresenter> {
        int initCount;
        int reloads;

        @Override
        protected ScreenPresenter createPresenter() {
            return new ScreenPresenter();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The stub inflates the platform's simple_list_item_1, so once inflated its view is
            // found under android.R.id.text1.
            ViewStub noNet = new ViewStub(this, android.R.layout.simple_list_item_1);
            // The stub carries the id the app's layouts give their no-network stub.
            noNet.setId(R.id.no_net_viewSub);
            root.addView(noNet);
            setContentView(root);
        }

        @Override
        public void initUIView() {
            initCount++;
        }

        @Override
        protected void onRefreshData() {
            reloads++;
        }
    }

    @Test
    public void presenterLivesWithTheScreenAndANetworkErrorOffersARetry() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        ScreenPresenter presenter = screen.mPresenter;
        assertSame(screen, presenter.getView());
        // initUIView has run exactly once by the end of setup.
        assertEquals(1, screen.initCount);

        ErrorMsgBean netError = new ErrorMsgBean();
        netError.setType(ErrorMessageFactory.NET_TYPE_ERROR);
        netError.setMsg("网络错误");
        screen.onError(netError, true, true);
        // The view is looked up by the inflated layout's id, since inflating replaces the stub.
        View noNet = screen.findViewById(android.R.id.text1);
        assertEquals(View.VISIBLE, noNet.getVisibility());

        // tapping the no-network view hides it and reloads
        noNet.performClick();
        assertEquals(View.GONE, noNet.getVisibility());
        // reloads counts onRefreshData calls, so one tap must give exactly one reload.
        assertEquals(1, screen.reloads);

        controller.pause().stop().destroy();
        assertTrue(presenter.isViewDetached());
    }
}
