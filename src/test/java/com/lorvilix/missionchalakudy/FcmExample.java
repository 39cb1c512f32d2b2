/*
 * Runs the token and message flow once against a local campaign API server and prints what ends up
 * in preferences, on the server and in the notification. It points the API URL at the server
 * before the service is created, stores a login profile, hands the service a new token and waits
 * for the server to record it. Then it stops the server, sends one data message, and reads back
 * notification 999 and the intent its tap would fire. Token, title, message and click action come
 * from system properties, with defaults when a property is absent.
 */
package com.lorvilix.missionchalakudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvilix.missionchalakudy.models.OTPInfo;
import com.lorvilix.missionchalakudy.utilities.NamoMessagingService;
import com.lorvilix.missionchalakudy.utilities.SharedPrefManager;
import com.lorvilix.missionchalakudy.utilities.Variables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import campaignapi.CampaignApiServer;

/**
 * The start: plays FCM's part against the service as Android creates it. Run with
 * mvn -B -q test -Dtest=FcmExample -Dtoken=... -Dtitle=... -Dmessage=... -Dclick_action=...
 */
@RunWith(RobolectricTestRunner.class)
public class FcmExample {

    @Test
    public void run() throws Exception {
        CampaignApiServer server = new CampaignApiServer();
        // Set before the service exists, so the token update it sends is aimed at this server's
        // ephemeral port.
        Variables.API_URL = server.url();
        NamoMessagingService service = Robolectric.setupService(NamoMessagingService.class);
        SharedPrefManager prefs = SharedPrefManager.getInstance(service.getApplicationContext());
        // The login step stores the profile.
        prefs.saveDeviceToken(new OTPInfo(0, 7, "Anu", "Booth", "B12", "ബൂത്ത് 12", 42), "device-1", "old-token", "9876543210");

        service.onNewToken(System.getProperty("token", "new-token"));
        // Polls up to 200 times at 25 ms, about five seconds, and stops as soon as the server
        // holds a record; if none arrives, the prints still run and show an empty list.
        for (int i = 0; i < 200 && server.records().isEmpty(); i++) {
            Thread.sleep(25);
        }
        System.out.println("stored token:   " + prefs.getToken());
        System.out.println("stored profile: user " + prefs.getUserId() + " " + prefs.getUserName() + ", " + prefs.getLevel()
                + " " + prefs.getLevelName() + " (" + prefs.getLevelName_ML() + "), level id " + prefs.getLevelId()
                + ", device " + prefs.getDeviceId() + ", mobile " + prefs.getMobile());
        System.out.println("server record:  " + server.records());
        // Stopped here because the message step below makes no request.
        server.stop();

        service.onMessageReceived(new RemoteMessage(Map.of(
                "title", System.getProperty("title", "Campaign update"),
                "message", System.getProperty("message", "Booth meeting at 5 pm"),
                "click_action", System.getProperty("click_action", "OPEN_MESSAGE"))));
        // 999 is the id the service posts under; the shadow manager returns the Notification last
        // posted with that id.
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(999);
        // The saved intent is the one wrapped in the content PendingIntent, so its action and
        // extras show what a tap opens.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        System.out.println("notification:   " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                + " on channel " + notification.getChannelId());
        System.out.println("tap intent:     action " + tap.getAction() + ", Title " + tap.getStringExtra("Title")
                + ", Message " + tap.getStringExtra("Message"));
    }
}
