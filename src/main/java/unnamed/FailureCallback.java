package unnamed;

import java.io.IOException;

/**
 * Callback that receives an int, the IOException raised, and a byte array.
 */
public interface FailureCallback {
    void onFailure2(int i, IOException iOException, byte[] bArr);
}
