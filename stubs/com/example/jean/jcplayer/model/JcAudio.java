// Replacement for JcPlayer's audio (the library is not served here): a title and a raw resource,
// numbered by its position in the player's playlist.
package com.example.jean.jcplayer.model;

public class JcAudio {

    private final String title;
    private final int rawResId;
    private int position;

    private JcAudio(String title, int rawResId) {
        this.title = title;
        this.rawResId = rawResId;
    }

    public static JcAudio createFromRaw(String title, int rawResId) {
        return new JcAudio(title, rawResId);
    }

    public String getTitle() {
        return title;
    }

    public int getPosition() {
        return position;
    }

    public int getRawResId() {
        return rawResId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
