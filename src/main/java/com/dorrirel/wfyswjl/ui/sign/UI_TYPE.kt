package com.dorrirel.wfyswjl.ui.sign

/** The looks of the one-key auth page (see BaseUIConfig.init). */
enum class UI_TYPE {
    FULL_PORT,
    FULL_PORT_PRIVACY,
    CUSTOM_XML
}
