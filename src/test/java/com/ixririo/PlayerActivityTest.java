/*
 * Checks PlayerActivity under Robolectric, with playback and system settings handled by their
 * shadows. Each test opens the activity on an "audio" index. setUp gives every data source fixed
 * media info and keeps the shadow of the last MediaPlayer created, so tests can read its source
 * and state. The ringtone tests set the write-settings app op before opening, because the outcome
 * of an icon click depends on that grant; the last test lowers SDK_INT instead.
 */
package com.ixririo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import com.example.jean.jcplayer.view.JcPlayerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    private ShadowMediaPlayer player;

    @Before
    public void setUp() {
        // MediaInfo(500, 0) is a 500 ms duration with no preparation delay, so prepare() completes
        // at once for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Stored in a field so a test reads the player its activity's view created; when several
        // are created, the last one wins.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
    }

    /** The user's switch for this app on the write-settings screen. */
    private static void writeSettings(int mode) {
        AppOpsManager appOps = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Recorded for this process's uid under the com.ixririo package name.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), "com.ixririo", mode);
    }

    private ActivityController<PlayerActivity> open(int audio) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("audio", audio);
        // setup() brings the activity to resumed, so anything it plays on start is already playing
        // when the test reads it.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    @Test
    public void playsTheChosenSongAndReleasesThePlayer() {
        // Index 2 selects the third audio, titled Clássico, whose raw resource becomes the
        // player's data source.
        ActivityController<PlayerActivity> controller = open(2);
        JcPlayerView view = controller.get().findViewById(R.id.jcplayer);
        assertEquals("Clássico", view.getCurrentAudio().getTitle());

        // The URI pairs the package name with the resource's numeric id, the same form
        // JcPlayerView builds.
        assertEquals(DataSource.toDataSource("android.resource://com.ixririo/" + R.raw.classico), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // Destroying the activity has to release the player, which moves its shadow to END.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    @Test
    public void showsAnErrorOfThePlayer() {
        // The shadow throws this IOException when that source is set; index 0 is the audio using
        // chamado_femea, and the exception's message has to reach a toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://com.ixririo/" + R.raw.chamado_femea),
                new java.io.IOException("Arquivo ilegível"));
        open(0);
        assertEquals("Arquivo ilegível", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setsTheSongAsAlarmCallAndNotificationSound() {
        Application app = RuntimeEnvironment.getApplication();
        writeSettings(AppOpsManager.MODE_ALLOWED);
        PlayerActivity activity = open(4).get();
        // Each row pairs an icon's view id with the RingtoneManager type its click sets; index 4
        // is the audio with the e_natal resource.
        int[][] images = {{R.id.imageView3, RingtoneManager.TYPE_ALARM}, {R.id.imageView4, RingtoneManager.TYPE_RINGTONE},
                {R.id.imageView6, RingtoneManager.TYPE_NOTIFICATION}};
        String[] toasts = {"alarme", "chamada", "notificação"};

        for (int i = 0; i < images.length; i++) {
            activity.findViewById(images[i][0]).performClick();
            // The stored default names the resource by name, raw/e_natal, unlike the numeric form
            // the player plays from.
            assertEquals(Uri.parse("android.resource://com.ixririo/raw/e_natal"),
                    RingtoneManager.getActualDefaultRingtoneUri(app, images[i][1]));
            // The toast names both song and type, so each click is matched against its own word in
            // toasts.
            assertEquals("Canto do É natal definido como toque de " + toasts[i] + "!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void asksForTheWriteSettingsGrant() {
        // MODE_DEFAULT leaves the grant undecided, so the click has to ask for it instead of
        // writing the setting.
        writeSettings(AppOpsManager.MODE_DEFAULT);
        PlayerActivity activity = open(4).get();
        activity.findViewById(R.id.imageView3).performClick();

        assertEquals("Permitir modificar as configurações do sistema ==> ON ", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The request opens the manage-write-settings screen for this package only.
        assertEquals(Uri.parse("package:com.ixririo"), settings.getData());
        // Nothing was written, so the default alarm URI is still null.
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
    }

    @Test
    public void belowApi23TheGrantOfTheInstallIsEnough() {
        int sdk = Build.VERSION.SDK_INT;
        // Set by reflection to 22, below 23; the alarm has to be set without any app-op grant.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            PlayerActivity activity = open(4).get();
            activity.findViewById(R.id.imageView3).performClick();
            assertEquals(Uri.parse("android.resource://com.ixririo/raw/e_natal"),
                    RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
        } finally {
            // Restored in finally, so tests after this one see the original value even when an
            // assertion fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
