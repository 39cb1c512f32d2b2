/*
 * Carries a message string with three independent flags, all set together by the constructor and
 * exposed as public fields and accessors.
 */
package com.lorvilix.missionchalakudy.models;

public class UpdateStatus {
    public String Message;
    /**
     * The flags are primitive booleans, so they are never null, and every caller must pass each
     * one explicitly as true or false.
     */
    public boolean UpdateAvailable, Active, AllowSave;

    public UpdateStatus(String message, boolean updateAvailable, boolean active, boolean allowSave) {
        Message = message;
        UpdateAvailable = updateAvailable;
        Active = active;
        AllowSave = allowSave;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public boolean isUpdateAvailable() {
        return UpdateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        UpdateAvailable = updateAvailable;
    }

    public boolean isActive() {
        return Active;
    }

    public void setActive(boolean active) {
        Active = active;
    }

    public boolean isAllowSave() {
        return AllowSave;
    }

    public void setAllowSave(boolean allowSave) {
        AllowSave = allowSave;
    }
}
