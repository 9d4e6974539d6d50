/*
 * Lists the episodes of one series and starts playback of a tapped episode. The series comes from
 * the static maintrack, which must be set before the view is created; FilmsFragment sets it just
 * before replacing itself with this fragment. Once ChaptersViewModel publishes a non-null user,
 * that user and the series' stream id go to getInfo, and the episodes it publishes fill the
 * adapter.
 */
package com.dev.mediaplayer.view.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dev.mediaplayer.databinding.FragmentChaptersBinding;
import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.view.activities.PlayActivity;
import com.dev.mediaplayer.view.adapters.ChaptersAdapter;
import com.dev.mediaplayer.viewmodel.ChaptersViewModel;

public class ChaptersFragment extends BaseFragment implements ChaptersAdapter.IFilmAdapterListener {

    private FragmentChaptersBinding binding;

    ChaptersViewModel viewModel;
    ChaptersAdapter adapter;
    /**
     * Shared by every instance; setUI reads its stream id each time a non-null user arrives.
     */
    private static TrackModel maintrack;

    public static TrackModel getMaintrack() {
        return maintrack;
    }

    public static void setMaintrack(TrackModel maintrack) {
        ChaptersFragment.maintrack = maintrack;
    }

    public ChaptersFragment() {
        this.adapter = new ChaptersAdapter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChaptersBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ChaptersViewModel.class);
        setUI();

        return binding.getRoot();
    }

    private void setUI() {
        binding.rvChapters.setAdapter(adapter);
        binding.rvChapters.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                viewModel.getInfo(user, maintrack.getStreamId());
                // The user is stored on PlayActivity here, before any episode can be tapped.
                PlayActivity.setUser(user);
            }
        });
        viewModel.getEpisodes().observe(getViewLifecycleOwner(), tracks -> {
            adapter.submitList(tracks);
        });
    }

    @Override
    public void onRowClick(TrackModel film) {
        Intent i = new Intent(this.getContext(), PlayActivity.class);
        // The episode goes to PlayActivity through its static setter before the start. The
        // activity, not this fragment, calls startActivityForResult with request code 100, so the
        // result is delivered to the activity.
        PlayActivity.setTrack(film);
        getActivity().startActivityForResult(i, 100);
    }
}
