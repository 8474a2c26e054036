/*
 * Plays a fixed playlist of ten bundled audio tracks and lets the user make the current track the
 * system alarm, call or notification sound. onCreate loads two banner ads, builds the playlist in
 * a set order, passes it to the JcPlayerView and starts the track whose index arrives in the
 * "audio" intent extra. Each of three image buttons calls a setter that checks the write-settings
 * grant, maps the current track's position to its raw resource URI and stores that URI with
 * RingtoneManager. A missing grant or a thrown exception ends in a toast instead.
 */
package com.ixririo;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.jean.jcplayer.general.JcPlayerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.service.JcPlayerServiceListener;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The activity passes itself to initPlaylist as the player's listener. Of the player callbacks,
 * only onError does visible work.
 */
public class PlayerActivity extends AppCompatActivity implements JcPlayerListener, JcPlayerServiceListener {

    /**
     * Assigned in onCreate and read by each ringtone setter to find the current track, so the
     * setters depend on onCreate having run.
     */
    private JcPlayerView jcPlayerView;
    private static final String TAG = "PlayerActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        // The two banners, adViewPlay2 and adViewPlay, are requested independently before the
        // player is set up. Both views must exist in activity_player.
        AdView mAdView = findViewById(R.id.adViewPlay2);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdViewB = findViewById(R.id.adViewPlay);
        AdRequest adRequestB = new AdRequest.Builder().build();
        mAdViewB.loadAd(adRequestB);

        jcPlayerView = findViewById(R.id.jcplayer);

        Intent intent = getIntent();
        // The order of these ten entries is the index contract: position 0 is chamado_femea and
        // position 9 is parabens_pra_voce. The "audio" extra and all three setters' if chains rely
        // on it, so adding, removing or reordering a track means updating every chain to match.
        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        jcAudios.add(JcAudio.createFromRaw("Chamado fêmea", R.raw.chamado_femea));
        jcAudios.add(JcAudio.createFromRaw("Chamado fêmea II", R.raw.chamado_femea_dois));
        jcAudios.add(JcAudio.createFromRaw("Clássico", R.raw.classico));
        jcAudios.add(JcAudio.createFromRaw("Dobrando o canto", R.raw.dobrando_o_canto));
        jcAudios.add(JcAudio.createFromRaw("É natal", R.raw.e_natal));
        jcAudios.add(JcAudio.createFromRaw("Hino nacional", R.raw.hino_nacional));
        jcAudios.add(JcAudio.createFromRaw("Mateiro", R.raw.mateiro));
        jcAudios.add(JcAudio.createFromRaw("Mi turpial", R.raw.mi_turpial));
        jcAudios.add(JcAudio.createFromRaw("Mi turpial II", R.raw.mi_turpial_dois));
        jcAudios.add(JcAudio.createFromRaw("Parabéns pra você", R.raw.parabens_pra_voce));

        // The track to start is taken from getMyPlaylist after initPlaylist, so the index read
        // below refers to the list built above.
        jcPlayerView.initPlaylist(jcAudios, this);

        // A missing extra defaults to 0, the first track, and an extra of 3 starts Dobrando o
        // canto. A value outside 0 to 9 makes get throw IndexOutOfBoundsException before the rest
        // of onCreate runs.
        int audioId = intent.getIntExtra("audio", 0);
        jcPlayerView.playAudio(jcPlayerView.getMyPlaylist().get(audioId));

        ImageView imgAlarm = findViewById(R.id.imageView3);
        ImageView imgCall = findViewById(R.id.imageView4);
        ImageView imgNoty = findViewById(R.id.imageView6);


        // imageView3 sets the alarm, imageView4 the call ringtone and imageView6 the notification
        // sound. The ids in activity_player must keep this pairing.
        imgAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAlarmRingtone();
            }
        });

        imgCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCallRingtone();
            }
        });

        imgNoty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNotificationRingtone();
            }
        });
    }

    /**
     * Writes TYPE_NOTIFICATION, the default notification sound. Any exception inside the try block
     * is logged under the tag ringtoon and reported with a short toast, so nothing reaches the
     * click handler.
     */
    private void setNotificationRingtone() {
        Uri uri;

        try {

            // When the grant is missing, hasWriteSettingsPermission has already opened the system
            // settings screen, so the else branch only shows a hint.
            if(hasWriteSettingsPermission()){
                // The position is matched against the playlist order from onCreate. For example,
                // position 4 picks raw/e_natal. A position outside 0 to 9 matches no branch and
                // writes no setting.
                int audioId = jcPlayerView.getCurrentAudio().getPosition();
                if (audioId == 0) {
                    // Each URI names the package com.ixririo directly instead of using
                    // getPackageName, so these URIs resolve only while the installed package has
                    // that name. The last path segment must equal the raw file name without its
                    // extension.
                    uri = Uri.parse("android.resource://com.ixririo/raw/chamado_femea");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 1) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/chamado_femea_dois");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 2) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/classico");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 3) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/dobrando_o_canto");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 4) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/e_natal");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 5) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/hino_nacional");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 6) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mateiro");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 7) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mi_turpial");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 8) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mi_turpial_dois");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                } else
                if (audioId == 9) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/parabens_pra_voce");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_NOTIFICATION, uri);

                }

                // The title is read again from the current audio, so for position 2 the toast
                // reads "Canto do Clássico" followed by the notification wording.
                Toast.makeText(this,
                        "Canto do " + jcPlayerView.getCurrentAudio().getTitle() + " definido como toque de notificação!",
                        Toast.LENGTH_SHORT).show();
            }else{
                // LENGTH_LONG leaves time to read the hint while the settings screen opened by the
                // check is in front.
                Toast.makeText(this, "Permitir modificar as configurações do sistema ==> ON ", Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            Log.i("ringtoon", e.toString());
            Toast.makeText(this, "Incapaz de definir como toque!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as the notification setter, but it writes TYPE_RINGTONE, so the chosen track
     * becomes the incoming call sound.
     */
    private void setCallRingtone() {
        Uri uri;

        try {

            if(hasWriteSettingsPermission()){
                // For example, while Hino nacional is current the position is 5, and
                // raw/hino_nacional becomes the call ringtone.
                int audioId = jcPlayerView.getCurrentAudio().getPosition();
                if (audioId == 0) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/chamado_femea");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 1) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/chamado_femea_dois");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 2) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/classico");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 3) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/dobrando_o_canto");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 4) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/e_natal");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 5) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/hino_nacional");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 6) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mateiro");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 7) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mi_turpial");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 8) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mi_turpial_dois");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                } else
                if (audioId == 9) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/parabens_pra_voce");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_RINGTONE, uri);

                }

                // Shown after the branch chain. For position 6 the toast reads "Canto do Mateiro
                // definido como toque de chamada!".
                Toast.makeText(this,
                        "Canto do " + jcPlayerView.getCurrentAudio().getTitle() + " definido como toque de chamada!",
                        Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "Permitir modificar as configurações do sistema ==> ON ", Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            // All three setters log under the same tag, so their failures can be filtered
            // together.
            Log.i("ringtoon", e.toString());
            Toast.makeText(this, "Incapaz de definir como toque!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Third copy of the flow, writing TYPE_ALARM. The setters differ only in this type constant
     * and the toast wording, so any change to the position-to-URI mapping must be made in all
     * three.
     */
    private void setAlarmRingtone() {
        Uri uri;

        try {

            if(hasWriteSettingsPermission()){
                // For example, position 9 selects raw/parabens_pra_voce as the default alarm
                // sound.
                int audioId = jcPlayerView.getCurrentAudio().getPosition();
                if (audioId == 0) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/chamado_femea");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 1) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/chamado_femea_dois");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 2) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/classico");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 3) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/dobrando_o_canto");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 4) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/e_natal");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 5) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/hino_nacional");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 6) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mateiro");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 7) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mi_turpial");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 8) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/mi_turpial_dois");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                } else
                if (audioId == 9) {
                    uri = Uri.parse("android.resource://com.ixririo/raw/parabens_pra_voce");

                    RingtoneManager.setActualDefaultRingtoneUri(
                            this,RingtoneManager.TYPE_ALARM, uri);

                }

                // The wording names the alarm slot. Otherwise the text is built the same way as in
                // the other two setters.
                Toast.makeText(this,
                        "Canto do " + jcPlayerView.getCurrentAudio().getTitle() + " definido como toque de alarme!",
                        Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, "Permitir modificar as configurações do sistema ==> ON ", Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            Log.i("ringtoon", e.toString());
            Toast.makeText(this, "Incapaz de definir como toque!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPreparedAudio(JcStatus status) {

    }

    @Override
    public void onPlaying(JcStatus status) {

    }

    @Override
    public void onPaused(JcStatus status) {

    }

    @Override
    public void onContinueAudio(JcStatus status) {

    }

    @Override
    public void onCompletedAudio(JcStatus status) {

    }

    /**
     * Player errors are shown to the user as a long toast with the throwable's message. The other
     * player callbacks are left empty.
     */
    @Override
    public void onError(Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // kill runs after super.onDestroy, and jcPlayerView is not used after this point.
        jcPlayerView.kill();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onStopped() {

    }

    /**
     * On API 23 and later, returns true only when Settings.System.canWrite grants access. When
     * access is missing, it also opens the settings screen as a side effect, so the caller's toast
     * appears over that screen. Below API 23 the grant comes with the install, so it returns true.
     */
    private boolean hasWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                return true;
            } else { // enviar o usuário para configurações da aplicação
                requestWriteSettingsPermission();
            }
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    /**
     * Opens the ACTION_MANAGE_WRITE_SETTINGS screen, and the package: URI built from
     * getPackageName points it at this app's own toggle. The version guard repeats the caller's
     * check because this action exists only from API 23.
     */
    private void requestWriteSettingsPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            i.setData(Uri.parse("package:" + getPackageName()));
            startActivity(i);
        }
    }
}
