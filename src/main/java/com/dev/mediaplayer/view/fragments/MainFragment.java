/*
 * Home screen that shows the main categories in a grid, routes taps to the matching screen, and
 * drives first setup, parental checks and list downloads. The settings LiveData gates everything:
 * a null value opens SettingsFragment, a loaded file stores the settings and loads the categories,
 * and a non-null value without a loaded file does nothing. The refreshData preference, set by
 * ItemSettingsFragment after a save, is checked each time the view is built so that edited
 * categories are reloaded. Dialogs report back through the interfaces this class implements:
 * settings through btnOkclick(User), the confirmation through btnOkclick(), and the access key
 * through showList or showConfig.
 */
package com.dev.mediaplayer.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentMainBinding;
import com.dev.mediaplayer.model.MainCategoriesModel;
import com.dev.mediaplayer.model.User;
import com.dev.mediaplayer.model.entity.Settings;
import com.dev.mediaplayer.model.interfaces.IControlParentalResult;
import com.dev.mediaplayer.model.interfaces.IDialogResult;
import com.dev.mediaplayer.model.interfaces.IDialogResultSettings;
import com.dev.mediaplayer.model.repository.MenuCatalogRepository;
import com.dev.mediaplayer.model.repository.UserRepository;
import com.dev.mediaplayer.utils.Utils;
import com.dev.mediaplayer.view.activities.MainActivity;
import com.dev.mediaplayer.view.adapters.MainCategoriesAdapter;
import com.dev.mediaplayer.viewmodel.MainViewModel;

public class MainFragment extends BaseFragment implements MainCategoriesAdapter.ICategoryAdapterListener, IDialogResultSettings, IDialogResult, IControlParentalResult {

    private FragmentMainBinding binding;
    private MainViewModel viewModel;
    private MainCategoriesAdapter adapter;
    /**
     * Starts as an empty User so the no-argument btnOkclick never logs in with null;
     * btnOkclick(User) replaces it.
     */
    private User user;
    private Boolean refreshData = false;
    SharedPreferences sharedPreferences;

    Settings settings = null;

    public MainFragment() {
        this.adapter = new MainCategoriesAdapter(this);
        this.user = new User();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The same package-named preferences file that ItemSettingsFragment writes refreshData
        // into.
        sharedPreferences = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        viewModel.getSettings().observe(this, sett -> {
            // This observer lives as long as the fragment, so any later settings value with a
            // loaded file reloads the categories as well.
            if (sett != null && sett.getFileLoadded()) {
                settings = sett;
                sharedPreferences.edit().putBoolean("refreshData", false).apply();
                viewModel.getMainCategories();
            } else if (sett == null) {

                new SettingsFragment(this).show(getChildFragmentManager(), SettingsFragment.TAG);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        // Read on every view creation, including a return from a settings screen, and cleared at
        // once so that one save causes one reload.
        refreshData = sharedPreferences.getBoolean("refreshData", false);
        if (refreshData) {
            sharedPreferences.edit().putBoolean("refreshData", false).apply();
            refreshData = false;
            viewModel.getMainCategories();
        }
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        binding.floatingActionButton.setOnClickListener(view -> {
            // Without settings, the button reopens the settings dialog instead of the parental
            // check.
            if (settings == null) {
                new SettingsFragment(this).show(getChildFragmentManager(), SettingsFragment.TAG);
                return;
            }
            if (!((MainActivity) getActivity()).getDataInfo(true))

                return;
            // From 1 makes an accepted key call showConfig, which opens MainSettingsFragment.
            ControlParentalFragment.setFrom(1);
            new ControlParentalFragment(this).show(getChildFragmentManager(), ControlParentalFragment.TAG);
        });
        this.fragmentTitle = "MediaPlayer";
        Integer numColumns = Utils.calculateNoOfColumns(this.getContext(), 200);
        binding.rvGroups.setLayoutManager(new GridLayoutManager(getContext(), numColumns));
        binding.rvGroups.setAdapter(adapter);
        ((MainActivity) getActivity()).getDataInfo(true);

        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (loading)
                showLoadingInfo("Cargando lista");
            else
                hideLoadingInfo();
        });

        viewModel.getFailure().observe(getViewLifecycleOwner(), failure -> {
            if (failure) {
                MostrarMensaje(viewModel.getError().getValue());
                viewModel.setFailure(false);
            }
        });

        viewModel.getCategories().observe(getViewLifecycleOwner(), groups -> {
            adapter.submitList(groups);
            // The refresh button is made visible once a category list has arrived.
            binding.floatingActionButtonRefresh.setVisibility(View.VISIBLE);
            Log.d("MediaPlayer", "Total items: " + groups.size());
        });

        binding.floatingActionButtonRefresh.setOnClickListener((View view) -> {
            // The same gate as the settings button: when getDataInfo(true) returns false, no
            // confirmation is shown.
            if (!((MainActivity) getActivity()).getDataInfo(true))
                return;

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                    .setTitle(R.string.app_name)
                    .setMessage(getString(R.string.update_list_message))
                    .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Loading is shown before the download starts, and the loading
                            // observer above shows or hides the message as the flag changes.
                            viewModel.showLoading();
                            viewModel.DownloadData();
                        }
                    })
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        });
    }

    @Override
    public void onRowClick(MainCategoriesModel category) {
        Log.d("MediaPlayer", "Selected items: " + category.getName());
        // There are three routes: the adult id needs the access key first, the menu catalog id
        // opens MenuCatalogFragment, and any other id opens CategoriesFragment with only
        // categoryId set.
        if (category.getId() == UserRepository.ADULT_CATEGORY_ID) {
            ControlParentalFragment.setFrom(0);
            new ControlParentalFragment(this).show(getChildFragmentManager(), ControlParentalFragment.TAG);
        } else {
            Bundle b = new Bundle();
            b.putInt("categoryId", category.getId());
            if (category.getId() == MenuCatalogRepository.MENU_CATALOG_ID)
                replaceFragment(MenuCatalogFragment.class, R.id.fl_main_activity, b);
            else
                replaceFragment(CategoriesFragment.class, R.id.fl_main_activity, b);
        }
    }

    @Override
    public void btnOkclick(User user) {
        hideKeyBoard();
        this.user = user;
        // The user is stored first because a non-empty id leads to a confirmation with this
        // fragment as listener. That path logs in through btnOkclick() with the stored user; an
        // empty id logs in at once.
        if (!user.getId().isEmpty()) {
            MostrarMensaje(getString(R.string.update_list_message), true, true, this);
        } else
            viewModel.login(user);
    }

    @Override
    public void btnOkclick() {
        viewModel.login(user);
    }

    @Override
    public void btnCancelClick() {
    }

    @Override
    public void showList() {
        Bundle b = new Bundle();
        // Both ids are the adult category, so CategoriesFragment loads it directly and later
        // passes it on as the main category.
        b.putInt("categoryId", UserRepository.ADULT_CATEGORY_ID);
        b.putInt("MaincategoryId", UserRepository.ADULT_CATEGORY_ID);
        replaceFragment(CategoriesFragment.class, R.id.fl_main_activity, b);
    }

    @Override
    public void showConfig() {
        replaceFragment(MainSettingsFragment.class, R.id.fl_main_activity);
    }

}
