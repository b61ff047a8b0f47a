// Stand-in for the XUtil library's JSONUtils (com.xuexiang.xutil.net), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtils {

    private JSONUtils() {
    }

    /**
     * @return the string under key in the JSON object text, or defaultValue when the text is not
     * a JSON object or has no such key
     */
    public static String getString(String json, String key, String defaultValue) {
        try {
            return new JSONObject(json).optString(key, defaultValue);
        } catch (JSONException | NullPointerException e) {
            return defaultValue;
        }
    }
}
