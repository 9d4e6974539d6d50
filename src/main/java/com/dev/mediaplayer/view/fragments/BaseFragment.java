package com.dev.mediaplayer.view.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dev.mediaplayer.R;
import com.dev.mediaplayer.model.interfaces.IDialogResult;
import com.dev.mediaplayer.utils.LoadingDialogInfo;

/**
 * Base of the app's screens: stacks fragments with the activity's slide animations, shows
 * messages and the loading dialog, and clears a field's error while it is typed in.
 */
public class BaseFragment extends Fragment {
    protected String fragmentTitle = "";
    private LoadingDialogInfo diaginfo;

    @SuppressWarnings("rawtypes")
    public void replaceFragment(Class fragmentClass, int containerView) {
        replaceFragment(fragmentClass, containerView, null);
    }

    /**
     * The new fragment gets the bundle as its arguments and is stacked, so Back returns here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void replaceFragment(Class fragmentClass, int containerView, Bundle bundle) {
        // The animations are, in order: enter, exit, and for Back, pop enter and pop exit. commit
        // is asynchronous, so the new view does not exist yet when this returns.
        requireActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_right,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                )
                .replace(containerView, fragmentClass, bundle)
                .addToBackStack(null)
                .commit();
    }

    protected void MostrarMensaje(String mensaje) {
        // Aceptar only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(mensaje)
                .setPositiveButton("Aceptar", (dialog, i) -> dialog.dismiss())
                .show();
    }

    /**
     * Message with the buttons asked for; Aceptar calls btnOkclick and Cancelar btnCancelClick.
     */
    protected void MostrarMensaje(String mensaje, Boolean showOk, Boolean showCancel, IDialogResult dialogResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage(mensaje);
        // Each button dismisses the dialog before calling back. Closing it with Back calls neither
        // callback.
        if (showOk)
            builder.setPositiveButton("Aceptar", (DialogInterface dialog, int i) -> {
                dialog.dismiss();
                dialogResult.btnOkclick();
            });
        if (showCancel)
            builder.setNegativeButton("Cancelar", (DialogInterface dialog, int i) -> {
                dialog.dismiss();
                dialogResult.btnCancelClick();
            });
        builder.show();
    }

    /**
     * The dialog is built once; later calls show it again with the new message.
     */
    protected void showLoadingInfo(String mensaje) {
        if (diaginfo == null) {
            // The first call builds and shows the dialog with an empty title. Later calls reuse
            // that instance.
            diaginfo = LoadingDialogInfo.show(requireContext(), "", mensaje);
            return;
        }
        diaginfo.setMessage(mensaje);
        diaginfo.show();
    }

    protected void hideLoadingInfo() {
        if (diaginfo != null) {
            // The instance is kept, so the next showLoadingInfo shows it again.
            diaginfo.dismiss();
        }
    }

    protected void hideKeyBoard() {
        View view = requireActivity().getCurrentFocus();
        // With no focused view there is no window token, so the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Clears the error of a field's layout as soon as the field changes.
     */
    public static class textWatcher implements TextWatcher {
        private final com.google.android.material.textfield.TextInputLayout layout;

        public textWatcher(com.google.android.material.textfield.TextInputLayout layout) {
            this.layout = layout;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any change clears the error, including text set from code.
            layout.setError(null);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
