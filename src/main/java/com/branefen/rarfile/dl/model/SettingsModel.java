/*
 * Holds settings read from JSON, one field per key: ad ids, a show count, links, and maintenance,
 * version and moved notices with their texts. Gson fills the private fields by name, so each JSON
 * key must match its field name exactly, and the getters only return what was read.
 */
package com.branefen.rarfile.dl.model;

/**
 * The settings as the settings server sends them (settings.json under BuildConfig.B_U), read by
 * Gson into these fields.
 */
public class SettingsModel {
    /**
     * A key absent from the JSON leaves its field at the Java default: null for strings, 0 for
     * ints, false for booleans.
     */
    private String bannerId;
    private String interstitialId;
    private String rewardedId;
    private String nativeId;
    private String appId;
    private int showCount;
    private String moreApps;
    private String contactUrl;
    private boolean maintenance;
    private String maintenanceMessage;
    private int versionCode;
    private String versionMessage;
    private boolean moved;
    private String movedUrl;
    private String movedDescription;

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getRewardedId() {
        return rewardedId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getAppId() {
        return appId;
    }

    public int getShowCount() {
        return showCount;
    }

    public String getMoreApps() {
        return moreApps;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public boolean isMaintenance() {
        return maintenance;
    }

    public String getMaintenanceMessage() {
        return maintenanceMessage;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionMessage() {
        return versionMessage;
    }

    public boolean isMoved() {
        return moved;
    }

    public String getMovedUrl() {
        return movedUrl;
    }

    public String getMovedDescription() {
        return movedDescription;
    }
}
