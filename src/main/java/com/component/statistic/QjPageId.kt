package com.component.statistic

class QjPageId private constructor() {
    var pageId: String? = null
        set(pageId) {
            lastPageId = field
            field = pageId
        }
    var lastPageId: String? = null
        private set

    object PageIdHolder {
        val holder: QjPageId = QjPageId()
    }

    companion object {
        @JvmStatic
        val instance: QjPageId = PageIdHolder.holder

        /** Kotlin callers' form of [instance]. */
        @JvmName("pageIdInstance")
        fun getInstance(): QjPageId = PageIdHolder.holder
    }
}
