package unnamed

interface ResultCallback {
    fun onSuccess(item: AnglingSiteInfo)
    fun onFailed()
}
