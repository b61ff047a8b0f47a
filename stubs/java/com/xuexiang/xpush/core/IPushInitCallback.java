// Stand-in for the XPush library's IPushInitCallback (com.xuexiang.xpush.core), written from this project's calls; not the maker's code.
package com.xuexiang.xpush.core;

/**
 * Told when XPush.init has set up the push client.
 */
public interface IPushInitCallback {

    void onInitialized();
}
