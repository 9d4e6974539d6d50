/*
 * Shows the main categories in a grid so one can be chosen for editing, leaving out the menu
 * catalog entry. onCreate asks MainViewModel to load the categories. For each list published,
 * setUI removes the entry whose id equals MenuCatalogRepository.MENU_CATALOG_ID before submitting
 * it. A tap opens ItemSettingsFragment in CATEGORY mode for the tapped id.
 */
package com.dev.mediaplayer.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentMaincategoryconfigBinding;
import com.dev.mediaplayer.model.MainCategoriesModel;
import com.dev.mediaplayer.model.repository.MenuCatalogRepository;
import com.dev.mediaplayer.utils.SettingsItemType;
import com.dev.mediaplayer.utils.Utils;
import com.dev.mediaplayer.view.adapters.MainCategoriesAdapter;
import com.dev.mediaplayer.viewmodel.MainViewModel;

import java.util.List;
import java.util.stream.Collectors;

public class MainCategoryConfigFragment extends BaseFragment implements MainCategoriesAdapter.ICategoryAdapterListener {
    private FragmentMaincategoryconfigBinding binding;
    private MainViewModel viewModel;
    private MainCategoriesAdapter adapter;

    public MainCategoryConfigFragment() {
        this.adapter = new MainCategoriesAdapter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.getMainCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMaincategoryconfigBinding.inflate(inflater, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        // The column count comes from Utils.calculateNoOfColumns with 200 as its second argument,
        // the same call the other grids in this package make.
        Integer numColumns = Utils.calculateNoOfColumns(this.getContext(), 200);
        binding.rvGroups.setLayoutManager(new GridLayoutManager(getContext(), numColumns));
        binding.rvGroups.setAdapter(adapter);
        viewModel.getCategories().observe(getViewLifecycleOwner(), groups -> {
            // Only the first matching entry is removed, and it is removed from the published list
            // itself: for ids 1, MENU_CATALOG_ID, 3 the grid shows 1 and 3.
            List<MainCategoriesModel> menu = groups.stream().filter(m -> m.getId() == MenuCatalogRepository.MENU_CATALOG_ID).collect(Collectors.toList());
            if (!menu.isEmpty()) {
                groups.remove(menu.get(0));
            }
            adapter.submitList(groups);
        });

    }

    @Override
    public void onRowClick(MainCategoriesModel category) {
        Bundle b = new Bundle();
        // ItemSettingsFragment reads ItemType to choose CATEGORY mode and then reads categoryId to
        // load that category.
        b.putInt("ItemType", SettingsItemType.CATEGORY.getValue());
        b.putInt("categoryId", category.getId());
        replaceFragment(ItemSettingsFragment.class, R.id.fl_main_activity, b);
    }
}
