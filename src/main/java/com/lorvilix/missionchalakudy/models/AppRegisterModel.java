package com.lorvilix.missionchalakudy.models;

/**
 * Response body of the token update. Only its presence is checked, so it reads no member.
 */
public class AppRegisterModel {
}
