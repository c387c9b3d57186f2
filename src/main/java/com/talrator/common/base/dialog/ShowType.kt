package com.talrator.common.base.dialog

/** Where [BaseDialog] places its window. */
enum class ShowType {
    CENTER
}
