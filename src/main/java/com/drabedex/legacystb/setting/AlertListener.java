/*
 * Callback pair for a two-button dialog, one per button.
 */
package com.drabedex.legacystb.setting;

public interface AlertListener {
    void onYes();
    void onNo();
}
