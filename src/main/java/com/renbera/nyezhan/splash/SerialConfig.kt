package com.renbera.nyezhan.splash

/**
 * Settings of this build; adFlag 1 shows the feed ads.
 */
object SerialConfig {
    var adFlag = 0
}
