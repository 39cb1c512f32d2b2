/*
 * Exercises the UI helpers in Variables on a Robolectric activity: the version code, a toast, the
 * OK dialog and keyboard dismissal. Each test calls one helper and checks its effect through
 * Robolectric shadows.
 */
package com.lorvilix.missionchalakudy.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VariablesTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own freshly set-up
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void appVersionIsTheManifestVersionCode() {
        // The test build's manifest declares version code 1.
        assertEquals(1, Variables.getAppVersion(activity));
    }

    @Test
    public void showToastShowsItsText() {
        Variables.ShowToast(activity, "Saved");

        assertTrue(ShadowToast.showedToast("Saved"));
    }

    @Test
    public void okDialogShowsTitleAndMessageAndOkClosesIt() {
        Variables.showOkDialog(activity, "Sync", "All voters uploaded");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sync", shadowOf(dialog).getTitle().toString());
        assertEquals("All voters uploaded", shadowOf(dialog).getMessage().toString());

        // The OK button dismisses the dialog through a message on the main looper, so that looper
        // is idled before visibility is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dismissKeyboardHidesTheFocusedViewsKeyboardOnly() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        ShadowInputMethodManager shadowImm = shadowOf(imm);

        // The keyboard is forced visible first, so that any hiding done by the helper would show
        // in the shadow.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        Variables.dismissKeyboard(activity);
        assertTrue("no view has focus, so nothing is hidden", shadowImm.isSoftInputVisible());

        EditText field = new EditText(activity);
        activity.setContentView(field);
        shadowOf(activity).setCurrentFocus(field); // Robolectric's Activity answers getCurrentFocus from here
        imm.showSoftInput(field, 0);
        // Now a view has focus, so the helper hides the keyboard for that view's window.
        Variables.dismissKeyboard(activity);
        assertFalse(shadowImm.isSoftInputVisible());
    }
}
