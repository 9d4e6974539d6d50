/*
 * Shows a form for user name, password and location, fills the first two from the view model's
 * stored user, and sends all three to viewModel.login. onCreateView must create the binding and
 * the view model before setUI, because setUI attaches every listener and observer to them. The
 * inherited status flags drive the screen: loading shows or hides a progress message, failure
 * shows the error text and then clears itself, and success closes the screen by popping the back
 * stack.
 */
package com.dev.mediaplayer.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentSettingsBinding;
import com.dev.mediaplayer.model.User;
import com.dev.mediaplayer.model.interfaces.IDialogResultSettings;
import com.dev.mediaplayer.viewmodel.SettingsViewModel;

public class UserSettingsFragment extends BaseFragment {
    public static String TAG = "SettingsFragment";
    private FragmentSettingsBinding binding;
    /**
     * Keeps the id and credentials from the last user the observer delivered; the accept button
     * reads only its id and takes the other values from the text inputs.
     */
    private User user = new User();
    private SettingsViewModel viewModel;
    public UserSettingsFragment (){}
    public UserSettingsFragment(IDialogResultSettings listener){}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater,container,false);
        // The view model is scoped to this fragment, so it survives view recreation and is not
        // shared with the host activity.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        setUI();
        return binding.getRoot();
    }

    private void setUI() {
        viewModel.getUser().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                this.user.setId(user.getId());
                this.user.setUserName(user.getUserName());
                this.user.setPassword(user.getPassword());
                binding.txtUser.setText(user.getUserName());
                binding.txtPassword.setText(user.getPassword());
            }
        });
        binding.btnAccept.setOnClickListener(v -> {
            if(validateFields()){
                User user = new User();
                user.setId(this.user.getId());
                user.setUserName(binding.txtUser.getText().toString());
                user.setPassword(binding.txtPassword.getText().toString());
                // The location is stored as the url and is not validated, so an empty location is
                // still sent.
                user.setUrl(binding.txtLocation.getText().toString());
                viewModel.login(user);
            }
        });

        binding.btnCancel.setOnClickListener(v -> {
            getParentFragmentManager().popBackStackImmediate();
        });
        binding.txtUser.addTextChangedListener(new textWatcher(binding.textUserLayout));
        binding.txtPassword.addTextChangedListener(new textWatcher(binding.textPasswordLayout));
        binding.txtLocation.addTextChangedListener(new textWatcher(binding.textLocationLayout));

        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> {
            if (loading) {
                showLoadingInfo("Cargando lista");
            } else {
                hideLoadingInfo();
            }
        });
        viewModel.getFailure().observe(getViewLifecycleOwner(), failure -> {
            if (failure) {
                // The flag is reset after the message because LiveData hands its latest value to
                // each new observer, which would show the same error again when the view is
                // recreated.
                MostrarMensaje(viewModel.getError().getValue());
                viewModel.setFailure(false);
            }
        });

        viewModel.getOnSuccess().observe(getViewLifecycleOwner(), success -> {
            if(success){
                getParentFragmentManager().popBackStackImmediate();
            }
        });

    }

    /**
     * Runs both checks without stopping at the first, so both fields can be marked at once; with
     * user empty and password filled it returns false and only textUserLayout shows the error.
     */
    private boolean validateFields() {
        Boolean valid = true;
        if (binding.txtUser.getText().toString().isEmpty()) {
            valid = false;
            binding.textUserLayout.setError(getString(R.string.label_error));
        }
        if (binding.txtPassword.getText().toString().isEmpty()) {
            valid = false;
            binding.textPasswordLayout.setError(getString(R.string.label_error));
        }
        return valid;
    }


}
