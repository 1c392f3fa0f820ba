/*
 * Drives the interstitial ad through AppActivity's static entry points while Mockito replaces each
 * UnifiedVivoInterstitialAd, so no callback fires by itself and the tests call the captured
 * listener in the SDK's place. Each construction is one load the code started, so ad(n) is the
 * n-th load. Called on the main thread, runOnUiThread runs at once, so each verify can follow its
 * call directly.
 */
package com.dralaren.vivoad.initAd;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.dralaren.vivoad.adbeans.AdBeans;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntersAdTest {
    private MockedConstruction<UnifiedVivoInterstitialAd> ads;
    private UnifiedVivoInterstitialAdListener listener;
    private AppActivity game;

    @Before
    public void launchGame() throws ReflectiveOperationException {
        SharedAds.reset();
        // Each new ad overwrites listener with its third constructor argument, so listener always
        // belongs to the latest ad, not to ad(0).
        ads = mockConstruction(UnifiedVivoInterstitialAd.class,
                (ad, context) -> listener = (UnifiedVivoInterstitialAdListener) context.arguments().get(2));
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @After
    public void closeMock() {
        ads.close();
    }

    private UnifiedVivoInterstitialAd ad(int index) {
        return ads.constructed().get(index);
    }

    @Test
    public void eachKindLoadsAndShowsOnceThenTheNextIsPreloaded() {
        AppActivity.loadIntersAd(false);
        verify(ad(0)).loadAd();
        listener.onAdReady();
        AppActivity.showIntersAd();
        verify(ad(0)).showAd();
        // Closing the shown ad must already start the next image load, ad(1).
        listener.onAdClose();
        verify(ad(1)).loadAd();
        // ad(1) never reported ready, so this show must start another image load, ad(2), instead,
        // and ad(0) is still shown only once.
        AppActivity.showIntersAd();
        verify(ad(2)).loadAd();
        verify(ad(0)).showAd();

        AppActivity.loadIntersAd(true);
        verify(ad(3)).setMediaListener(any());
        verify(ad(3)).loadVideoAd();
        // Before the video is ready a show reloads with loadVideoAd and shows nothing, so the kind
        // chosen last is kept.
        AppActivity.showIntersAd();
        verify(ad(4)).loadVideoAd();
        verify(ad(3), never()).showVideoAd(any());
        listener.onAdReady();
        AppActivity.showIntersAd();
        verify(ad(4)).showVideoAd(game);
        verify(ad(4), never()).showAd();
    }

    @Test
    public void onlyError4012ReloadsByItself() {
        AppActivity.loadIntersAd(false);
        // Code 4012 makes the code build one new ad by itself; code 4011 on that new ad's listener
        // builds none.
        listener.onAdFailed(new VivoAdError(4012, "retry"));
        assertEquals(2, ads.constructed().size());
        listener.onAdFailed(new VivoAdError(4011, "no ad"));
        assertEquals(2, ads.constructed().size());
    }

    @Test
    public void showBeforeAnyLoadDoesNothing() {
        new AdBeans().getInters_ad().Show_IntersAd();
        assertEquals(0, ads.constructed().size());
    }
}
