package com.dev.mediaplayer.viewmodel;

/**
 * Both keys are public fields, so any caller can read or change them.
 */
public class ParentalControlViewModel extends BaseViewModel {
    public String temporalKey = "1122";
    public String settingsKey = "2244";

    // type 0 checks the temporary key, any other value the settings key
    public boolean validateAccessKey(String key, Integer type) {
        if (type == 0) {
            return temporalKey.equals(key);
        } else {
            return settingsKey.equals(key);
        }
    }
}
