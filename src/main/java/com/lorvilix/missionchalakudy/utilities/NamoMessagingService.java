/*
 * Receives Firebase Cloud Messaging callbacks for a token refresh and for an incoming message. On
 * a new token, when a mobile number is already stored, it rewrites the stored profile with that
 * token through SharedPrefManager and then reports it to the server with an asynchronous Retrofit
 * call built on Variables.API_URL. On a message, it reads the title, text and click action from
 * the data map and posts a notification whose tap opens an activity for that action. No state is
 * kept in fields here.
 */
package com.lorvilix.missionchalakudy.utilities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.lorvilix.missionchalakudy.R;
import com.lorvilix.missionchalakudy.intrface.JsonPlaceHolderApi;
import com.lorvilix.missionchalakudy.models.AppRegisterModel;
import com.lorvilix.missionchalakudy.models.OTPInfo;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NamoMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // THIS IS USED TO UPDATE THE FCM TOKEN IF CHANGES OCCURRED.

        String mobile = SharedPrefManager.getInstance(getApplicationContext()).getMobile();

        //CHECKING IF MOBILE IS ALREADY SET
        if (mobile != null) {
            // Anything thrown while reading preferences or building the call is dropped without
            // logging. Network errors arrive later through onFailure, not here, because enqueue
            // returns at once.
            try {
                // The profile and device id are read back from SharedPrefManager: FCM may start
                // the process afresh, when the static Variables fields are not yet refilled.
                SharedPrefManager prefs = SharedPrefManager.getInstance(getApplicationContext());
                String deviceId = prefs.getDeviceId();
                Log.i("#TOKEN UPDATING#", "dev id: " + deviceId);
                // Every profile value is read back and passed in so that saveDeviceToken, which
                // overwrites all of its keys, keeps them; only the token is new.
                OTPInfo infoObj = new OTPInfo(0, prefs.getUserId(), prefs.getUserName(), prefs.getLevel(), prefs.getLevelName(), prefs.getLevelName_ML(), prefs.getLevelId());
                // The token is saved before the request, so the stored value changes even if the
                // server never receives it.
                prefs.saveDeviceToken(infoObj,deviceId, token, mobile);

                //UPDATING TO API
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(Variables.API_URL)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                JsonPlaceHolderApi api = retrofit.create(JsonPlaceHolderApi.class);
                // The server call carries the application name, the stored device id, the mobile
                // number and the new token.
                Call<AppRegisterModel> call = api.updateToken(Variables.APPLICATION_NAME, deviceId, mobile, token);
                call.enqueue(new Callback<AppRegisterModel>() {
                    @Override
                    public void onResponse(Call<AppRegisterModel> call, Response<AppRegisterModel> response) {
                        // A successful status with an empty body counts as failure and is only
                        // logged.
                        if (response.isSuccessful() && response.body() != null) {
                            Log.i("#TOKEN UPDATE#", "TOKEN UPDATED SUCCESSFULLY.");
                        } else {
                            Log.e("#TOKEN UPDATE#", "TOKEN UPDATION FAILED!.");
                        }
                    }

                    @Override
                    public void onFailure(Call<AppRegisterModel> call, Throwable t) {
                        // Throwable.getMessage() can be null, and Log.e throws on a null message.
                        Log.e("#TOKEN UPDATE ERROR#", String.valueOf(t.getMessage()));
                    }
                });
            } catch (Exception ex) {

            }
        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        showNotification(remoteMessage);
    }

    public void showNotification(RemoteMessage remoteMessage) {
        // Values come from the data map only. A missing key yields null, which is then used as the
        // title, the text or the intent action.
        String message = remoteMessage.getData().get("message");
        String title = remoteMessage.getData().get("title");
        String click_action = remoteMessage.getData().get("click_action");

        Intent intent = new Intent(click_action);
        // The extras use the capitalised keys Title and Message, and the opened activity must use
        // these exact keys to read them.
        intent.putExtra("Title", title);
        intent.putExtra("Message", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        // Notification channels exist only from Android 8.0. Creating a channel that already
        // exists with the same values does nothing, so doing it on every message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("CommmonChannel", "CommmonChannel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "CommmonChannel")
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_notification)
                .setAutoCancel(true)
                .setContentText(message)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // The fixed id 999 makes each new notification replace the previous one, so only the
        // latest message stays visible.
        notificationManagerCompat.notify(999, notificationBuilder.build());
    }
}
