// Replacement for JcPlayer's view (the library is not served here): plays the audios of its
// playlist from their raw resources with android.media.MediaPlayer, shows the current title and
// has its own play/pause control.
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.general.JcPlayerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Unlike JcPlayer's own view, which plays through its player service and offers a seek bar and
 * previous and next controls, this stub holds a single MediaPlayer itself and shows only the title
 * and one play/pause button.
 */
public class JcPlayerView extends LinearLayout {

    private final TextView title;
    private final Button playPause;
    private ArrayList<JcAudio> playlist = new ArrayList<>();
    private JcPlayerListener listener;
    private JcStatus status;
    private MediaPlayer player;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        title.setTextSize(22);
        playPause = new Button(context);
        playPause.setText("Tocar");
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause();
            }
        });
        addView(title);
        addView(playPause);
    }

    /** Takes the playlist, numbering each audio by its position in it, and the listener. */
    public void initPlaylist(ArrayList<JcAudio> audios, JcPlayerListener listener) {
        for (int i = 0; i < audios.size(); i++) {
            audios.get(i).setPosition(i);
        }
        playlist = audios;
        this.listener = listener;
    }

    public ArrayList<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public JcAudio getCurrentAudio() {
        return status == null ? null : status.audio;
    }

    /** Makes the audio the current one, shows its title and plays it. */
    public void playAudio(JcAudio audio) {
        kill();
        status = new JcStatus(audio);
        title.setText(audio.getTitle());
        listener.onPreparedAudio(status);
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playPause.setText("Tocar");
                listener.onCompletedAudio(status);
            }
        });
        try {
            player.setDataSource(getContext(), Uri.parse(
                    "android.resource://" + getContext().getPackageName() + "/" + audio.getRawResId()));
            player.prepare();
            player.start();
            playPause.setText("Pausar");
            listener.onPlaying(status);
        } catch (IOException | RuntimeException ex) {
            kill();
            listener.onError(ex);
        }
    }

    /** Stops and releases the player. */
    public void kill() {
        if (player != null) {
            player.release();
            player = null;
            playPause.setText("Tocar");
            listener.onStopped();
        }
    }

    private void playOrPause() {
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            playPause.setText("Tocar");
            listener.onPaused(status);
        } else {
            player.start();
            playPause.setText("Pausar");
            listener.onContinueAudio(status);
        }
    }
}
