// Stand-in for the XUtil library's EncodeUtils (com.xuexiang.xutil.security), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.security;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * URL-encodes the text as UTF-8 (form encoding: a space becomes '+').
     */
    public static String urlEncode(String input) {
        try {
            return URLEncoder.encode(input, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
