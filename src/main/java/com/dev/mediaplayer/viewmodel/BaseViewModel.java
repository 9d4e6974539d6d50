/*
 * Holds the four status flags shared by the view models and changes them together: showLoading
 * resets them for a new request, hideLoading() marks success, and hideLoading(String) marks
 * failure with its message. postValue lets these methods run on any thread, but several posts made
 * before the main thread handles them are merged, so observers see only the last value.
 */
package com.dev.mediaplayer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    private MutableLiveData<String> error = new MutableLiveData<>();
    private MutableLiveData<Boolean> onSuccess = new MutableLiveData<>();
    private MutableLiveData<Boolean> failure = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<Boolean> getOnSuccess() {
        return onSuccess;
    }

    public MutableLiveData<Boolean> getFailure() {
        return failure;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public void showLoading(){
        onSuccess.postValue(false);
        loading.postValue(true);
        error.postValue("");
        failure.postValue(false);
    }
    public void hideLoading(){
        loading.postValue(false);
        onSuccess.postValue(true);
    }
    /**
     * onSuccess is left as showLoading set it, false.
     */
    public void hideLoading(String error)
    {
        loading.postValue(false);
        this.error.postValue(error);
        failure.postValue(true);
    }

    public void setFailure(Boolean value) {
        this.failure.postValue(value);
    }
}
