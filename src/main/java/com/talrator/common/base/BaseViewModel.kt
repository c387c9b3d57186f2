/*
 * Shared ViewModel base; it adds nothing to ViewModel itself.
 */
package com.talrator.common.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
