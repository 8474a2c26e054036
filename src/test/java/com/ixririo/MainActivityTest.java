/*
 * Checks MainActivity under Robolectric. Each test takes the activity through its full start-up,
 * drives the drawer, song list and back key, and reads the current fragment and the started
 * intents back through shadows. Fragment transactions and other posted work run only when a test
 * idles the main looper, which the helpers do before every read. settleDrawer brings the drawer's
 * slide to its end, so isDrawerOpen reports the final state.
 */
package com.ixririo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        // setup() runs create, start, post-create, resume and visible, so the layout and the
        // activity's first fragment request are in place.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        // Runs the work that start-up posted, such as the pending fragment commit, before any test
        // reads the content.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The host draws no frames, so the drawer's slide is stepped here to its end. */
    private void settleDrawer() {
        // One second of looper time covers the callbacks the drawer posts with a delay;
        // computeScroll then advances the slide, and the last idle runs whatever that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object content() {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the fragment now in flContent, or null when none is there.
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** Opens the drawer, picks the item, and checks that the drawer closed after it. */
    private Intent pick(int item) {
        // false opens without animation, so the drawer is open at once and every pick starts from
        // that state.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Null when the item started no activity, as for the items that only swap the content
        // fragment.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsToolbarDrawerSongsAndAds() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertNotNull(toolbar.getNavigationIcon());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertTrue(activity.findViewById(R.id.myBannerAdView) instanceof AdView);

        ListView songs = (ListView) ((HomeFragment) content()).getView();
        assertEquals(10, songs.getAdapter().getCount());
        assertEquals("Parabéns pra você", songs.getAdapter().getItem(9).toString());
    }

    @Test
    public void aRecreatedScreenKeepsItsOneHomeList() {
        // recreate() destroys and rebuilds the activity from its saved state; one back-stack entry
        // and one fragment show that the rebuild did not add a second home list.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recreated.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(1, recreated.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aTapOnASongOpensThePlayerOnIt() {
        ListView songs = (ListView) ((HomeFragment) content()).getView();
        // Position 2 is the third row; a null view is enough because the fragment's click handler
        // reads only the position.
        songs.performItemClick(null, 2, 2);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // A missing extra yields the default -1, which fails this check.
        assertEquals(2, player.getIntExtra("audio", -1));
    }

    @Test
    public void drawerItemsSwapTheContentOrOpenPages() {
        pick(R.id.nav_camera);
        assertTrue(content() instanceof CameraFragment);
        pick(R.id.nav_gallery);
        assertTrue(content() instanceof GalleryFragment);
        pick(R.id.nav_home);
        assertTrue(content() instanceof HomeFragment);

        // The store items start an ACTION_VIEW intent instead of swapping the content, and pick
        // returns it.
        Intent page = pick(R.id.nav_slideshow);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio&hl=pt_BR", page.getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.canto_do_trinca_ferro_hd_pro",
                pick(R.id.propaganda).getDataString());

        // Share wraps its ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = pick(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("cantos de pássaros"));
    }

    @Test
    public void backClosesAnOpenDrawerElseFinishes() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer; the second, with the drawer closed, reaches
        // the default handling and finishes the activity.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
