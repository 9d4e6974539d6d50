/*
 * Shows the subcategories of one category in a grid and opens the film list for a tapped one.
 * onCreate reads the categoryId argument, asks CategoriesViewModel to load that category's
 * children and feeds every list it publishes into the adapter. onCreateView only binds the grid,
 * so the adapter, created in the constructor, outlives view recreation. A tap builds a bundle with
 * the tapped id and the parent id and hands it to replaceFragment for FilmsFragment.
 */
package com.dev.mediaplayer.view.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentCategoriesBinding;
import com.dev.mediaplayer.model.CategoriesModel;
import com.dev.mediaplayer.utils.Utils;
import com.dev.mediaplayer.view.adapters.FilmCategoriesAdapter;
import com.dev.mediaplayer.viewmodel.CategoriesViewModel;

public class CategoriesFragment extends BaseFragment implements FilmCategoriesAdapter.IFilmCategoryAdapterListener {
    private FragmentCategoriesBinding binding;
    private FilmCategoriesAdapter adapter;
    private CategoriesViewModel viewModel;
    /**
     * Static, so it holds the id read by the most recently created instance, and getCategoryId can
     * return it without an instance; it starts at 0.
     */
    private static Integer categoryId = 0;

    public static Integer getCategoryId() {
        return categoryId;
    }

    public CategoriesFragment() {
        this.adapter = new FilmCategoriesAdapter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CategoriesViewModel.class);
        categoryId = getArguments().getInt("categoryId", 0);
        viewModel.getCategories(categoryId);
        // Observed with the fragment as owner, not the view, so the subscription lasts across view
        // recreation while setUI only rebinds the adapter.
        viewModel.getCategoriesList().observe(this, categories -> {
            adapter.submitList(categories);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        Integer numColumns = Utils.calculateNoOfColumns(this.getContext(), 200);
        binding.rvCategories.setAdapter(adapter);
        binding.rvCategories.setLayoutManager(new GridLayoutManager(getContext(), numColumns));
    }

    @Override
    public void onRowClick(CategoriesModel group) {
        Log.d("MediaPlayer", "Selected items: " + group.getName());
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", group.getCategoryId());
        bundle.putInt("MaincategoryId", categoryId);
        replaceFragment(FilmsFragment.class, R.id.fl_main_activity, bundle);
    }
}
