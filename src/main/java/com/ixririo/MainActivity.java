/*
 * Hosts the main screen: a toolbar with a navigation drawer, two banner ads and a content area,
 * flContent, into which fragments are swapped. onCreate initialises the Mobile Ads SDK and
 * Firebase Analytics, starts loading an interstitial and both banners, and shows HomeFragment on a
 * fresh start. It then wires the drawer toggle and makes this activity the navigation listener.
 * Drawer selections reach onNavigationItemSelected, which either replaces the fragment in
 * flContent and adds the swap to the back stack, or starts an outside activity through a view or
 * share intent, and then closes the drawer.
 */
package com.ixririo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.ixririo.songs.SongCatalog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The activity is also the interaction callback for HomeFragment, and its hook for that does
 * nothing.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, HomeFragment.OnFragmentInteractionListener {

    private FirebaseAnalytics analytics;
    private int adDelay = 30000;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        analytics = FirebaseAnalytics.getInstance(this);

        String ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
        // The Mobile Ads SDK is initialised with the app ID before any of the ad requests below
        // are built.
        MobileAds.initialize(this, ID);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // loadAd is asynchronous, so the interstitial is fetched in the background while the rest
        // of the screen is set up.
        interstitialAd.loadAd(adRequest1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before the drawer toggle below is attached,
        // because the toggle puts its icon on this toolbar.
        setSupportActionBar(toolbar);

        HomeFragment homeFragment = new HomeFragment();
        // flContent must be a container in activity_main. HomeFragment is the first screen shown;
        // a recreated activity gets its fragments and back stack back from savedInstanceState.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, homeFragment).addToBackStack(null).commit();
        }

        // Each banner view gets its own request. Both views must exist in activity_main, or
        // findViewById returns null and loadAd throws.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView myBannerAdView = findViewById(R.id.myBannerAdView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        myBannerAdView.loadAd(adRequest2);

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState matches the toggle icon to the drawer's current open or closed state. It is
        // called after the listener is added so that icon and drawer start in step.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed first. Only when the drawer is closed does back go through the
        // default handling, and finish then ends the activity whatever fragments remain on the
        // back stack.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    @SuppressWarnings("StatementWithEmptyBody")
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        Fragment fragment;
        String url;
        Intent i;

        // Camera, gallery and home replace the fragment in flContent and push that swap onto the
        // back stack. The store and share entries start outside activities and leave the current
        // fragment in place. An unknown id only closes the drawer.
        if (id == R.id.nav_camera) {
            fragment = new CameraFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).addToBackStack(null).commit();
        } else if (id == R.id.nav_gallery) {
            fragment = new GalleryFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).addToBackStack(null).commit();
        } else if (id == R.id.nav_slideshow) {
            url = "https://play.google.com/store/apps/developer?id=ExampleStudio&hl=pt_BR";
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } else if (id == R.id.propaganda) {
            url = "https://play.google.com/store/apps/details?id=com.example.canto_do_trinca_ferro_hd_pro";
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);

        } else if (id == R.id.nav_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Compartilhando aplicativo");
            sendIntent.putExtra(Intent.EXTRA_TEXT,
                    "Esse aplicativo dos cantos de pássaros eu uso e recomendo, é incrível!: " +
                            "https://play.google.com/store/apps/details?id=com.example.cantos_do_corrupiao");

            // Wrapping the send intent in a chooser makes the user pick the sharing app each time
            // instead of using a saved default.
            startActivity(Intent.createChooser(sendIntent, "Compartilhando aplicativo incrível"));
        } else if (id == R.id.nav_home) {
            fragment = new HomeFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).addToBackStack(null).commit();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    @Override
    public void onFragmentInteraction(SongCatalog.Song audio) {

    }

}
