/*
 * Exercises the feedback form reached from the More tab, with its topic items, free-text field and
 * submit button. Before each test the app is started, the More tab is selected and the second row
 * of its first container is clicked, which leaves the form on screen. submit clicks the form's
 * last child and returns whatever activity intent was started, or null when none was.
 */
package com.dalratra.emptyfoldercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private Activity main;
    private EditText text;

    @Before
    public void openFeedback() {
        main = AppStarter.start().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_main)).setSelectedItemId(R.id.menu_more);
        // Idling lets the switch to More settle before its rows are looked up.
        AppStarter.idleFor(Duration.ZERO);
        ((ViewGroup) main.findViewById(R.id.layout_container_one)).getChildAt(1).performClick();
        AppStarter.idleFor(Duration.ZERO);
        text = main.findViewById(R.id.et_feedback);
    }

    private Intent submit() {
        ViewGroup form = (ViewGroup) text.getParent();
        // The last child of the text field's parent is taken as the submit button, so a layout
        // that moved it would break every test here.
        form.getChildAt(form.getChildCount() - 1).performClick();
        AppStarter.idleFor(Duration.ZERO);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void submitOpensAnEmailChooserWithTheChosenTopicsAndText() {
        main.findViewById(R.id.item_design).performClick();
        main.findViewById(R.id.item_performance).performClick();
        text.setText("slow");

        Intent chooser = submit();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Feedback - Empty Folder Cleaner", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // Each chosen topic is followed by a space and blank lines, then the typed text comes
        // after a Detailed feedback heading; the exact spacing is checked.
        assertEquals("Design \n\nPerformance \n\n\n\n Detailed feedback:\n\n slow", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anEmptyFormIsRefusedUntilSomethingIsTyped() {
        // With no topic and no text nothing is started and the field shows the invalid-feedback
        // error, and typing a single character clears it.
        assertNull(submit());
        assertEquals(main.getString(R.string.invalid_feedback), text.getError().toString());
        text.setText("s");
        assertNull(text.getError());
    }

    @Test
    public void withNoEmailAppTheUserIsTold() {
        // With checkActivities on, starting an intent that no registered activity resolves fails
        // as it does on a device without a mail app, and the app must answer with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        text.setText("slow");
        submit();
        assertEquals(main.getString(R.string.no_email_app_installed), ShadowToast.getTextOfLatestToast());
    }
}
