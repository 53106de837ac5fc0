// Stand-in for the start-up privacy dialog library: only the theme the app names.
package com.hhjz.pdlib;

public class AppStartPrivacyBuilder {
    public enum DialogTheme {
        WhiteBgAndBlueBt
    }
}
