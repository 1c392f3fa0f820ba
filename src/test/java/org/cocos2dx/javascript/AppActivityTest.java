/*
 * Follows a cold start from the launcher intent: the game starts the splash over itself and
 * preloads the banner and the reward video, each counted by one ready line under its log tag.
 */
package org.cocos2dx.javascript;

import static com.dralaren.vivoad.initAd.SharedAds.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dralaren.vivoad.initAd.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsTheGameUnderTheSplashAndPreloadsBannerAndRewardVideo() {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry must resolve to AppActivity, not to the splash.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());

        AppActivity game = Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
        Intent next = shadowOf(game).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, logged("examplesoft_Ad_NativeTempBanner", "onAdReady"));
        assertEquals(1, logged("examplesoft_Ad_RewardVideo_Ad", "onAdReady"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        // Runs the present and dismissal the splash ad posted on load; the splash must finish
        // while the game under it keeps running.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("examplesoft_Ad_SplashActivity_Ad", "onADDismissed"));
        assertTrue(splash.isFinishing());
        assertFalse(game.isFinishing());
    }
}
