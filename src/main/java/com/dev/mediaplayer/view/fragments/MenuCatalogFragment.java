/*
 * Shows the menu catalog of one category as swipeable pages with tab indicators, and lets D-pad
 * left and right keys move between pages. onCreate reads the category id from the arguments, asks
 * the view model to load it, and feeds each emitted list to the pager adapter. The adapter is a
 * field, so it survives view recreation, and onCreateView binds it to the pager. keyEvent is
 * called from outside and reads the binding, so it needs the view to exist.
 */
package com.dev.mediaplayer.view.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dev.mediaplayer.databinding.FragmentMenuCatalogBinding;
import com.dev.mediaplayer.view.adapters.MenuCatalogAdapter;
import com.dev.mediaplayer.viewmodel.MenuCatalogViewModel;
import com.google.android.material.tabs.TabLayoutMediator;

public class MenuCatalogFragment extends Fragment {

    FragmentMenuCatalogBinding binding;
    private MenuCatalogViewModel viewModel;
    private MenuCatalogAdapter adapter= new MenuCatalogAdapter();
    /**
     * Static, so it is shared by all instances; each onCreate overwrites it with its own argument,
     * or 0 when the key is missing.
     */
    private static Integer categoryId=0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel=new ViewModelProvider(this).get(MenuCatalogViewModel.class);
        // Requires an arguments bundle; the fragment must be created with one.
        categoryId= getArguments().getInt("categoryId",0);
        viewModel.getMenuCatalog(categoryId);
        // Observed with the fragment rather than its view as owner, so it is registered once and
        // keeps the adapter current across view recreation.
        viewModel.getMenuCatalogList().observe(this, menuCatalogModels -> {
            adapter.submitList(menuCatalogModels);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMenuCatalogBinding.inflate(inflater, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI(){
        binding.menuPager.setAdapter(adapter);
        // Tabs carry no text; they only act as page indicators
        new TabLayoutMediator(binding.menuTabLayout, binding.menuPager,
                (tab, position) -> {

                }).attach();

    }

    /**
     * Moves one page per key press, e.g. from page 2 left goes to 1 and right goes to 3.
     * ViewPager2 clamps the target index, so the first and last pages stay put.
     */
    public void keyEvent(int keyCode){
        if (keyCode==KeyEvent.KEYCODE_DPAD_LEFT)
        {
            binding.menuPager.setCurrentItem(binding.menuPager.getCurrentItem()-1);
        }
        if (keyCode==KeyEvent.KEYCODE_DPAD_RIGHT)
        {
            binding.menuPager.setCurrentItem(binding.menuPager.getCurrentItem()+1);
        }
    }
}
