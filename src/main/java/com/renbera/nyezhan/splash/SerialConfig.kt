package com.renbera.nyezhan.splash

/**
 * Settings of this build; adFlag 1 shows the feed ads, apiBaseUrl is the comic API's address.
 */
object SerialConfig {
    var adFlag = 0
    var apiBaseUrl = "https://comic-api.example"
}
