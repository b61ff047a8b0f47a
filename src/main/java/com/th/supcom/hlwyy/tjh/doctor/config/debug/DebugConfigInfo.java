/*
 * Holds two ordered lists of DebugConfigMetaInfo entries and keeps each list unique by value and
 * sorted newest first. The append methods build an entry and go through the same update path, so
 * adding and editing behave alike.
 */
package com.th.supcom.hlwyy.tjh.doctor.config.debug;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class DebugConfigInfo implements Serializable {
    public List<DebugConfigMetaInfo> pageUrlList = new ArrayList<>();
    public List<DebugConfigMetaInfo> gatewayServerList = new ArrayList<>();

    public void appendPageUrl(String value, String desc, Date lastActiveTime, boolean editable) {
        DebugConfigMetaInfo configMetaInfo = new DebugConfigMetaInfo(value, desc, lastActiveTime, editable);
        this.updatePageUrl(configMetaInfo);
    }

    /**
     * Remove-then-add replaces any entry with the same value, because equals looks at value only.
     * The re-sort then places it by its new lastActiveTime, ahead of entries with the same time.
     */
    public void updatePageUrl(DebugConfigMetaInfo configMetaInfo) {
        int index = pageUrlList.indexOf(configMetaInfo);
        if (index >= 0) {
            pageUrlList.remove(index);
        }

        pageUrlList.add(0, configMetaInfo);
        Collections.sort(pageUrlList);
    }

    public boolean deletePageUrl(DebugConfigMetaInfo configMetaInfo) {
        // List.remove(Object) matches by value through equals, removes only the first match, and
        // returns false when none is found.
        return pageUrlList.remove(configMetaInfo);
    }

    public void appendGatewayServer(String value, String desc, Date lastActiveTime, boolean editable) {
        DebugConfigMetaInfo configMetaInfo = new DebugConfigMetaInfo(value, desc, lastActiveTime, editable);
        this.updateGatewayServer(configMetaInfo);
    }

    /**
     * Same replace-and-resort steps as updatePageUrl, applied to the gateway list.
     */
    public void updateGatewayServer(DebugConfigMetaInfo configMetaInfo) {
        int index = gatewayServerList.indexOf(configMetaInfo);
        if (index >= 0) {
            gatewayServerList.remove(index);
        }
        // Collections.sort is stable, so adding at index 0 keeps this entry first among entries
        // that share its time.
        gatewayServerList.add(0, configMetaInfo);
        Collections.sort(gatewayServerList);
    }

    public boolean deleteGatewayServer(DebugConfigMetaInfo configMetaInfo) {
        return gatewayServerList.remove(configMetaInfo);
    }
}
