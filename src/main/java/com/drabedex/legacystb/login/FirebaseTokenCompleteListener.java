/*
 * A single shared completion listener that passes each finished Firebase task to
 * LoginActivity.logFirebaseToken; the constructor is private, so INSTANCE is the only object.
 */
package com.drabedex.legacystb.login;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class FirebaseTokenCompleteListener implements OnCompleteListener {
    public static final FirebaseTokenCompleteListener INSTANCE = new FirebaseTokenCompleteListener();

    private FirebaseTokenCompleteListener() {
    }

    @Override
    public final void onComplete(Task task) {
        LoginActivity.logFirebaseToken(task);
    }
}
