/*
 * Checks the cold start: splash, a timed hop to welcome or main, the area lists cached while
 * welcome shows, and the first-run flag that skips welcome next time. The first test launches
 * twice and relies on the preference and the server call count left by the first launch still
 * being there for the second. That is how it checks that areas are fetched only once across both
 * starts. The second test builds an IndicatePager by hand over two plain views to check that
 * endless-roll mode doesn't put a page view into the ViewPager twice.
 */
package com.zg.cyd.seller.activity;

import com.zg.cyd.seller.Host;
import com.zg.cyd.seller.R;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.tencent.android.tpush.XGPushManager;
import com.zg.cyd.seller.fragment.main.HomepageFragment;
import com.zg.cyd.seller.util.DataCache;
import com.zg.cyd.seller.util.PreferenceUtils;
import com.zg.cyd.seller.widget.IndicatePager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app starts: splash, area preload, welcome pages on the first run, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunShowsWelcomeThenMainAndSecondRunGoesStraightToMain() {
        Host host = Host.launch();
        assertEquals("SplashActivity_", host.front().getClass().getSimpleName());
        // a guest registers push for every device
        assertTrue(XGPushManager.deliver("*", "t", "c", "{}"));
        assertFalse(XGPushManager.deliver("cyd5", "t", "c", "{}"));

        // Moves the clock 1600 ms forward, past the splash delay, so the next activity is started.
        host.advance(1600);
        WelcomeActivity_ welcome = host.front(WelcomeActivity_.class);
        // "area3_info" is the signal to wait on; once it is cached, "area1_info" must already be
        // there too.
        host.waitUntil(() -> DataCache.getDefault(welcome).getObject("area3_info") != null);
        assertNotNull(DataCache.getDefault(welcome).getObject("area1_info"));

        ViewPager pager = welcome.indicatePager.getViewPager();
        assertEquals(3, pager.getAdapter().getCount());
        // Index 2 is the last of the three pages; tapping its image leaves welcome for the main
        // screen.
        pager.setCurrentItem(2);
        host.settle();
        welcome.pageViews.get(2).findViewById(R.id.welcome_image).performClick();
        MainActivity_ main = host.front(MainActivity_.class);
        // The stored flag is read with a default of true, so FALSE here proves it was written, not
        // just missing.
        assertEquals(Boolean.FALSE, PreferenceUtils.getPreference(main, "is_show_welcome", true));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_nav_main)).isChecked());
        // The main screen opens on the home tab, and the first fragment added is the home
        // fragment.
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomepageFragment);

        // On the second launch the flag is already false, so the splash goes straight to main. The
        // getArea count stays at 1 because the cached areas are reused.
        Host again = Host.launch();
        again.advance(1600);
        again.front(MainActivity_.class);
        assertEquals(1, Host.calls("getArea"));
    }

    @Test
    public void anEndlessPagerOfTwoPagesAddsNoPageTwice() {
        Host host = Host.launch();
        host.advance(1600);
        WelcomeActivity_ welcome = host.front(WelcomeActivity_.class);
        // pageViews is replaced with two blank views before the adapter that reads it is built.
        welcome.pageViews = new ArrayList<>(Arrays.asList(new View(welcome), new View(welcome)));
        IndicatePager pager = new IndicatePager(welcome);
        // Endless roll must be set before the adapter so the pager is set up in that mode.
        pager.setInfinitiRoll(true);
        pager.setIndicatorRes(R.drawable.dot_gray, R.drawable.dot_orange);
        pager.setViewPagerAdapter(new WelcomePagerAdapter(welcome));
        ((ViewGroup) welcome.findViewById(android.R.id.content)).addView(pager);
        host.settle();
        // Two pages with endless roll must still give exactly two children; a duplicate page view
        // would make this 3 or more.
        assertEquals(2, pager.getViewPager().getChildCount());
    }
}
