package com.th.supcom.hlwyy.lib.bus;

/**
 * An event on the RxBus.
 */
public class RxEvent<T> {
    /**
     * The tag the event was posted under.
     */
    public final String EVENT_NAME;

    private final T data;

    public RxEvent(String eventName, T data) {
        this.EVENT_NAME = eventName;
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
