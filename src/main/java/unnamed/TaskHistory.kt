/*
 * Keeps in memory the list of task ids currently offered, plus a list saved in preferences of ids
 * already moved to the end, so that configured ids rotate across calls. restoreTasks fills the
 * list with up to listSize configured ids not yet saved. removeTask drops one id and pulls in the
 * next unsaved one, and moveTaskToEnd saves an id. Unless AppConfig's task mode is 0, each of
 * these does nothing and isTopTask answers true.
 */
package unnamed

class TaskHistory {

    companion object {
        /** The companion under the name the dialog queue reads from Java. */
        @JvmField
        val companion = this

        private val recentTasks = ArrayList<String>()
        private val pendingTasks = ArrayList<String>()

        /**
         * The first entry of recentTasks is the top task; an empty list matches no id.
         */
        fun isTopTask(taskId: String): Boolean {
            if (isFeatureEnabled().not()) return true
            return recentTasks.getOrNull(0) == taskId
        }

        private fun loadTaskIds(): MutableList<String> {
            val sequence =
                PreferenceManager.prefs.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            return if (sequence.isNullOrEmpty()) ArrayList() else sequence.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toMutableList()
        }

        /**
         * Example: config [a,b,c], saved [a,b], listSize 2. The first pass picks only c, so the
         * saved list is cleared in memory only and the pass reruns, keeping c and adding a to give
         * [c,a].
         */
        fun restoreTasks(listSize: Int) {
            if (isFeatureEnabled().not()) return
            val configTaskIds = AppConfig.getTaskIds() ?: return
            val activityManager = loadTaskIds()
            val tempTask = ArrayList<String>()

            // Collects configured ids that are not stored yet, up to listSize
            val changed = object : () -> Unit {
                override fun invoke() {
                    configTaskIds.forEach {
                        if (activityManager.contains(it)) return@forEach
                        if (tempTask.contains(it).not()) tempTask.add(it)
                        if (tempTask.size >= listSize) return
                    }
                }
            }.apply { invoke() }

            if (tempTask.size < listSize) {
                activityManager.clear()
                changed.invoke()
            }

            recentTasks.clear()
            recentTasks.addAll(tempTask)
            pendingTasks.clear()
        }

        fun isFeatureEnabled(): Boolean = AppConfig.getTaskMode() == 0

        /**
         * The removed id is queued in pendingTasks once. If no new id was added, the saved list is
         * cleared in memory and the search is retried, so saved ids can come back.
         */
        fun removeTask(oldTaskId: String) {
            if (isFeatureEnabled().not()) return

            recentTasks.remove(oldTaskId)
            if (!pendingTasks.contains(oldTaskId)) pendingTasks.add(oldTaskId)

            val configTaskIds = AppConfig.getTaskIds()
            val activityManager = loadTaskIds()
            val currentTask = ArrayList<String>()
            currentTask.addAll(recentTasks)

            // Adds one configured id that is neither stored nor already current
            val changed = object : () -> Unit {
                override fun invoke() {
                    configTaskIds?.forEach {
                        if (activityManager.contains(it) || currentTask.contains(it)) return@forEach
                        currentTask.add(it)
                        return
                    }
                }
            }.apply { invoke() }

            if (currentTask.size == recentTasks.size) {
                activityManager.clear()
                changed.invoke()
            }

            recentTasks.clear()
            recentTasks.addAll(currentTask)
        }

        /**
         * Only an id present in recentTasks is saved. If it was already saved, the saved list
         * restarts with just this id.
         */
        fun moveTaskToEnd(taskId: String) {
            if (isFeatureEnabled().not()) return
            val activityList = loadTaskIds()

            val foundTaskId = recentTasks.firstOrNull { it == taskId }
            foundTaskId?.let {
                recentTasks.remove(it)
                if (activityList.contains(it)) activityList.clear()
                activityList.add(it)
                activityList.saveTasks()
            }
        }

        private fun List<String>.saveTasks() {
            PreferenceManager.prefs.getInstance()
                .putString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
        }
    }
}
