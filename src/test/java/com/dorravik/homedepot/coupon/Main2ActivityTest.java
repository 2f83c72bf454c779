/*
 * Robolectric tests drive Main2Activity through its view tree. The inner container holds the image
 * at index 0 and the offer buttons at indexes 1 to 10. The tap helper scrolls an item into view
 * and clicks it. Tests check that each button starts its offer screen when online. They also check
 * that an offline tap or an image tap shows a long toast and starts nothing. Finally, they check
 * how isConnectingToInternet answers under different shadow network states.
 */
package com.dorravik.homedepot.coupon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a freshly set-up activity and
     * the default connected shadow network.
     */
    private final Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();

    /**
     * Returns the root view of the activity's layout, the scrolling container.
     */
    private ViewGroup scroll() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View tap(int index) {
        View view = ((ViewGroup) scroll().getChildAt(0)).getChildAt(index);
        // Scrolling to the item's top and idling the looper lets layout settle. Without this,
        // lower buttons could sit outside the visible area.
        scroll().scrollTo(0, view.getTop());
        shadowOf(activity.getMainLooper()).idle();
        // The view must be on screen, so a tap on a hidden item fails instead of passing.
        assertTrue(view.getGlobalVisibleRect(new Rect()));
        // performClick is true only if a click listener ran.
        assertTrue(view.performClick());
        return view;
    }

    private ShadowConnectivityManager network() {
        return shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private void assertToastAndNothingStarted() {
        assertEquals("Please Connect Me To The Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void launcherStartsAndShowsItsLayout() {
        // The launcher intent comes from the manifest.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(Main2Activity.class.getName(), launch.getComponent().getClassName());
        // Eleven items: the image plus ten offer buttons.
        assertEquals(11, ((ViewGroup) scroll().getChildAt(0)).getChildCount());
    }

    @Test
    public void eachOfferButtonOpensItsOwnScreenWhenOnline() throws Exception {
        // Makes starting an activity that is not declared in the manifest fail.
        shadowOf(activity.getApplication()).checkActivities(true);
        // For example, with n=3 the item must read "Offer 3", start offer3, and set up without
        // finishing.
        for (int n = 1; n <= 10; n++) {
            assertEquals("Offer " + n, ((Button) tap(n)).getText().toString());
            Intent started = shadowOf(activity).getNextStartedActivity();
            Class<?> screen = Class.forName(started.getComponent().getClassName());
            assertEquals(Class.forName(getClass().getPackage().getName() + ".offer" + n), screen);
            assertFalse(Robolectric.buildActivity(screen.asSubclass(Activity.class), started).setup().get().isFinishing());
        }
    }

    @Test
    public void offerTapOfflineShowsToastAndStartsNothing() {
        // With the default network inactive, the tap must take the blocked path.
        network().setDefaultNetworkActive(false);
        tap(1);
        assertToastAndNothingStarted();
    }

    @Test
    public void imageTapShowsToastEvenOnline() {
        // The image tap must show the toast even though the network is connected.
        tap(0);
        assertToastAndNothingStarted();
    }

    @Test
    public void isConnectingToInternetNeedsAnyConnectedNetwork() {
        assertTrue(Main2Activity.isConnectingToInternet(activity));
        // Type 0 is set to DISCONNECTED, and the method must then report false.
        network().setNetworkInfo(0, ShadowNetworkInfo.newInstance(DetailedState.DISCONNECTED, 0, 0, true, false));
        assertFalse(Main2Activity.isConnectingToInternet(activity));
        // Adding a connected type 1 entry makes it true, so any connected entry counts.
        network().setNetworkInfo(1, ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, 1, 0, true, true));
        assertTrue(Main2Activity.isConnectingToInternet(activity));
        // An inactive default network gives false even with the connected type 1 entry present.
        network().setDefaultNetworkActive(false);
        assertFalse(Main2Activity.isConnectingToInternet(activity));
    }
}
