package com.th.supcom.hlwyy.lib.uum;

/**
 * What a tap on a view without permission does.
 */
public enum PromptLevel {
    /**
     * Nothing; the tap is handled as usual.
     */
    NONE,
    /**
     * The tap is stopped and a dialog tells the permission is missing.
     */
    COMMON_DIALOG
}
