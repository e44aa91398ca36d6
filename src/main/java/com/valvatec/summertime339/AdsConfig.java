package com.valvatec.summertime339;

/**
 * Makes sure MyPreference's values are loaded before a screen reads them.
 */
public class AdsConfig {

    public static void initialize() {
        MyPreference.init();
    }
}
