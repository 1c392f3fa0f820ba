/*
 * Checks when SplashActivity finishes, with Mockito mocks of VivoSplashAd that never call back, so
 * each test fires the captured splash listener itself. Robolectric's controllers supply the
 * resumed and paused states that the finishing depends on.
 */
package com.dralaren.vivoad.initAd;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;

import android.view.KeyEvent;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private MockedConstruction<VivoSplashAd> ads;
    private SplashAdListener listener;

    @Before
    public void mockSplashAd() {
        // The listener is the second constructor argument; each new splash ad overwrites it, so it
        // belongs to the latest one.
        ads = mockConstruction(VivoSplashAd.class,
                (ad, context) -> listener = (SplashAdListener) context.arguments().get(1));
    }

    @After
    public void closeMock() {
        ads.close();
    }

    @Test
    public void dismissalFinishesAtOnceWhileResumedAndOnReturnWhilePaused() {
        ActivityController<SplashActivity> resumed = Robolectric.buildActivity(SplashActivity.class).setup();
        verify(ads.constructed().get(0)).loadAd();
        listener.onADPresent();
        // Presenting the ad alone must not finish the splash.
        assertFalse(resumed.get().isFinishing());
        listener.onADDismissed();
        assertTrue(resumed.get().isFinishing());

        ActivityController<SplashActivity> paused = Robolectric.buildActivity(SplashActivity.class).setup();
        listener.onADClicked();
        paused.pause();
        // Dismissed while paused, the splash must not finish until it resumes.
        listener.onADDismissed();
        assertFalse(paused.get().isFinishing());
        paused.resume();
        assertTrue(paused.get().isFinishing());
    }

    @Test
    public void noAdClosesTheAdAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        listener.onNoAD(new AdError("no ad"));
        // No ad means the ad object is closed as well as the activity finished.
        verify(ads.constructed().get(0)).close();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndHomeKeysAreSwallowed() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int key : new int[]{KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            // Both keys must be consumed, and onBackPressed must not finish the splash either.
            assertTrue(splash.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        }
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }
}
