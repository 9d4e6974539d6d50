package com.dev.mediaplayer.utils;

/**
 * Settings sections; the value travels in a Bundle as "ItemType".
 */
public enum SettingsItemType {
    MAINMENU(1),
    CATEGORY(2),
    USER(3),
    MENU(4);

    private final int value;

    SettingsItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Gives null for a value that is no section.
     */
    public static SettingsItemType fromValue(int value) {
        // This reads the int back from the Bundle. Unlike valueOf, an unknown value gives null
        // instead of throwing.
        for (SettingsItemType type : values()) {
            if (type.value == value)
                return type;
        }
        return null;
    }
}
