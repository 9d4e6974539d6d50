/*
 * Gives the app's activities shared helpers: a loading dialog and an info dialog that are built
 * once and then shown again, simple alert messages, fragment swapping into a container with slide
 * animations and back-stack handling, and a check that the device uses automatic date and time.
 * showLoading first dismisses and clears any dialog held in the static AppController.alertDialog
 * before showing its own. getDataInfo returns just the result of verifyConfigDate, so subclasses
 * use it as a gate that fails, optionally with an alert, when automatic time is off.
 */
package com.dev.mediaplayer.view.activities;

import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dev.mediaplayer.AppController;
import com.dev.mediaplayer.R;
import com.dev.mediaplayer.model.interfaces.IDialogResult;
import com.dev.mediaplayer.utils.LoadingDialog;
import com.dev.mediaplayer.utils.LoadingDialogInfo;

import java.util.Calendar;

public class BaseActivity extends AppCompatActivity {
    Calendar initCalendarDemo=Calendar.getInstance();
    /**
     * Built by the first showLoading call and reused after that; it stays null until then, which
     * is why hideLoading checks it.
     */
    LoadingDialog diag;
    /**
     * The message given to showLoadingInfo is used only when this dialog is first built; later
     * calls show the same dialog again with its first text.
     */
    LoadingDialogInfo diaginfo;
    protected void onCreate(Bundle savedInstanceState) {
        initCalendarDemo.set(2025,5,1,0,0,0);
        super.onCreate(savedInstanceState);

    }

    protected void showLoading(){
        //verifica si existe un alertDialog
        if(AppController.alertDialog!=null){
            AppController.alertDialog.dismiss();
            AppController.alertDialog=null;
        }
        if(diag==null){
            diag = LoadingDialog.show(this,"","");
            // The first call builds the dialog through LoadingDialog.show and returns at once;
            // later calls show the same instance again.
            return;
        }
        diag.show();
    }

    protected void hideLoading(){
        if(diag!=null){
            diag.dismiss();
        }

    }

    protected void showLoadingInfo(String mensaje){
        if(diaginfo==null){
            diaginfo = LoadingDialogInfo.show(this,"",mensaje);
            return;
        }
        diaginfo.show();
    }

    protected void hideLoadingInfo(){
        if(diaginfo!=null){
            diaginfo.dismiss();
        }

    }


    protected void MostrarMensaje(String Mensaje){
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(Mensaje)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .show();

    }

    /**
     * dialogResult must not be null, because btnOkclick runs right after the dialog is dismissed;
     * only the Aceptar button reaches the callback, and cancelling the dialog does not.
     */
    protected void MostrarMensaje(String Mensaje,String titulo, IDialogResult dialogResult){
        new AlertDialog.Builder(this)
                .setTitle(titulo)
                .setMessage(Mensaje)
                .setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        dialogResult.btnOkclick();
                    }
                })
                .show();

    }

    /**
     * fragmentClass is built through its public no-argument constructor, with reflection failures
     * rethrown as RuntimeException, so fragments cannot receive constructor arguments here.
     */
    @SuppressWarnings("rawtypes")
    public void replaceFragment(Class fragmentClass, int containerView, boolean main) {
        Fragment fragment = null;
        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The four animations are, in order, enter, exit, popEnter and popExit, so going back
        // plays the opposite slide.
        fragmentTransaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right,
                R.anim.slide_in_right,
                R.anim.slide_out_left
        );

        fragmentTransaction.replace(containerView, fragment);
        // With main true the whole back stack is popped at once, so the new fragment becomes the
        // only screen; otherwise the change is added to the back stack so back restores the
        // previous fragment.
        if (main)
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        else
            fragmentTransaction.addToBackStack(null);

        fragmentTransaction.commit();
    }

    public void configDefaultActionBarBack(AppCompatActivity appCompatActivity) {
        if (appCompatActivity.getSupportActionBar() != null) {
            appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            appCompatActivity.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Succeeds only when verifyConfigDate does; showMessage is passed through and decides whether
     * the user sees an alert.
     */
    public Boolean getDataInfo(Boolean showMessage){

        if(!verifyConfigDate(showMessage))
            return  false;

        Calendar calendarnow = Calendar.getInstance();
        return true;
    }

    public boolean verifyConfigDate(Boolean showMessage){
        // Reads the global AUTO_TIME setting and counts a missing value as 0, which means off;
        // manual date and time make the check fail.
        if(Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME, 0) == 0)
        {
            if(showMessage)
                MostrarMensaje("La hora y fecha debe ser automática");
            return false;
        }
        return true;
    }

}
