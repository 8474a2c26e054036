// Replacement for JcPlayer's player listener (the library is not served here): the view calls it
// where the playback of the current audio changes state.
package com.example.jean.jcplayer.a.a;

import com.example.jean.jcplayer.a.a_2;

public interface g extends com.example.jean.jcplayer.service.a_2 {

    /** The audio is being prepared. */
    void a(a_2 status);

    /** The audio started playing. */
    void b(a_2 status);

    /** The audio was paused. */
    void c(a_2 status);

    /** The audio was resumed. */
    void d(a_2 status);

    /** The audio played to its end. */
    void e(a_2 status);
}
