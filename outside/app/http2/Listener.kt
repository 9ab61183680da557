package app.http2

import okio.BufferedSource

/**
 * Receives the request headers, response headers, data and resets of incoming streams.
 */
interface Listener {
    /** Handle the request headers of a stream. */
    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

    /** Handle response headers for a stream. */
    fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    /** Handle a stream data frame.  */
    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    /** Handle that the stream was reset.  */
    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        /** A [Listener] that returns true for every stream and skips all of its data. */
        @JvmField
        val refuseIncomingStreams: Listener = RefusingListener()

        // Keeps no state, so the single shared instance above can serve every connection.
        private class RefusingListener : Listener {

            // Resets need no handling because this listener tracks no streams.
            override fun onReset(streamId: Int, errorCode: ErrorCode) {
                // Do nothing.
            }

            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }

            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean {
                return true
            }

            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                // Consumes exactly the frame's payload bytes, so nothing from this stream is left
                // unread in the source.
                source.skip(length.toLong())
                return true
            }
        }
    }
}
