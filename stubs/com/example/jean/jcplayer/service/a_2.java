// Replacement for JcPlayer's service listener (the library is not served here).
package com.example.jean.jcplayer.service;

public interface a_2 {

    /** The current audio could not be played. */
    void a(Throwable throwable);

    /** The player was stopped and released. */
    void k();
}
