package com.renbera.nyezhan.base

import androidx.lifecycle.ViewModel

/**
 * Type of the layouts' data-binding variable m.
 */
open class BaseViewModel : ViewModel()
