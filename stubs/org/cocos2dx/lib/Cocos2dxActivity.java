// Stand-in for the Cocos2d-x engine (not served here; an engine is not rebuilt): only what this app calls.
// A plain Activity: there is no GL thread, so runOnGLThread runs the task on the UI thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
