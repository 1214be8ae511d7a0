/*
 * Opens an OkHttp WebSocket with the session's awaited listener, then forwards frames from the
 * scope's channel until a Close frame arrives or the channel ends. Binary frames go out as a
 * ByteString and text frames as a UTF-8 string. Any other frame type throws. On every exit, the
 * finally block closes the socket with the chosen reason.
 */
package unnamed

import io.ktor.client.engine.okhttp.UnsupportedFrameTypeException
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.readReason
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

class OutgoingFrameWriter(
    private val session: SocketSession,
    private val request: Request
) {
    suspend fun run(scope: OutgoingScope) {
        val factory = session.factory
        val webSocket: WebSocket = factory.newWebSocket(request, session.listener.await())
        var closeReason = DEFAULT_CLOSE_REASON
        try {
            for (frame in scope.channel) {
                when (frame) {
                    is Frame.Binary -> webSocket.send(frame.data.toByteString(0, frame.data.size))
                    is Frame.Text -> webSocket.send(String(frame.data, Charsets.UTF_8))
                    is Frame.Close -> {
                        val reason = frame.readReason()!!
                        val known = CloseReason.Codes.byCode(reason.code)
                        // Unknown or abnormal codes keep the default close reason.
                        if (known != null && known != CloseReason.Codes.CLOSED_ABNORMALLY) {
                            closeReason = reason
                        }
                        // Returning still runs the finally block, so the socket closes with the
                        // reason chosen above.
                        return
                    }
                    else -> throw UnsupportedFrameTypeException(frame)
                }
            }
        } finally {
            try {
                webSocket.close(closeReason.code.toInt(), closeReason.message)
            } catch (e: Throwable) {
                // If close throws, for example on a code OkHttp rejects, the socket is cancelled
                // before the exception propagates.
                webSocket.cancel()
                throw e
            }
        }
    }
}
