// Stand-in for the XUI library's AdapterItem (com.xuexiang.xui.adapter.simple), written from this project's calls; not the maker's code.
package com.xuexiang.xui.adapter.simple;

/**
 * One entry of a simple menu, identified by its title.
 */
public class AdapterItem {

    private final CharSequence mTitle;

    public AdapterItem(CharSequence title) {
        mTitle = title;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
