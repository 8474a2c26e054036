// Replacement for JcPlayer's status (the library is not served here): what the player's
// callbacks carry.
package com.example.jean.jcplayer.a;

public class a_2 {

    public final com.example.jean.jcplayer.model.JcAudio audio;

    public a_2(com.example.jean.jcplayer.model.JcAudio audio) {
        this.audio = audio;
    }
}
