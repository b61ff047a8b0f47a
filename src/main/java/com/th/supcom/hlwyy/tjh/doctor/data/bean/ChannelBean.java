/*
 * One selectable channel: a fixed name plus a selection flag that starts false and is toggled
 * through setSelected.
 */
package com.th.supcom.hlwyy.tjh.doctor.data.bean;

/**
 * 可选渠道
 */
public class ChannelBean {
    private String channelName;
    private boolean selected;

    public ChannelBean(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
