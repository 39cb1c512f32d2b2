/*
 * Drives NamoMessagingService through Robolectric the way FCM would, with a token refresh after
 * login, a token before login, and a data message. Before each test, the SharedPrefManager
 * singleton is cleared by reflection, a fresh local campaign API server is started, the API URL is
 * pointed at it and the service is created; after each test the server is stopped. Results are
 * read from the server's records, the stored preferences and the shadow NotificationManager.
 */
package com.lorvilix.missionchalakudy.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvilix.missionchalakudy.models.OTPInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import campaignapi.CampaignApiServer;

@RunWith(RobolectricTestRunner.class)
public class NamoMessagingServiceTest {
    private CampaignApiServer server;
    private NamoMessagingService service;
    private SharedPrefManager prefs;

    @Before
    public void setUp() throws Exception {
        // A fresh process, as FCM starts it: the singleton takes this test's context.
        Field instance = SharedPrefManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // Passing null as the target sets the static field; without this, getInstance would return
        // the manager built on an earlier test's context.
        instance.set(null, null);
        server = new CampaignApiServer();
        // Each server binds port 0 and so gets a new ephemeral port, which is why the URL is set
        // again before every test.
        Variables.API_URL = server.url();
        service = Robolectric.setupService(NamoMessagingService.class);
        prefs = SharedPrefManager.getInstance(service.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tokenRefreshAfterLoginReachesServerAndKeepsProfile() throws Exception {
        prefs.saveDeviceToken(new OTPInfo(0, 7, "Anu", "Booth", "B12", "ബൂത്ത് 12", 42), "dev1", "tok0", "9876543210");

        service.onNewToken("tok1");

        // Polls up to 200 times at 25 ms, about five seconds, for the update to reach the server.
        for (int i = 0; i < 200 && server.records().isEmpty(); i++) {
            Thread.sleep(25);
        }
        // The single expected form carries the fixed application name, the stored device id and
        // mobile, and the new token tok1 rather than the saved tok0.
        assertEquals(List.of(Map.of("Application", "MISSION CHALAKUDY", "DeviceId", "dev1",
                "Mobile", "9876543210", "Token", "tok1")), server.records());
        assertEquals("tok1", prefs.getToken());
        // The ids print as 7.0 and 42.0 because the getters return floating-point values; the
        // check shows that saving the new token left the profile intact.
        assertEquals("Anu 7.0 B12 42.0", prefs.getUserName() + " " + prefs.getUserId() + " " + prefs.getLevelName() + " " + prefs.getLevelId());
    }

    @Test
    public void tokenBeforeLoginIsDropped() {
        // No profile was saved first, so the token is neither stored nor sent.
        service.onNewToken("tok1");

        assertNull(prefs.getToken());
        assertTrue(server.records().isEmpty());
    }

    @Test
    public void dataMessagePostsNotificationWithTapIntent() {
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Booth meeting",
                "message", "Today 5 pm at GLPS Koratty", "click_action", "OPEN_MESSAGE")));

        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(999);
        assertEquals("CommmonChannel", notification.getChannelId());
        assertEquals("Booth meeting", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Today 5 pm at GLPS Koratty", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent unwraps the PendingIntent, so the action and extras checked below are
        // exactly what the service put there from the message data.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("OPEN_MESSAGE", tap.getAction());
        assertEquals("Booth meeting", tap.getStringExtra("Title"));
        assertEquals("Today 5 pm at GLPS Koratty", tap.getStringExtra("Message"));
    }
}
