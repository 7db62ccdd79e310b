package unnamed

/** The response body, which must be there. */
fun <T : Any> requireBody(body: T?): T = body ?: throw NullPointerException()
