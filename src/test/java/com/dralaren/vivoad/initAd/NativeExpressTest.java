/*
 * Checks the banner's place and visibility in real Robolectric views; the SDK classes here post
 * their ready callback to the main looper and hand back a view whose button reports a close. Each
 * test resets the shared ads first, since the banner instance is static and would otherwise carry
 * its view and state over from an earlier test.
 */
package com.dralaren.vivoad.initAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressTest {

    @Before
    public void freshAds() throws ReflectiveOperationException {
        SharedAds.reset();
    }

    private static FrameLayout container(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner layout is taken as the last child of the content root, with bottom and centre
        // gravity, and its first child as the container the ad view goes into.
        LinearLayout layout = (LinearLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, layout.getGravity());
        return (FrameLayout) layout.getChildAt(0);
    }

    private static void idle() {
        // Runs what the SDK posted to the main looper, such as a load's ready callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gameShowsThePreloadedBannerAtTheBottomCentreAndHidesIt() {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        FrameLayout container = container(game);
        assertEquals(View.GONE, container.getVisibility());

        AppActivity.showBannerAd();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof VivoNativeExpressView);

        AppActivity.hideBannerAd();
        assertEquals(View.GONE, container.getVisibility());
        // Work queued by the hide, once run, must neither reveal the container nor leave it
        // holding other than one view.
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void aRecreatedGameShowsTheBannerInItsOwnContent() {
        // recreate() replaces the game activity, so the show must attach the banner to the new
        // activity's content, not the destroyed one's.
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().recreate().get();
        idle();
        AppActivity.showBannerAd();
        FrameLayout container = container(game);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void showWithNothingReadyOnlyLoadsAndAClosedBannerStaysHidden() {
        // A plain Activity preloads nothing, so the first show finds no ad ready and must leave
        // the container empty and hidden.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NativeExpress banner = NativeExpress.getInstance();
        banner.ShowAd(activity);
        FrameLayout container = container(activity);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        idle();
        banner.ShowAd(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        VivoNativeExpressView ad = (VivoNativeExpressView) container.getChildAt(0);
        // Clicking the view's button is the user closing the banner: the container empties and
        // hides, and a later show keeps it hidden.
        ad.getChildAt(0).performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        banner.ShowAd(activity);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void nullActivityIsIgnored() {
        NativeExpress banner = NativeExpress.getInstance();
        // With a null activity all three calls must return without throwing; the test has no
        // assertion.
        banner.LoadAd(null);
        banner.ShowAd(null);
        banner.DestroyAd(null);
    }
}
