/*
 * Tests the settings screen and the settings repository behind it. startInSettings starts the app,
 * selects the More tab and clicks the first row of its first container, then returns the
 * controller so a test can tell when the activity was recreated. row finds a settings row by its
 * index among the children of the ad container's parent. Theme and language picks are checked for
 * what is stored in the preferences named after the app, for recreation and for what the rows
 * show. The reminder tests cover the work tagged PeriodicWorker and the notification it posts, and
 * the last test calls SettingsRepositoryImpl directly.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dalratra.emptyfoldercleaner.model.language.Language;
import com.dalratra.emptyfoldercleaner.model.preferences.PreferencesStore;
import com.dalratra.emptyfoldercleaner.settings.SettingsRepositoryImpl;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The application is used both for the preferences and for the WorkManager and notification
     * lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The settings screen's rows: 1 theme, 2 language, 3 reminder. */
    private static View row(Activity activity, int number) {
        // Indexes count the parent's children directly, so row 1 is the parent's second child.
        return ((ViewGroup) activity.findViewById(R.id.ad_unified_container).getParent()).getChildAt(number);
    }

    private static ActivityController<? extends Activity> startInSettings() {
        ActivityController<? extends Activity> controller = AppStarter.start();
        Activity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_main)).setSelectedItemId(R.id.menu_more);
        AppStarter.idleFor(Duration.ZERO);
        ((ViewGroup) main.findViewById(R.id.layout_container_one)).getChildAt(0).performClick();
        AppStarter.idleFor(Duration.ZERO);
        return controller;
    }

    private static void pickTheme(Activity activity, int index) {
        row(activity, 1).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog item at index is clicked with both its position and its id set to index; in
        // these tests index 2 is the dark option.
        list.performItemClick(list.getChildAt(index), index, index);
        AppStarter.idleFor(Duration.ZERO);
    }

    private SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE, and the file is named after the app_name string.
        return context.getSharedPreferences(context.getString(R.string.app_name), 0);
    }

    private static String itemText(Activity activity, int row) {
        return ((TextView) row(activity, row).findViewById(R.id.tv_item_value)).getText().toString();
    }

    @Test
    public void pickingDarkStoresItAndRecreatesTheActivityInNightMode() {
        ActivityController<? extends Activity> controller = startInSettings();
        Activity first = controller.get();
        // Before any pick, the theme row shows the system-default label.
        assertEquals(context.getString(R.string.system_default), itemText(first, 1));

        // Picking dark recreates the activity, so the controller now returns a new instance.
        pickTheme(first, 2);
        Activity dark = controller.get();
        assertNotSame(first, dark);
        // Dialog index 2 is stored as theme value 2, which the last test maps back to index 2.
        assertEquals(2, preferences().getInt("theme", -1));
        // Masking uiMode keeps only the night bits and drops the UI type bits.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        assertEquals(context.getString(R.string.dark), itemText(dark, 1));

        // Picking the current theme again must not recreate the activity, and cancelling the
        // dialog must change neither the activity nor the stored value.
        pickTheme(dark, 2);
        assertSame(dark, controller.get());
        row(dark, 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppStarter.idleFor(Duration.ZERO);
        assertSame(dark, controller.get());
        assertEquals(2, preferences().getInt("theme", -1));
    }

    @Test
    @Config(qualifiers = "fr")
    public void aPickedLanguageIsStoredMarkedShownAndApplied() {
        ActivityController<? extends Activity> controller = startInSettings();
        // The fr qualifier makes the app start in French before any pick.
        assertEquals("fr", controller.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        row(controller.get(), 2).performClick();
        AppStarter.idleFor(Duration.ZERO);
        RecyclerView list = controller.get().findViewById(R.id.rv_languages);
        // The second item in the language list is English, which the next click picks.
        assertEquals("English", ((TextView) list.getChildAt(1).findViewById(R.id.tv_language_name)).getText().toString());

        list.getChildAt(1).performClick();
        AppStarter.idleFor(Duration.ZERO);
        Activity recreated = controller.get();
        // Choosing English stores its code under lang and recreates the activity in English.
        assertEquals("en", preferences().getString("lang", null));
        assertEquals("en", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        list = recreated.findViewById(R.id.rv_languages);
        // Only the picked row shows its check; the first row's check becomes INVISIBLE, so it
        // keeps its space.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_language_check).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_language_check).getVisibility());

        AppStarter.navController(recreated).navigateUp();
        AppStarter.idleFor(Duration.ZERO);
        // Back on settings, the language row shows the name of the picked language.
        assertEquals("English", itemText(recreated, 2));
    }

    @Test
    public void theReminderSwitchCancelsAndSchedulesTheWork() throws Exception {
        Activity settings = startInSettings().get();
        ImageView check = row(settings, 3).findViewById(R.id.iv_check);
        WorkManager workManager = WorkManager.getInstance(context);

        // The first click must leave the switch unchecked, all PeriodicWorker work cancelled and
        // the notification flag false, where the default read here is true.
        row(settings, 3).performClick();
        assertEquals(R.drawable.ic_unchecked, shadowOf(check.getDrawable()).getCreatedFromResId());
        // get blocks on the returned future until the work list is available.
        List<WorkInfo> work = workManager.getWorkInfosByTag("PeriodicWorker").get();
        assertTrue(work.stream().allMatch(info -> info.getState() == WorkInfo.State.CANCELLED));
        assertFalse(preferences().getBoolean("notification", true));

        row(settings, 3).performClick();
        assertEquals(R.drawable.ic_checked, shadowOf(check.getDrawable()).getCreatedFromResId());
        work = workManager.getWorkInfosByTag("PeriodicWorker").get();
        // Switching back on must leave exactly one unfinished work; the cancelled work from before
        // stays in the list as finished.
        assertEquals(1, work.stream().filter(info -> !info.getState().isFinished()).count());
    }

    @Test
    public void theReminderWorkPostsTheNotification() {
        AppStarter.start();
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Simply starting the app must lead to the reminder notification, and waitUntil keeps
        // idling the looper until one exists.
        AppStarter.waitUntil(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        assertEquals(context.getString(R.string.reminder_title),
                shadowOf(shadowOf(notifications).getAllNotifications().get(0)).getContentTitle().toString());
    }

    @Test
    public void themeModesMapToDialogIndexesAndLanguagesAreSelectedById() {
        PreferencesStore store = new PreferencesStore(context);
        SettingsRepositoryImpl repository = new SettingsRepositoryImpl(context, store);
        // Each pair holds a stored mode and the dialog index it should read back as: -1 gives 0, 1
        // gives 1, 2 gives 2, and an unknown 7 falls back to 0.
        int[][] storedToIndex = {{-1, 0}, {1, 1}, {2, 2}, {7, 0}};
        for (int[] pair : storedToIndex) {
            repository.setThemeMode(pair[0]);
            assertEquals(pair[1], repository.getThemeMode());
        }

        repository.loadLanguages(null);
        AppStarter.idleFor(Duration.ZERO);
        // After loading, the first language, which is the system default, starts selected.
        assertTrue(repository.getLanguages().getValue().get(0).isSelected());
        // The test expects selection by id: a Language with id 1 but a different code, name and
        // flag selects the second entry.
        repository.selectLanguage(new Language(1, "xx", "renamed", false), null);
        AppStarter.idleFor(Duration.ZERO);
        List<Language> languages = repository.getLanguages().getValue();
        assertFalse(languages.get(0).isSelected());
        assertTrue(languages.get(1).isSelected());
        assertTrue(repository.isLanguageSelected(languages.get(1)));
        // getLanguageName is expected to still give the system-default name after this selection.
        assertEquals(context.getString(R.string.system_default), repository.getLanguageName());
    }
}
