/*
 * Callback taking the index the menu adapter reports for a clicked row.
 */
package com.drabedex.legacystb.setting;

public interface MenuAlertListener {
    void onItemClick(int index);
}
