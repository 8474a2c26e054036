// Replacement for JcPlayer's audio (the library is not served here): a title and a raw resource,
// numbered by its position in the player's playlist.
package com.example.jean.jcplayer.b;

public class a_2 {

    private final String title;
    private final int rawResId;
    private int position;

    private a_2(String title, int rawResId) {
        this.title = title;
        this.rawResId = rawResId;
    }

    public static a_2 a(String title, int rawResId) {
        return new a_2(title, rawResId);
    }

    public String b() {
        return title;
    }

    public int c() {
        return position;
    }

    public int getRawResId() {
        return rawResId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
