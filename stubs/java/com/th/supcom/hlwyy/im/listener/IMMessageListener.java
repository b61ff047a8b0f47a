// Stand-in for the in-house IM module over Tencent IM (com.th.supcom.hlwyy.im): its IMMessageListener, written from this project's calls; not the maker's code.
package com.th.supcom.hlwyy.im.listener;

import com.th.supcom.hlwyy.im.message.IMMessage;

public interface IMMessageListener {

    void onMessage(IMMessage message);
}
