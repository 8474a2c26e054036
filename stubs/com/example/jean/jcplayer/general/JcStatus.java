// Replacement for JcPlayer's status (the library is not served here): what the player's
// callbacks carry.
package com.example.jean.jcplayer.general;

import com.example.jean.jcplayer.model.JcAudio;

public class JcStatus {

    public final JcAudio audio;

    public JcStatus(JcAudio audio) {
        this.audio = audio;
    }
}
