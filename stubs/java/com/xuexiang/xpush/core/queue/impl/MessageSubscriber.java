// Stand-in for the XPush library's MessageSubscriber (com.xuexiang.xpush.core.queue.impl), written from this project's calls; not the maker's code.
package com.xuexiang.xpush.core.queue.impl;

import com.xuexiang.xpush.entity.CustomMessage;
import com.xuexiang.xpush.entity.Notification;

/**
 * Receives what XPush delivers; subclasses override what they handle.
 */
public class MessageSubscriber {

    public void onMessageReceived(CustomMessage customMessage) {
    }

    public void onNotification(Notification notification) {
    }
}
