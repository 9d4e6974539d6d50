/*
 * Edits a settings list, either the main menu or the categories under one main category, and saves
 * it when the user presses back. The ItemType argument becomes a SettingsItemType, which picks
 * both the list ItemSettingsViewModel loads and the save method saveConfig calls; any other type
 * loads and saves nothing. Save progress, success and failure arrive through view-model LiveData
 * observed for the fragment's whole life, while the list itself is observed per view. A successful
 * save sets the refreshData preference that MainFragment checks when it builds its view.
 */
package com.dev.mediaplayer.view.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dev.mediaplayer.databinding.FragmentItemSettingsBinding;
import com.dev.mediaplayer.model.SettingsItem;
import com.dev.mediaplayer.utils.SettingsItemType;
import com.dev.mediaplayer.view.adapters.SettingsItemAdapter;
import com.dev.mediaplayer.viewmodel.ItemSettingsViewModel;

import java.util.List;

public class ItemSettingsFragment extends BaseFragment {
    private int itemType = 0;
    FragmentItemSettingsBinding binding;
    private ItemSettingsViewModel viewModel;
    private SettingsItemAdapter adapter;

    private SettingsItemType settingsItemType;
    private Integer categoryId = 0;

    SharedPreferences sharedPreferences;

    public ItemSettingsFragment() {
        this.adapter = new SettingsItemAdapter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the preferences file named after the package, the same file MainFragment reads, so
        // the refreshData flag reaches it.
        sharedPreferences = requireActivity().getSharedPreferences(requireActivity().getPackageName(), Context.MODE_PRIVATE);
        itemType = getArguments().getInt("ItemType", 0);
        viewModel = new ViewModelProvider(this).get(ItemSettingsViewModel.class);
        settingsItemType = SettingsItemType.fromValue(itemType);

        if (settingsItemType == SettingsItemType.MAINMENU) {
            viewModel.getMainCategories();
        } else if (settingsItemType == SettingsItemType.CATEGORY) {
            // Only the CATEGORY type reads categoryId; 0 is used when the argument is absent.
            categoryId = getArguments().getInt("categoryId", 0);
            viewModel.getCategories(categoryId);
        }

        // The first back press saves instead of leaving. The callback disables itself so the back
        // press sent after a successful save really leaves; a failed save turns it on again.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                Log.d("MediaPlayer", "OnBack");
                // Takes the list the adapter holds at the moment back is pressed.
                List<SettingsItem> list = adapter.getCurrentList();
                setEnabled(false);
                saveConfig(list);

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);

        viewModel.getLoading().observe(this, loading -> {
            if (loading)
                showLoadingInfo("Guardando ajustes");
            else
                hideLoadingInfo();
        });
        viewModel.getOnSuccess().observe(this, success -> {
            if (success) {
                // Written before the second back press, so the flag is already stored when
                // MainFragment rebuilds its view.
                sharedPreferences.edit().putBoolean("refreshData", true).apply();
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        });
        viewModel.getFailure().observe(this, failure -> {
            if (failure) {
                MostrarMensaje(viewModel.getError().getValue());
                callback.setEnabled(true);
                // Reset after the message is shown, so a later save failure sets it true again and
                // fires this observer once more.
                viewModel.setFailure(false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemSettingsBinding.inflate(inflater, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        binding.rvItemsSettings.setAdapter(adapter);
        binding.rvItemsSettings.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.getCategories().observe(getViewLifecycleOwner(), categories -> {
            adapter.submitList(categories);
        });

    }

    private void saveConfig(List<SettingsItem> configItems) {
        // Any type other than MAINMENU or CATEGORY saves nothing, so no success arrives and the
        // now disabled callback lets the next back press leave.
        if (settingsItemType == SettingsItemType.MAINMENU)
            viewModel.saveMainCategoriesConfig(configItems);
        else if (settingsItemType == SettingsItemType.CATEGORY)
            viewModel.saveCategoriesConfig(configItems);
    }
}
