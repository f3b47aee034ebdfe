/*
 * Walks every row of the More screen and checks the action each one takes. After the app starts
 * and the More tab is selected, row maps numbers 1 to 7 onto the two containers. tapOpens clicks a
 * row, checks the navigation destination and navigates back, while tap clicks a row and returns
 * the next activity intent Robolectric recorded. Rows 1 and 2 must navigate inside the app. Rows 3
 * to 7 must start outside intents: a custom tab, a share chooser, the store page, the developer
 * page and the app's system details screen.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    private Activity main;

    /** Rows one to four stand in the first container, five to seven in the second. */
    private View row(int number) {
        ViewGroup one = main.findViewById(R.id.layout_container_one);
        ViewGroup two = main.findViewById(R.id.layout_container_two);
        // For example, row 4 is child 3 of the first container and row 5 is child 0 of the second.
        return number <= 4 ? one.getChildAt(number - 1) : two.getChildAt(number - 5);
    }

    private Intent tap(int number) {
        row(number).performClick();
        AppStarter.idleFor(java.time.Duration.ZERO);
        // getNextStartedActivity removes the intent it returns, so each tap reads its own launch
        // rather than an earlier one.
        return shadowOf(main).getNextStartedActivity();
    }

    private void tapOpens(int number, int destination) {
        NavController nav = AppStarter.navController(main);
        row(number).performClick();
        AppStarter.idleFor(java.time.Duration.ZERO);
        assertEquals(destination, nav.getCurrentDestination().getId());
        // Navigating up returns to More, so the next row is found in the same containers.
        nav.navigateUp();
        AppStarter.idleFor(java.time.Duration.ZERO);
    }

    @Test
    public void eachRowDoesItsAction() {
        main = AppStarter.start().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_main)).setSelectedItemId(R.id.menu_more);
        AppStarter.idleFor(java.time.Duration.ZERO);
        assertEquals(R.id.dest_more, AppStarter.navController(main).getCurrentDestination().getId());
        // The share text and row 5 are both checked against this store link built from the package
        // name.
        String storePage = "https://play.google.com/store/apps/details?id=" + main.getPackageName();

        tapOpens(1, R.id.dest_settings);
        tapOpens(2, R.id.dest_feedback);

        Intent policy = tap(3);
        assertEquals(Uri.parse(main.getString(R.string.privacy_policy_url)), policy.getData());
        // The session extra is what marks this as a Custom Tabs launch rather than a plain view
        // intent.
        assertTrue(policy.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        Intent share = tap(4);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // Only containment is checked, so any wording around the store link passes.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(storePage));

        assertEquals(Uri.parse(storePage), tap(5).getData());
        assertEquals(Uri.parse(main.getString(R.string.developer_page_url)), tap(6).getData());

        Intent appPage = tap(7);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appPage.getAction());
        // The data string must be exactly package: followed by the app's own package name.
        assertEquals("package:" + main.getPackageName(), appPage.getDataString());

        ViewGroup two = (ViewGroup) main.findViewById(R.id.layout_container_two);
        // The last child of the second container shows the version name, which is expected to be
        // 1.0.
        assertEquals("1.0", ((TextView) two.getChildAt(two.getChildCount() - 1)).getText().toString());
    }
}
