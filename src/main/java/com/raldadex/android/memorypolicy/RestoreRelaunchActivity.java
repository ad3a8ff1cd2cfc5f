/*
 * Polls every 50 ms on the main thread whether the process given by EXTRA_SOURCE_PID still has a
 * /proc entry, for up to 10 seconds. Once it is gone, the launch intent is started in a cleared
 * new task; on timeout, or with a pid of 0 or below, nothing is relaunched. Either way the
 * activity finishes and kills its own process.
 */
package com.raldadex.android.memorypolicy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import java.io.File;

/**
 * No-UI activity that waits for the source process to exit, then relaunches the app's launch
 * activity in a fresh task and ends its own process.
 */
public final class RestoreRelaunchActivity extends Activity {
    static final String EXTRA_SOURCE_PID="com.raldadex.android.memorypolicy.RESTORE_SOURCE_PID";
    private static final long POLL_MS=50L,EXIT_TIMEOUT_MS=10000L;
    private final Handler handler=new Handler(Looper.getMainLooper());
    private int sourcePid;
    private long deadline;
    @Override protected void onCreate(Bundle state){
        super.onCreate(state);
        sourcePid=getIntent().getIntExtra(EXTRA_SOURCE_PID,0);
        deadline=SystemClock.uptimeMillis()+EXIT_TIMEOUT_MS;
        handler.post(this::awaitSourceExit);
    }
    private void awaitSourceExit(){
        // A pid equal to this process counts as not waiting, so it relaunches at once.
        boolean waiting=sourcePid>0&&sourcePid!=Process.myPid()&&
                new File("/proc/"+sourcePid).exists();
        if(waiting&&SystemClock.uptimeMillis()<deadline){
            handler.postDelayed(this::awaitSourceExit,POLL_MS);return;
        }
        // Reached after the source exits or after the deadline; only the first relaunches.
        if(!waiting&&sourcePid>0){
            Intent launch=getPackageManager().getLaunchIntentForPackage(getPackageName());
            if(launch!=null){
                launch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(launch);
            }
        }
        finish();handler.post(()->Process.killProcess(Process.myPid()));
    }
}
