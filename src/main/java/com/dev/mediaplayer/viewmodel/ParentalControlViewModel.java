package com.dev.mediaplayer.viewmodel;

/**
 * Both keys are built in and private: only validateAccessKey reads them.
 */
public class ParentalControlViewModel extends BaseViewModel {
    private final String temporalKey = "1122";
    private final String settingsKey = "2244";

    // type 0 checks the temporary key, any other value the settings key
    public boolean validateAccessKey(String key, Integer type) {
        if (type == 0) {
            return temporalKey.equals(key);
        } else {
            return settingsKey.equals(key);
        }
    }
}
