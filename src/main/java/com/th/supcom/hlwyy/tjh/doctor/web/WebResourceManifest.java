/*
 * Binds the web resource manifest JSON through public fields, ignoring unknown ones.
 */
package com.th.supcom.hlwyy.tjh.doctor.web;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * web资源清单（www/manifest.json）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WebResourceManifest {
    public int versionCode;
    public String versionName;
    public String releaseNote;
    public String buildTime;

    @Override
    public String toString() {
        // For logging. Absent fields print as null, and versionCode prints as 0.
        return versionName + "(" + versionCode + "), buildTime=" + buildTime + ", releaseNote=" + releaseNote;
    }
}
