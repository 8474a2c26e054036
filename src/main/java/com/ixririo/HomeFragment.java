/*
 * Builds the song list screen. The inflated root is itself the ListView, backed by an ArrayAdapter
 * over SongCatalog.songs. Each tap notifies the host activity when it implements the listener,
 * then starts PlayerActivity with the tapped row's position.
 */
package com.ixririo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixririo.songs.SongCatalog;

/**
 * Lists the songs of SongCatalog; a tap on one opens PlayerActivity on its position.
 */
public class HomeFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(SongCatalog.Song audio);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the root view of fragment_home to be a ListView; any other root throws
        // ClassCastException here.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_home, container, false);
        // Each row shows its song's toString(), and row positions match list indices, which the
        // click handler relies on.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, SongCatalog.songs));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Checked with instanceof, so a host that does not implement the listener is
                // skipped and the player still opens.
                if (getActivity() instanceof OnFragmentInteractionListener) {
                    ((OnFragmentInteractionListener) getActivity()).onFragmentInteraction(SongCatalog.songs.get(position));
                }
                // PlayerActivity reads "audio" as the index into its playlist, which keeps the
                // order of SongCatalog.songs.
                Intent intent = new Intent(getActivity(), PlayerActivity.class);
                intent.putExtra("audio", position);
                startActivity(intent);
            }
        });
        return list;
    }
}
