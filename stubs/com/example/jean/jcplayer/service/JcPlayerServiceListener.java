// Replacement for JcPlayer's service listener (the library is not served here).
package com.example.jean.jcplayer.service;

public interface JcPlayerServiceListener {

    /** The current audio could not be played. */
    void onError(Throwable throwable);

    /** The player was stopped and released. */
    void onStopped();
}
