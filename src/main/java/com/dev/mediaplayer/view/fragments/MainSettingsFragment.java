/*
 * Shows a grid of settings entries and opens the matching settings screen when one is tapped. Once
 * the view exists, it observes the user from the settings view model. With a user it builds four
 * entries; without one it builds only the user entry, so the other settings stay hidden until a
 * user exists. Each build rewrites the shared list field, reattaches the adapter and grid layout,
 * and submits the list. Taps come back through the adapter's listener and replace the fragment in
 * the main container, passing the entry's type to some of the target screens.
 */
package com.dev.mediaplayer.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentMainSettingsBinding;
import com.dev.mediaplayer.model.SettingsItem;
import com.dev.mediaplayer.utils.SettingsItemType;
import com.dev.mediaplayer.utils.Utils;
import com.dev.mediaplayer.view.adapters.MainSettingsAdapter;
import com.dev.mediaplayer.viewmodel.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainSettingsFragment extends BaseFragment implements MainSettingsAdapter.IMainSettingsAdapterListener {
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created in onCreate, before
     * onCreateView reads it.
     */
    private SettingsViewModel viewModel;
    FragmentMainSettingsBinding binding;
    /**
     * Reused by every observer callback and cleared before each rebuild, so entries are never
     * duplicated when the user changes.
     */
    List<SettingsItem> list = new ArrayList<>();
    /**
     * Receives this fragment as its listener, so taps arrive in onRowClick.
     */
    MainSettingsAdapter adapter = new MainSettingsAdapter(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainSettingsBinding.inflate(inflater, container,false);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        // Bound to the view lifecycle owner, so the observer is dropped with the view and
        // registered again on the next onCreateView.
        viewModel.getUser().observe(getViewLifecycleOwner(), response -> {
            if (response!=null){
                list.clear();
                SettingsItem item= new SettingsItem();
                item.setId(1);
                item.setName("Menú principal");
                item.setItemType(SettingsItemType.MAINMENU);
                list.add(item);

                item= new SettingsItem();
                item.setId(2);
                item.setName("Categorías");
                item.setItemType(SettingsItemType.CATEGORY);
                list.add(item);

                item= new SettingsItem();
                item.setId(3);
                item.setName("Usuario");
                item.setItemType(SettingsItemType.USER);
                list.add(item);

                item= new SettingsItem();
                item.setId(4);
                item.setName("Menú");
                item.setItemType(SettingsItemType.MENU);
                list.add(item);

                // Column count is worked out by Utils from the context with a cell width of 200f.
                Integer columns= Utils.calculateNoOfColumns(getContext(),200f);
                binding.rvSettings.setAdapter(adapter);
                binding.rvSettings.setLayoutManager(new GridLayoutManager(getContext(), columns));
                adapter.submitList(list);
            }
            else
            {
                // The user entry keeps id 3 here, matching its id in the full list.
                list.clear();
                SettingsItem item= new SettingsItem();
                item.setId(3);
                item.setName("Usuario");
                item.setItemType(SettingsItemType.USER);
                list.add(item);

                Integer columns= Utils.calculateNoOfColumns(getContext(),200f);
                binding.rvSettings.setAdapter(adapter);
                binding.rvSettings.setLayoutManager(new GridLayoutManager(getContext(), columns));
                adapter.submitList(list);
            }
        });
    }

    @Override
    public void onRowClick(SettingsItem item) {
        Bundle bundle= new Bundle();
        // The entry type travels as its int value under "ItemType". Only the main menu and
        // category screens are given this bundle.
        bundle.putInt("ItemType",item.getItemType().getValue());
        // Chooses the target screen from the entry type; every branch uses the same main
        // container.
        switch (item.getItemType()){
            case MAINMENU:
                replaceFragment(ItemSettingsFragment.class, R.id.fl_main_activity, bundle);
                break;
            case CATEGORY:
                replaceFragment(MainCategoryConfigFragment.class,R.id.fl_main_activity,bundle);
                break;
            case USER:
                replaceFragment(UserSettingsFragment.class,R.id.fl_main_activity);
                break;
            case MENU:
                replaceFragment(MenuCatalogSettingsFragment.class,R.id.fl_main_activity);
            default:
                break;
        }
    }
}
