package com.dorrirel.wfyswjl.ui.sign

/** How the one-key auth page looks and what its controls do. */
interface AuthPageConfig {
    /** Sets the page's look, click listener and added views on the auth helper. */
    fun configAuthPage()

    fun onResume()

    /** Drops what configAuthPage set, so the helper keeps nothing of the Activity. */
    fun release()
}
