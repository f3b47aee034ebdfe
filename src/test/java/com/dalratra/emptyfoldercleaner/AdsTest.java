/*
 * Runs under Robolectric and expects the ad container to be GONE on the main screen, on More and
 * after opening Settings, with navigation still working. AppStarter starts the app. idleFor with a
 * zero duration is called after each action, before the assertions.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void everyScreenHidesItsAdContainerWhenNoAdComesAndWorksOn() {
        Activity main = AppStarter.start().get();
        assertEquals(View.GONE, main.findViewById(R.id.ad_unified_container).getVisibility());

        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_main)).setSelectedItemId(R.id.menu_more);
        AppStarter.idleFor(Duration.ZERO);
        assertEquals(View.GONE, main.findViewById(R.id.ad_unified_container).getVisibility());

        ((ViewGroup) main.findViewById(R.id.layout_container_one)).getChildAt(0).performClick();
        AppStarter.idleFor(Duration.ZERO);
        assertEquals(R.id.dest_settings, AppStarter.navController(main).getCurrentDestination().getId());
        assertEquals(View.GONE, main.findViewById(R.id.ad_unified_container).getVisibility());
    }
}
