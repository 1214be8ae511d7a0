/*
 * Serializer contract: supply a default value, read a value from a file stream, and write a value
 * to an output target.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.FileInputStream;
import java.io.IOException;

import kotlin.Unit;

public interface FileSerializer {
    Object getDefaultValue();

    Object readFrom(FileInputStream fileInputStream) throws ads_mobile_sdk.b11, CorruptionException;

    Unit writeTo(Object value, OutputTarget output) throws IOException;
}
