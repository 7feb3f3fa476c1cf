// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat.StatService): events are only logged.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatService", "event " + eventId + " (" + label + ")");
    }
}
