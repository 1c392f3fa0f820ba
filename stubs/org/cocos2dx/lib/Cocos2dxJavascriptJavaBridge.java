// Stand-in for the Cocos2d-x engine (not served here; an engine is not rebuilt): only what this app calls.
// No JavaScript engine is behind it: evalString logs the script it was given.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
    }
}
