/*
 * Checks that SharedPrefManager stores a login profile together with device id, token and mobile,
 * and reads each part back. It also checks that saveDefaultKhand changes only the level id, and
 * that clearData empties everything. Before every test the singleton is cleared by reflection and
 * the same profile is saved again.
 */
package com.lorvilix.missionchalakudy.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorvilix.missionchalakudy.models.OTPInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefManagerTest {
    private SharedPrefManager prefs;

    @Before
    public void setUp() throws Exception {
        // A fresh process: the singleton takes this test's application context.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // A null target sets the static field, so the getInstance call below builds a new manager.
        instance.set(null, null);
        prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveDeviceToken(new OTPInfo(0, 7, "Anu", "Booth", "B12", "ബൂത്ത് 12", 42), "dev1", "tok0", "9876543210");
    }

    @Test
    public void savedProfileReadsBack() {
        assertEquals("tok0", prefs.getToken());
        assertEquals("9876543210", prefs.getMobile());
        assertEquals("dev1", prefs.getDeviceId());
        // Ids are compared as floats with delta 0, so the double 7 taken from OTPInfo must read
        // back as exactly 7.
        assertEquals(7f, prefs.getUserId(), 0f);
        assertEquals("Anu", prefs.getUserName());
        assertEquals("Booth", prefs.getLevel());
        assertEquals("B12", prefs.getLevelName());
        assertEquals("ബൂത്ത് 12", prefs.getLevelName_ML());
        assertEquals(42f, prefs.getLevelId(), 0f);
    }

    @Test
    public void saveDefaultKhandChangesOnlyTheLevelId() {
        // Returns true here, as clearData does below, and the other stored values keep their saved
        // contents.
        assertTrue(prefs.saveDefaultKhand(55));

        assertEquals(55f, prefs.getLevelId(), 0f);
        assertEquals("B12", prefs.getLevelName());
        assertEquals(7f, prefs.getUserId(), 0f);
        assertEquals("tok0", prefs.getToken());
        assertEquals("9876543210", prefs.getMobile());
    }

    @Test
    public void clearDataLogsOut() {
        assertTrue(prefs.clearData());

        assertNull(prefs.getMobile());
        assertNull(prefs.getToken());
        assertNull(prefs.getUserName());
        // A cleared store gives -1 for the ids and null for the strings.
        assertEquals(-1f, prefs.getLevelId(), 0f);
        assertEquals(-1f, prefs.getUserId(), 0f);
    }
}
