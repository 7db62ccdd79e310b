/*
 * Keeps one shared current page id and remembers the value each write replaced.
 */
package com.component.statistic

class QjPageId private constructor() {
    /**
     * Explicit getPageId and setPageId below would clash with the generated accessors on the JVM,
     * so the accessors get other names.
     */
    @set:JvmName("putPageId")
    @get:JvmName("pageIdValue")
    var pageId: String? = null
        set(pageId) {
            // Saving the old value first means every write shifts it into lastPageId, so writing
            // the same id twice leaves both equal.
            lastPageId = field
            field = pageId
        }
    @get:JvmName("lastPageIdValue")
    var lastPageId: String? = null
        private set

    fun setPageId(pageId: String?) {
        this.pageId = pageId
    }

    fun getPageId(): String? = pageId

    fun getLastPageId(): String? = lastPageId

    object PageIdHolder {
        val holder: QjPageId = QjPageId()
    }

    companion object {
        @get:JvmName("holderInstance")
        val instance: QjPageId = PageIdHolder.holder

        @JvmStatic
        fun getInstance(): QjPageId = instance
    }
}
