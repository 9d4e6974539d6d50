/*
 * Dialog that asks for an access key and, when ParentalControlViewModel accepts it, tells a
 * listener which screen to open. The static From, set by the caller before showing, is passed to
 * the key check and picks the callback: 0 calls showList, any other value calls showConfig. An
 * empty key only marks the field with an error. A rejected key shows an alert and leaves the
 * dialog open, and an accepted key calls the listener and then dismisses.
 */
package com.dev.mediaplayer.view.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.databinding.FragmentControlParentalBinding;
import com.dev.mediaplayer.model.interfaces.IControlParentalResult;
import com.dev.mediaplayer.viewmodel.ParentalControlViewModel;

public class ControlParentalFragment extends DialogFragment {

    IControlParentalResult listener;
    public static String TAG = "ControlParentalFragment";
    /**
     * Static, so it keeps the last value given to setFrom across instances, including a dialog the
     * system recreates.
     */
    static int From = 0;

    public static void setFrom(int from) {
        ControlParentalFragment.From = from;
    }

    FragmentControlParentalBinding binding;
    ParentalControlViewModel viewModel;

    /**
     * Used when the system recreates the dialog; onCreate then takes the parent fragment, which
     * showed it, as the listener.
     */
    public ControlParentalFragment() {
    }

    public ControlParentalFragment(IControlParentalResult listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null after the no-argument constructor; the parent fragment must then implement
        // IControlParentalResult, or this cast throws ClassCastException.
        if (listener == null)
            listener = (IControlParentalResult) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentControlParentalBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ParentalControlViewModel.class);
        setUI();

        return binding.getRoot();
    }

    private void setUI() {
        binding.txtAccessKey.addTextChangedListener(new BaseFragment.textWatcher(binding.textAccesskeyLayout));
        binding.btnAccept.setOnClickListener(v -> {
            if (validateFields()) {
                // Field validation runs first, so an empty key never reaches the view model.
                if (viewModel.validateAccessKey(binding.txtAccessKey.getText().toString(), From)) {
                    if (From == 0) {
                        listener.showList();
                    } else {
                        listener.showConfig();
                    }
                    // Reached only for an accepted key; a rejected key keeps the dialog up for
                    // another try.
                    dismiss();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                            .setTitle(R.string.app_name)
                            .setMessage("Clave incorrecta")
                            .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    private boolean validateFields() {
        // Returns false only for an empty key; any non-empty text counts as valid here and is
        // judged by the view model.
        Boolean valid = true;
        if (binding.txtAccessKey.getText().toString().isEmpty()) {
            valid = false;
            binding.textAccesskeyLayout.setError(getString(R.string.label_error));
        }
        return valid;
    }
}
