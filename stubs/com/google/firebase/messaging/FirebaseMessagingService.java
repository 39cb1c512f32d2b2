// Stand-in for Firebase Cloud Messaging's service (FCM, the push host), which is not served here.
// Android creates it as a plain Service; whoever plays FCM's part calls onNewToken and
// onMessageReceived on it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
