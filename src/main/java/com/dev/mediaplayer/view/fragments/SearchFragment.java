/*
 * Searches titles and opens the chosen one. On attach it registers itself with MainActivity as the
 * search listener, so text typed there arrives in search. search asks the view model for films
 * using the static search type and category id, which the static setters supply beforehand.
 * Results fill a list, and a tap stores the film. Films whose main group is ADULT_CATEGORY_ID
 * first open the parental-control dialog, whose result comes back through showList. showFilm pops
 * the back stack and then starts PlayActivity for non-series tracks or opens the chapters screen
 * for series.
 */
package com.dev.mediaplayer.view.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentSearchBinding;
import com.dev.mediaplayer.model.TrackModel;
import com.dev.mediaplayer.model.interfaces.IControlParentalResult;
import com.dev.mediaplayer.model.interfaces.ISearch;
import com.dev.mediaplayer.model.repository.UserRepository;
import com.dev.mediaplayer.utils.SearchType;
import com.dev.mediaplayer.utils.StreamType;
import com.dev.mediaplayer.view.activities.MainActivity;
import com.dev.mediaplayer.view.activities.PlayActivity;
import com.dev.mediaplayer.view.adapters.FilmsAdapter;
import com.dev.mediaplayer.viewmodel.SearchViewModel;

public class SearchFragment extends BaseFragment implements FilmsAdapter.IFilmAdapterListener, ISearch, IControlParentalResult {
    private FragmentSearchBinding binding;
    SearchViewModel viewModel;
    FilmsAdapter adapter = new FilmsAdapter(this,false);
    /**
     * Static and shared by all instances; both values come from the setters and stay null if these
     * were never called.
     */
    private static Integer categoryId;
    private static SearchType searchType;
    /**
     * Held between the tap and showFilm, so the parental dialog's result can still reach the
     * chosen film.
     */
    private TrackModel selectedFilm=null;

    public static void setSearchType(SearchType fromModel){
        searchType=fromModel;
    }

    public static void setCategoryId(Integer fromId){
        categoryId=fromId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a MainActivity host feeds search text to this fragment; under any other host,
        // nothing calls search from the activity.
        if (context instanceof MainActivity){
            ((MainActivity)context).setSearchListener(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater,container,false);
        viewModel=new ViewModelProvider(this).get(SearchViewModel.class);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        binding.rvSearch.setAdapter(adapter);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.getFilmList().observe(getViewLifecycleOwner(), trackModels -> {
            Log.d("MediaPlayer", "Search response: "+trackModels.size());
            adapter.submitList(trackModels);
        });
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            // Hands the user to PlayActivity through a static setter, so it is in place before any
            // film is started.
            PlayActivity.setUser(user);
        });
    }

    @Override
    public void onRowClick(TrackModel film) {
        selectedFilm=film;
        // Group 5 requires parental control before playing
        if (film.getMainGroupId()== UserRepository.ADULT_CATEGORY_ID ){
            ControlParentalFragment.setFrom(0);
            new ControlParentalFragment(this).show(getChildFragmentManager(),ControlParentalFragment.TAG);
        }
        else {
            showFilm();
        }
    }

    @Override
    public void search(String filter) {
        Log.d("MediaPlayer","Search text:"+filter);
        // Filters shorter than two characters send no request, e.g. "a" is ignored while "ab"
        // queries the view model.
        if (filter.length()<2 || filter.isEmpty()){
            return;
        }
        viewModel.getFilms(filter, searchType, categoryId);
    }

    public void showFilm(){
        if (selectedFilm==null){
            return;
        }
        // Pops the top back-stack entry before navigating to the player or chapters.
        getParentFragmentManager().popBackStack();
        if (selectedFilm.getStreamType()!= StreamType.SERIES) {
            Intent intent= new Intent(getContext(), PlayActivity.class);
            // The track is passed statically before the activity starts, because the intent
            // carries no extras.
            PlayActivity.setTrack(selectedFilm);
            getActivity().startActivity(intent);
        } else {
            ChaptersFragment.setMaintrack(selectedFilm);
            replaceFragment(ChaptersFragment.class, R.id.fl_main_activity);
        }
        // Cleared so a repeated showList or showFilm call without a new tap does nothing.
        selectedFilm=null;
    }


    @Override
    public void showList() {
        showFilm();
    }

    @Override
    public void showConfig() {

    }
}
