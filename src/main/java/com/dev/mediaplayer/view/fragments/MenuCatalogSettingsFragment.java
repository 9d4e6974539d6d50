/*
 * Manages the images of a fixed menu catalog: it lists them, adds one, replaces one and deletes
 * one. onCreate loads the catalog with MENU_CATALOG_ID and observes the list, loading, failure and
 * success states from the view model. Add and update both check permissions, open an image picker
 * and return through one activity-result callback. The updateImage flag and selectedItem, set
 * before launching, tell that callback whether to replace the selected item or create a new one.
 * Each write sets updateList so the next success reloads the catalog once, while a failure shows
 * the error and clears the flag.
 */
package com.dev.mediaplayer.view.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentMenuCatalogSettingsBinding;
import com.dev.mediaplayer.model.MenuCatalogModel;
import com.dev.mediaplayer.model.repository.MenuCatalogRepository;
import com.dev.mediaplayer.utils.PermissionRequestUtil;
import com.dev.mediaplayer.view.adapters.MenuCatalogSettingsAdapter;
import com.dev.mediaplayer.viewmodel.MenuCatalogViewModel;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.util.FileUriUtils;

import java.io.File;

public class MenuCatalogSettingsFragment  extends  BaseFragment implements MenuCatalogSettingsAdapter.IMenuCatalogListener{

    FragmentMenuCatalogSettingsBinding binding;
    MenuCatalogViewModel viewModel;
    MenuCatalogSettingsAdapter adapter = new MenuCatalogSettingsAdapter(this);
    /**
     * Limit in megabytes, compared with the file length after the callback converts it.
     */
    int MaxFileSize=10;
    ActivityResultLauncher<Intent> resultLauncher;
    PermissionRequestUtil permissionRequestUtil;
    /**
     * Set around each create, update or delete, so only a success that follows a write here
     * triggers a reload.
     */
    Boolean updateList=false;
    /**
     * True means the next picked image replaces selectedItem; false means it becomes a new entry.
     */
    Boolean updateImage=false;
    MenuCatalogModel selectedItem=null;
    /**
     * Requested together before the picker opens, for both add and update.
     */
    String[] permissionList={
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel=new ViewModelProvider(this).get(MenuCatalogViewModel.class);
        viewModel.getMenuCatalog(MenuCatalogRepository.MENU_CATALOG_ID);
        viewModel.getMenuCatalogList().observe(this,menuCatalogModels -> {
            adapter.submitList(menuCatalogModels);
        });
        viewModel.getLoading().observe(this,aBoolean -> {
            if (aBoolean) {
                showLoadingInfo("Cargando menu...");
            } else {
                hideLoadingInfo();
            }
        });
        viewModel.getFailure().observe(this,aBoolean -> {
            if (aBoolean) {
                MostrarMensaje(viewModel.getError().getValue());
                // Resets the flag in the view model so the same failure is not shown again when
                // the observer fires again.
                viewModel.setFailure(false);
                updateList=false;
            }
        });
        viewModel.getOnSuccess().observe(this, aBoolean -> {
            // Clearing updateList before reloading means a later success does not start another
            // reload.
            if (aBoolean && updateList){
                updateList=false;
                viewModel.getMenuCatalog(MenuCatalogRepository.MENU_CATALOG_ID);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= FragmentMenuCatalogSettingsBinding.inflate(inflater, container, false);
        setUI();
        return binding.getRoot();
    }

    private void setUI(){
        permissionRequestUtil= new PermissionRequestUtil(this);
        binding.rvMenuCatalog.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMenuCatalog.setAdapter(adapter);
        // A single launcher serves both add and update; the branch is chosen by updateImage when
        // the result arrives, not when the picker opens.
        resultLauncher= registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getData()!=null && result.getResultCode()== Activity.RESULT_OK){
                        // Turns the returned content URI into a file path, so its size can be read
                        // and the path handed to the view model.
                        String filePath= FileUriUtils.INSTANCE.getRealPath(requireContext(),result.getData().getData());
                        File file = new File(filePath);
                        // Size in megabytes
                        Double fileSize=(double)file.length()/(1024 * 1024);
                        if (fileSize > MaxFileSize) {
                            MostrarMensaje(getString(R.string.image_size_error_message));
                            return;
                        }
                        // Set before the write call so the success it produces reloads the list.
                        updateList=true;
                        if (updateImage){
                            viewModel.updateImage(selectedItem,filePath);
                        }
                        else {
                            viewModel.createImage(filePath);
                        }

                    }
                }
        );
        binding.floatingAdd.setOnClickListener(view -> {
            // Cleared so an earlier update selection cannot turn this add into an update.
            updateImage=false;
            // The first callback runs once permissions are granted and opens the picker; the
            // second is the denial path and does nothing. Both return null to satisfy the callback
            // type.
            permissionRequestUtil.verifyPermissions(permissionList,()->{
                ImagePicker.with(requireActivity())
                        .createIntent(intent -> {
                            resultLauncher.launch(intent);
                            return null;
                        });
                return null;
            }, ()->{
                return null;
            });
        });
    }

    @Override
    public void onDeleteClick(MenuCatalogModel menuItem) {
        // No picker is needed for deletion; updateList makes the success of this delete reload the
        // list.
        viewModel.deleteImage(menuItem);
        updateList=true;
    }

    @Override
    public void onUpdateClick(MenuCatalogModel menuItem) {
        // Remembered here and read later in the result callback, after the picker returns.
        updateImage=true;
        selectedItem=menuItem;
        permissionRequestUtil.verifyPermissions(permissionList,()->{
            ImagePicker.with(requireActivity())
                    .createIntent(intent -> {
                        resultLauncher.launch(intent);
                        return null;
                    });
            return null;
        }, ()->{
            return null;
        });
    }
}
