/* Stand-in for the DU Ad Platform's DuAdNetwork (configuration accepted, nothing contacted). */
package com.duapps.ad.base;

import android.content.Context;

public class DuAdNetwork {
    public static void init(Context context, String config) {
    }

    public static void setLaunchChannel(String channel) {
    }
}
