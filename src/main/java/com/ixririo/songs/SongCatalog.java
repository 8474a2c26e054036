/*
 * Builds a fixed, in-memory list of songs once, when the class is first initialized, and exposes
 * it both in insertion order and keyed by id. Each song gets its position as its string id, so the
 * list index and the map key stay in step.
 */
package com.ixririo.songs;

import com.ixririo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SongCatalog {

    /**
     * Id and title are fixed after construction; the image reference is the only field that can be
     * reassigned.
     */
    public static class Song {
        public final String id;
        public final String title;
        public int imageResId;


        public Song(String id, String title, int imageResId) {
            this.id = id;
            this.title = title;
            this.imageResId = imageResId;
        }

        @Override
        public String toString() {
            return title;
        }
    }

    /**
     * Both collections are public, mutable and unsynchronized; any code can add to or remove from
     * them.
     */
    public static final List<Song> songs = new ArrayList<>();
    public static final Map<String, Song> songsById = new HashMap<>();


    static {
        // Order of these calls sets the ids: the first call gets "0", so songsById.get("3")
        // returns the song at songs.get(3).
        addSong(createSong(0, "Chamado fêmea", R.drawable.a1));
        addSong(createSong(1, "Chamado fêmea II", R.drawable.a2));
        addSong(createSong(2, "Clássico", R.drawable.a3));
        addSong(createSong(3, "Dobrando canto", R.drawable.a4));
        addSong(createSong(4, "É natal", R.drawable.a5));
        addSong(createSong(5, "Hino nacional", R.drawable.a6));
        addSong(createSong(6, "Mateiro", R.drawable.a7));
        addSong(createSong(7, "Mi turpial", R.drawable.a8));
        addSong(createSong(8, "Mi turpial II", R.drawable.a9));
        addSong(createSong(9, "Parabéns pra você", R.drawable.a10));

    }

    // The song's id is its position in the list, as a string.
    private static Song createSong(int position, String title, int imageResId) {
        return new Song(String.valueOf(position), title, imageResId);
    }

    /**
     * A repeated id would replace the earlier map entry while the list keeps both songs.
     */
    private static void addSong(Song song) {
        songs.add(song);
        songsById.put(song.id, song);
    }


}
