/*
 * Holds one worker's login profile. The constructor copies all seven values, and each getter
 * returns one field. OTP has no getter, so code that needs it reads the public field.
 */
package com.lorvilix.missionchalakudy.models;

/**
 * The login profile of a field worker, as SharedPrefManager stores it with the device token.
 */
public class OTPInfo {
    public int OTP;
    public double UserId;
    public String UserName;
    public String Level;
    public String LevelName;
    public String LevelName_ML;
    public double LevelId;

    /**
     * The tests build it as (0, 7, "Anu", "Booth", "B12", "ബൂത്ത് 12", 42), giving OTP 0, user 7,
     * level "Booth", level name "B12" and level id 42.
     */
    public OTPInfo(int OTP, double userId, String userName, String level, String levelName, String levelName_ML, double levelId) {
        this.OTP = OTP;
        UserId = userId;
        UserName = userName;
        Level = level;
        LevelName = levelName;
        LevelName_ML = levelName_ML;
        LevelId = levelId;
    }

    public double getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getLevel() {
        return Level;
    }

    public String getLevelName() {
        return LevelName;
    }

    public String getLevelName_ML() {
        return LevelName_ML;
    }

    public double getLevelId() {
        return LevelId;
    }
}
