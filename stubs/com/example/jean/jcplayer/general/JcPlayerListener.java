// Replacement for JcPlayer's player listener (the library is not served here): the view calls it
// where the playback of the current audio changes state.
package com.example.jean.jcplayer.general;

import com.example.jean.jcplayer.service.JcPlayerServiceListener;

public interface JcPlayerListener extends JcPlayerServiceListener {

    /** The audio is being prepared. */
    void onPreparedAudio(JcStatus status);

    /** The audio started playing. */
    void onPlaying(JcStatus status);

    /** The audio was paused. */
    void onPaused(JcStatus status);

    /** The audio was resumed. */
    void onContinueAudio(JcStatus status);

    /** The audio played to its end. */
    void onCompletedAudio(JcStatus status);
}
