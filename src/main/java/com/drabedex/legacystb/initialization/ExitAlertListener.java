/*
 * Handles the two buttons of a BasicAlert: yes finishes the given HomeActivity and then dismisses
 * the alert, while no only dismisses it.
 */
package com.drabedex.legacystb.initialization;

import com.drabedex.legacystb.setting.AlertListener;
import com.drabedex.legacystb.setting.BasicAlert;

class ExitAlertListener implements AlertListener {
    final HomeActivity activity;
    final BasicAlert basicAlert;

    ExitAlertListener(HomeActivity activity, BasicAlert basicAlert) {
        this.activity = activity;
        this.basicAlert = basicAlert;
    }

    @Override
    public void onYes() {
        activity.finish();
        basicAlert.dismiss();
    }

    @Override
    public void onNo() {
        basicAlert.dismiss();
    }
}
