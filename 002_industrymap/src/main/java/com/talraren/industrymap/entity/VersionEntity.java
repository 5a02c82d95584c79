/*
 * Read-only update info: the version, download URL, size, description and a force flag, all
 * strings. toString lists every field for logging.
 */
package com.talraren.industrymap.entity;

/**
 * 最新版本
 */
public class VersionEntity {

    private String appVersion;
    private String appUrl;
    private String appSize;
    private String depiction;
    /**
     * "true" or "false".
     */
    private String forceReplace;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public String getAppSize() {
        return appSize;
    }

    public String getDepiction() {
        return depiction;
    }

    /**
     * Returns the text itself. Boolean.parseBoolean gives true only for "true" ignoring case, and
     * false for null or any other text.
     */
    public String getForceReplace() {
        return forceReplace;
    }

    @Override
    public String toString() {
        return "VersionEntity{" +
                "appVersion='" + appVersion + '\'' +
                ", appUrl='" + appUrl + '\'' +
                ", appSize='" + appSize + '\'' +
                ", depiction='" + depiction + '\'' +
                ", forceReplace='" + forceReplace + '\'' +
                '}';
    }
}
