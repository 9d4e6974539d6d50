/*
 * Dialog for editing the stored user name, password and location. It loads the current user from
 * the settings view model into the fields and a local copy. On Accept it validates the fields,
 * builds a new User from the loaded id and the typed values, hands it to the listener, and
 * dismisses; Cancel only dismisses. The listener is either passed to the constructor or, after the
 * system recreates the dialog, taken from the parent fragment.
 */
package com.dev.mediaplayer.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentSettingsBinding;
import com.dev.mediaplayer.model.User;
import com.dev.mediaplayer.model.interfaces.IDialogResultSettings;
import com.dev.mediaplayer.viewmodel.SettingsViewModel;

public class SettingsFragment extends DialogFragment {
    private FragmentSettingsBinding binding;
    public static String TAG="SettingsFragment";
    private SettingsViewModel viewModel;
    /**
     * Holds the loaded user's id, name and password. Its id is copied into the edited user so both
     * refer to the same record, and it keeps User's default id if nothing loads.
     */
    private User user= new User();
    private IDialogResultSettings listener;

    /**
     * Used when the system recreates the dialog; onCreate then takes the parent fragment, which
     * showed it, as the listener.
     */
    public SettingsFragment() {
    }

    /**
     * The listener is not saved across recreation; after that, onCreate falls back to the parent
     * fragment.
     */
    public SettingsFragment(IDialogResultSettings callback) {
        this.listener=callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the parent does not implement
        // IDialogResultSettings; with no parent fragment, listener stays null.
        if (listener == null)
            listener = (IDialogResultSettings) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container,false);
        viewModel=new ViewModelProvider(this).get(SettingsViewModel.class);
        setUI();
        return binding.getRoot();
    }

    private void setUI(){
        // Fields are refilled on each emission, so a later emission overwrites any text already
        // typed.
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
           if (user!=null) {
               this.user.setId(user.getId());
               this.user.setUserName(user.getUserName());
               this.user.setPassword(user.getPassword());
               binding.txtUser.setText(user.getUserName());
               binding.txtPassword.setText(user.getPassword());
           }
        });

        binding.btnAccept.setOnClickListener(view -> {
            if (validateFields()){
                User modUser= new User();
                modUser.setId(this.user.getId());
                modUser.setUserName(binding.txtUser.getText().toString());
                modUser.setPassword(binding.txtPassword.getText().toString());
                // Location is not prefilled from the loaded user and is not validated, so it can
                // be passed on empty.
                modUser.setUrl(binding.txtLocation.getText().toString());
                listener.btnOkclick(modUser);
                dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Campo textUser
        binding.txtUser.addTextChangedListener(new BaseFragment.textWatcher(binding.textUserLayout));
        // Campo textPassword
        binding.txtPassword.addTextChangedListener(new BaseFragment.textWatcher(binding.textPasswordLayout));
        // Campo textLocation
        binding.txtLocation.addTextChangedListener(new BaseFragment.textWatcher(binding.textLocationLayout));
    }

    /**
     * Checks both required fields without stopping at the first, so every empty field shows its
     * error at once. E.g. both blank gives two errors and false.
     */
    private boolean validateFields(){
        Boolean valid=true;
        if (binding.txtUser.getText().toString().isEmpty()){
            valid=false;
            binding.textUserLayout.setError(getString(R.string.label_error));
        }
        if (binding.txtPassword.getText().toString().isEmpty()){
            valid=false;
            binding.textPasswordLayout.setError(getString(R.string.label_error));
        }

        return valid;
    }
}
