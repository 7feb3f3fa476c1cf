// Stand-in for Moxie's MoxieContext (com.moxie.client.manager): wraps the calling Activity; finish() would close
// the SDK's own screen, which the stand-in does not have, so it does nothing.
package com.moxie.client.manager;

import android.app.Activity;

public class MoxieContext {
    private final Activity activity;

    MoxieContext(Activity activity) {
        this.activity = activity;
    }

    public void finish() {
    }
}
