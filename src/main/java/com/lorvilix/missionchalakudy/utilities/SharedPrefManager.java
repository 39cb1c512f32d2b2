/*
 * Wraps one private SharedPreferences file in a process-wide singleton that stores the user's
 * profile, mobile number, messaging token and device id. saveDeviceToken writes all of these in
 * one edit, saveDefaultKhand changes only the level id, and clearData removes everything. Each
 * getter reads one key and returns null for a missing string or -1 for a missing id. The ids are
 * stored as floats, narrowed from the doubles passed in.
 */
package com.lorvilix.missionchalakudy.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvilix.missionchalakudy.models.OTPInfo;

public class SharedPrefManager {

    /**
     * This is set only by the first getInstance call; contexts passed on later calls are ignored,
     * so every read and write uses that first context.
     */
    private static Context mCtx;
    private static SharedPrefManager mInstance;

    private static final String SHARED_PREF_NAME = "NamoPalakkadSharedPref";
    private static final String TAG_TOKEN = "token";
    private static final String TAG_MOBILE = "mobile";
    private static final String TAG_LEVELID = "levelid";
    private static final String TAG_LEVEL_NAME = "levelname";
    private static final String TAG_LEVEL_NAME_ML = "level_name_ml";
    private static final String TAG_USER_ID = "karyakarthaid";
    private static final String TAG_USERNAME = "username";
    private static final String TAG_LEVEL = "level";
    private static final String TAG_DEVICE_ID = "deviceid";

    private SharedPrefManager(Context mCtx) {
        SharedPrefManager.mCtx = mCtx;
    }

    /**
     * The method is synchronized so that concurrent first calls cannot build two instances.
     */
    public static synchronized SharedPrefManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    public boolean saveDeviceToken(OTPInfo infoObj, String deviceId, String token, String mobile) {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(TAG_TOKEN, token);
        editor.putString(TAG_MOBILE, mobile);
        // Narrowing to float keeps whole numbers exact only up to 16,777,216, here and for the
        // user id below; 16,777,217, for example, is stored as 16,777,216.
        editor.putFloat(TAG_LEVELID, (float) infoObj.getLevelId());
        editor.putString(TAG_LEVEL_NAME, infoObj.getLevelName());
        editor.putString(TAG_LEVEL_NAME_ML, infoObj.getLevelName_ML());
        editor.putString(TAG_LEVEL, infoObj.getLevel());
        editor.putString(TAG_USERNAME, infoObj.getUserName());
        editor.putFloat(TAG_USER_ID, (float) infoObj.getUserId());
        editor.putString(TAG_DEVICE_ID, deviceId);

        // apply updates the in-memory values at once and writes to disk in the background, so the
        // getters see the new values straight away. The method returns true without knowing
        // whether the disk write succeeded.
        editor.apply();

        return true;
    }

    /**
     * Only the level id is replaced, and every other stored key stays as it was. False is returned
     * only if an exception is thrown.
     */
    public boolean saveDefaultKhand(double levelId) {
        try {
            SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putFloat(TAG_LEVELID, (float) levelId);
            editor.apply();

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean clearData() {
        try {
            SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Removes every key, including the mobile number, so afterwards
            // NamoMessagingService.onNewToken finds no mobile and skips the update.
            editor.clear();
            editor.apply();

            return true;
        } catch (Exception e) {
            return false;
        }

    }

    public String getToken() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_TOKEN, null);
    }

    public String getMobile() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_MOBILE, null);
    }

    public float getLevelId() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // -1 marks a missing value, which is the same starting value that Variables gives LEVEL_ID
        // and USER_ID.
        return sharedPreferences.getFloat(TAG_LEVELID, -1);
    }

    public String getLevelName() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_LEVEL_NAME, null);
    }

    public String getLevelName_ML() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_LEVEL_NAME_ML, null);
    }

    public float getUserId() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getFloat(TAG_USER_ID, -1);
    }

    public String getUserName() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_USERNAME, null);
    }

    public String getLevel() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(TAG_LEVEL, null);
    }

    public String getDeviceId() {
        SharedPreferences sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Returns null until saveDeviceToken has stored a device id.
        return sharedPreferences.getString(TAG_DEVICE_ID, null);
    }
}
