/*
 * Lists the titles of one category and opens them: a title that is not a series starts
 * PlayActivity, and a series opens ChaptersFragment for its episodes. onCreate reads the
 * categoryId and MaincategoryId arguments and asks FilmsViewModel for that category's titles. It
 * passes each published list to the adapter and each published user to PlayActivity. Both
 * observers use the fragment as owner, so they stay across view recreation while onCreateView only
 * binds the list.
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

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentFilmsBinding;
import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.utils.StreamType;
import com.dev.mediaplayer.view.activities.PlayActivity;
import com.dev.mediaplayer.view.adapters.FilmsAdapter;
import com.dev.mediaplayer.viewmodel.FilmsViewModel;

public class FilmsFragment extends BaseFragment implements FilmsAdapter.IFilmAdapterListener {
    private FragmentFilmsBinding binding;
    FilmsViewModel viewModel;
    FilmsAdapter adapter;
    private static Integer MainCategoryId = 0;

    /**
     * Static, so getCategoryId returns the id read by the most recently created instance.
     */
    private static Integer categoryId = 0;


    public static Integer getCategoryId() {
        return categoryId;
    }

    public FilmsFragment() {
        this.adapter = new FilmsAdapter(this, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FilmsViewModel.class);
        categoryId = getArguments().getInt("categoryId", 0);
        MainCategoryId = getArguments().getInt("MaincategoryId", 0);
        viewModel.getFilmsByCategory(categoryId);
        viewModel.getFilms().observe(this, films -> {
            adapter.submitList(films);
        });
        viewModel.getUser().observe(this, user -> {
            PlayActivity.setUser(user);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilmsBinding.inflate(inflater, container, false);
        setUI();

        return binding.getRoot();
    }

    private void setUI() {
        binding.rvFilms.setAdapter(adapter);
        binding.rvFilms.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onRowClick(TrackModel film) {
        if (film.getStreamType() != StreamType.SERIES) {
            Intent i = new Intent(this.getContext(), PlayActivity.class);
            // The title goes to PlayActivity through its static setter before the start; the
            // intent itself carries no extras.
            PlayActivity.setTrack(film);
            getActivity().startActivity(i);
        } else {
            // Must come before replaceFragment, since ChaptersFragment reads maintrack when its
            // view is built.
            ChaptersFragment.setMaintrack(film);
            replaceFragment(ChaptersFragment.class, R.id.fl_main_activity);
        }

    }
}
