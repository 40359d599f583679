/*
 * Checks ScaleBannerView under Robolectric with several pictures and with one. With several, the
 * pager starts on a large position, auto-play moves it one page on its timer, and a tap reports
 * the picture index as position modulo the picture count. With one, the pager is hidden and a
 * single picture view takes the tap instead.
 */
package com.weldalix.batterystation.android.view.scalebanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.weldalix.batterystation.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScaleBannerViewTest {

    @Test
    public void severalPicturesLoopFromTheFirstAndATapReportsItsIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScaleBannerView banner = new ScaleBannerView(activity);
        activity.setContentView(banner);
        List<Integer> taps = new ArrayList<>();
        banner.setOnScalePageClickListener(taps::add);
        banner.setData(List.of("http://127.0.0.1/a.png", "http://127.0.0.1/b.png", "http://127.0.0.1/c.png"));
        ViewPager pager = banner.findViewById(R.id.mViewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        // 10737420 is a multiple of 3 (its digits add up to 24), so the start position maps to
        // picture 0.
        assertEquals(10737420, pager.getCurrentItem());

        banner.startAutoPlay();
        // 2100 ms of looper time are expected to bring exactly one auto-play step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(10737421, pager.getCurrentItem());
        banner.stopAutoPlay();

        ((View) pager.getAdapter().instantiateItem(pager, 10737422)).performClick();
        assertEquals(List.of(2), taps);
    }

    @Test
    public void onePictureIsShownWithoutThePagerAndReportsIndexZero() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScaleBannerView banner = new ScaleBannerView(activity);
        activity.setContentView(banner);
        List<Integer> taps = new ArrayList<>();
        banner.setOnScalePageClickListener(taps::add);
        banner.setData(List.of("http://127.0.0.1/a.png"));

        assertEquals(View.INVISIBLE, banner.findViewById(R.id.mViewPager).getVisibility());
        View one = banner.findViewById(R.id.ivOnePic);
        assertEquals(View.VISIBLE, one.getVisibility());
        one.performClick();
        assertEquals(List.of(0), taps);
    }
}
