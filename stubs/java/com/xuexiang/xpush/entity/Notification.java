// Stand-in for the XPush library's Notification (com.xuexiang.xpush.entity), written from this project's calls; not the maker's code.
package com.xuexiang.xpush.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * A status-bar notification: id, title, content, an extra message text and key-value extras.
 */
public class Notification {

    private final int id;
    private final String title;
    private final String content;
    private final String extraMsg;
    private final Map<String, Object> keyValue;

    public Notification(int id, String title, String content, String extraMsg, Map<String, Object> keyValue) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.extraMsg = extraMsg;
        this.keyValue = keyValue != null ? keyValue : new HashMap<>();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getExtraMsg() {
        return extraMsg;
    }

    public Map<String, Object> getKeyValue() {
        return keyValue;
    }

    @Override
    public String toString() {
        return "Notification{id=" + id + ", title='" + title + "', content='" + content
                + "', extraMsg='" + extraMsg + "', keyValue=" + keyValue + "}";
    }
}
