/*
 * Collects app-wide constants, mutable static session values, small UI helpers and two nested data
 * classes. The static fields live only in process memory and start at null, -1 or true until other
 * code assigns them. The helpers show a styled long toast, show a single-button alert dialog, or
 * hide the soft keyboard for the focused view. The nested classes are inner rather than static
 * classes, so building one needs an enclosing Variables instance.
 */
package com.lorvilix.missionchalakudy.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvilix.missionchalakudy.R;

public final class Variables {
    // CONSTANTS
    public final static String APPLICATION = "MISSIONCHALAKUDY";
    /**
     * This is sent as the first argument of the token update call in NamoMessagingService.
     */
    public final static String APPLICATION_NAME = "MISSION CHALAKUDY";

    public static String MOBILE_NUMBER;
    public static String TOKEN;
    /**
     * LEVEL_ID and USER_ID start at -1, matching the default that SharedPrefManager returns when
     * those ids were never saved.
     */
    public static double LEVEL_ID = -1;
    public static String LEVEL_NAME;
    public static String LEVEL_NAME_ML;
    public static double USER_ID = -1;
    public static String USER_NAME;
    public static String LEVEL;
    public static String DEVICE_ID;
    /**
     * Both flags start true and stay true until other code assigns them.
     */
    public static boolean APP_ACTIVE = true;
    public static boolean ALLOW_SAVE = true;
    public static String APP_ID = "com.lorvilix.missionchalakudy";
    /**
     * Retrofit requires a base URL that ends in a slash; without one, Retrofit.Builder.baseUrl
     * throws IllegalArgumentException.
     */
    public static String API_URL="https://campaign.example/api/";

    /**
     * Reads versionCode for this app's own package. A failed lookup is not expected here; if one
     * happens, the exception is logged and rethrown unchecked, which ends the caller's flow.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("#getAppVersion()#", "I never expected this! Going down, going down!" + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Styles the toast through getView() where it has one. From Android 11 a text toast has no
     * view, and it is then shown unstyled.
     */
    public static void ShowToast(Activity activity, String info) {
        Toast toast_msg = Toast.makeText(activity, info, Toast.LENGTH_LONG);
        if (toast_msg.getView() != null) {
            toast_msg.getView().setBackgroundResource(R.drawable.toast_drawable);
            // android.R.id.message is the text view in the platform's default toast layout, and
            // its text is set to bold, white and 20 dip.
            TextView text = toast_msg.getView().findViewById(android.R.id.message);
            text.setTypeface(null, Typeface.BOLD);
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            text.setTextColor(Color.WHITE);
        }
        toast_msg.show();
    }

    public static void showOkDialog(Context context, String title, String msg){
        AlertDialog.Builder builder_ok;
        // From Android 5.0 the dialog uses the platform Material alert theme, and older versions
        // fall back to the context's own theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder_ok = new AlertDialog.Builder(
                    context, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder_ok = new AlertDialog.Builder(context);
        }
        builder_ok.setMessage(msg);
        builder_ok.setTitle(title);
        // The listener does nothing because an AlertDialog button dismisses the dialog on its own,
        // so Ok only closes it.
        builder_ok.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        // Showing a dialog needs a context that can host a window, such as an Activity.
        builder_ok.create().show();
    }

    public static void dismissKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (activity.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
        }
    }

    /**
     * This is an inner class, so create it with variablesInstance.new PollingStations(...),
     * because each object keeps a reference to an enclosing Variables.
     */
    public class PollingStations{
        public double PollingStationId;
        public int BoothNumber;
        public String PollingStationName;
        public int Voters;

        public PollingStations(double pollingStationId, int boothNumber, String pollingStationName, int voters) {
            PollingStationId = pollingStationId;
            BoothNumber = boothNumber;
            PollingStationName = pollingStationName;
            Voters = voters;
        }

        public double getPollingStationId() {
            return PollingStationId;
        }

        public void setPollingStationId(double pollingStationId) {
            PollingStationId = pollingStationId;
        }

        public int getBoothNumber() {
            return BoothNumber;
        }

        public void setBoothNumber(int boothNumber) {
            BoothNumber = boothNumber;
        }

        public String getPollingStationName() {
            return PollingStationName;
        }

        public void setPollingStationName(String pollingStationName) {
            PollingStationName = pollingStationName;
        }

        public int getVoters() {
            return Voters;
        }

        public void setVoters(int voters) {
            Voters = voters;
        }
    }

    /**
     * This is also an inner class. VisitId and SerialNumber are boxed and may be null, while Voted
     * is a primitive boolean that can only be true or false, unlike the nullable Voted of Voter.
     */
    public class CampaignVoters{
        public double VoterId;
        public Double VisitId;
        public Integer SerialNumber;
        public String EpicNumber;
        public String Name;
        public String Grade;
        public String GradeString;
        public String VisitedDate;
        public boolean Voted;
        public double UserId;

        /**
         * Arguments are stored as given, in field order, with no checks.
         */
        public CampaignVoters(double voterId, Double visitId, Integer serialNumber, String epicNumber, String name, String grade, String gradeString, String visitedDate, boolean voted, double userId) {
            VoterId = voterId;
            VisitId = visitId;
            SerialNumber = serialNumber;
            EpicNumber = epicNumber;
            Name = name;
            Grade = grade;
            GradeString = gradeString;
            VisitedDate = visitedDate;
            Voted = voted;
            UserId = userId;
        }

        public double getVoterId() {
            return VoterId;
        }

        public void setVoterId(double voterId) {
            VoterId = voterId;
        }

        public Double getVisitId() {
            return VisitId;
        }

        public void setVisitId(Double visitId) {
            VisitId = visitId;
        }

        public Integer getSerialNumber() {
            return SerialNumber;
        }

        public void setSerialNumber(Integer serialNumber) {
            SerialNumber = serialNumber;
        }

        public String getEpicNumber() {
            return EpicNumber;
        }

        public void setEpicNumber(String epicNumber) {
            EpicNumber = epicNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String grade) {
            Grade = grade;
        }

        public String getGradeString() {
            return GradeString;
        }

        public void setGradeString(String gradeString) {
            GradeString = gradeString;
        }

        public String getVisitedDate() {
            return VisitedDate;
        }

        public void setVisitedDate(String visitedDate) {
            VisitedDate = visitedDate;
        }

        public boolean isVoted() {
            return Voted;
        }

        public void setVoted(boolean voted) {
            Voted = voted;
        }

        public double getUserId() {
            return UserId;
        }

        public void setUserId(double userId) {
            UserId = userId;
        }
    }
}
