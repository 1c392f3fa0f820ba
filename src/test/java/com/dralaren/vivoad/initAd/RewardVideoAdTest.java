/*
 * Checks the reward video through the app's log lines and toasts: SharedAds.logged counts messages
 * under a tag, and the SDK classes here post the whole show sequence, from show to close, to the
 * main looper. Two tests swap in Mockito mocks that never call back, so they call the captured
 * listeners themselves.
 */
package com.dralaren.vivoad.initAd;

import static com.dralaren.vivoad.initAd.SharedAds.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdTest {
    /**
     * Tag the reward ad logs under; the counts below match text inside its messages.
     */
    private static final String TAG = "examplesoft_Ad_RewardVideo_Ad";

    @Before
    public void freshAds() throws ReflectiveOperationException {
        SharedAds.reset();
    }

    @Test
    public void gamePlaysThePreloadedVideoRewardsOnceAndLoadsTheNext() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // The game's preload must already be ready after setup(), with one ready line logged.
        assertEquals(1, logged(TAG, "onAdReady"));
        AppActivity.showVideoAd("no video yet");
        // Runs the posted show: start, completion, reward verification and close all fire, yet the
        // script bridge must be called exactly once, and the close must load the next video,
        // giving a second ready line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("Cocos2dxJavascriptJavaBridge", "AndroidVideoCall()"));
        assertEquals(2, logged(TAG, "onAdReady"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void showWithNothingReadyLoadsAndToastsTheWords() {
        try (MockedConstruction<UnifiedVivoRewardVideoAd> ads = mockConstruction(UnifiedVivoRewardVideoAd.class)) {
            Robolectric.buildActivity(AppActivity.class).setup();
            AppActivity.showVideoAd("no video yet");
            // The mocked first ad never became ready, so the show must not play it but build and
            // load a second ad and toast the given words for Toast.LENGTH_LONG.
            verify(ads.constructed().get(0), never()).showAd(any());
            verify(ads.constructed().get(1)).loadAd();
            assertEquals("no video yet", ShadowToast.getTextOfLatestToast());
            assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        }
    }

    @Test
    public void onlyError4014AndTheFirstCloseReloadByThemselves() {
        List<UnifiedVivoRewardVideoAdListener> listeners = new ArrayList<>();
        try (MockedConstruction<UnifiedVivoRewardVideoAd> ads = mockConstruction(UnifiedVivoRewardVideoAd.class,
                (ad, context) -> listeners.add((UnifiedVivoRewardVideoAdListener) context.arguments().get(2)))) {
            Robolectric.buildActivity(AppActivity.class).setup();
            // Code 4014 builds one new ad; code 4013 on that new ad builds none.
            listeners.get(0).onAdFailed(new VivoAdError(4014, "retry"));
            assertEquals(2, ads.constructed().size());
            listeners.get(1).onAdFailed(new VivoAdError(4013, "no ad"));
            assertEquals(2, ads.constructed().size());
            // Of two closes on the same ad only the first starts a load, giving three ads in all.
            listeners.get(1).onAdClose();
            listeners.get(1).onAdClose();
            assertEquals(3, ads.constructed().size());
        }
    }
}
