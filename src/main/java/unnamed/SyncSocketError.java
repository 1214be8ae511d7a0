/*
 * Enum of sync socket error codes. Each constant stores its int code narrowed to a short, and
 * every listed code up to 3000 fits within the short range.
 */
package unnamed;

public enum SyncSocketError implements NativeCodeEnum {
    RLM_ERR_SYNC_SOCKET_SUCCESS(0),
    RLM_ERR_SYNC_SOCKET_OPERATION_ABORTED(1027),
    RLM_ERR_SYNC_SOCKET_RUNTIME(1000),
    RLM_ERR_SYNC_SOCKET_OUT_OF_MEMORY(1003),
    RLM_ERR_SYNC_SOCKET_ADDRESS_SPACE_EXHAUSTED(1005),
    RLM_ERR_SYNC_SOCKET_CONNECTION_CLOSED(1030),
    RLM_ERR_SYNC_SOCKET_NOT_SUPPORTED(2001),
    RLM_ERR_SYNC_SOCKET_INVALID_ARGUMENT(3000);

    public final short wireCode;

    private SyncSocketError(int value) {
        this.wireCode = (short) value;
    }
}
