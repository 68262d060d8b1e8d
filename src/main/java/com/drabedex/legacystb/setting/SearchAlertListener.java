/*
 * Callback through which SearchAlert hands back the channel the user picked.
 */
package com.drabedex.legacystb.setting;

import com.drabedex.legacystb.models.EPGChannel;

public interface SearchAlertListener {
    void clickedItem(EPGChannel model);
}
