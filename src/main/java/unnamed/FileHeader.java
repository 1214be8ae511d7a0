/*
 * A binary file header with two ints and two longs, read and written with the big-endian formats
 * of Java's DataInputStream and DataOutputStream. read and write use the same field order, so a
 * header that is written reads back equal. Equality and hashing use all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int versionMajor;
    public final int versionMinor;
    public final long timestamp;
    public final long size;

    public FileHeader(int versionMajor, int versionMinor, long timestamp, long size) {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.timestamp = timestamp;
        this.size = size;
    }

    /**
     * Reads 24 bytes from the start of the file. A shorter file ends in EOFException, and
     * try-with-resources closes the stream either way.
     */
    public static FileHeader read(File file) throws IOException {
        try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            int versionMajor = dis.readInt();
            int versionMinor = dis.readInt();
            long timestamp = dis.readLong();
            long size = dis.readLong();
            return new FileHeader(versionMajor, versionMinor, timestamp, size);
        }
    }

    public final void write(File file) throws IOException {
        // Delete existing file
        file.delete();
        // This order must match read: major, minor, timestamp, size.
        try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            dos.writeInt(this.versionMajor);
            dos.writeInt(this.versionMinor);
            dos.writeLong(this.timestamp);
            dos.writeLong(this.size);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FileHeader)) {
            return false;
        }
        FileHeader other = (FileHeader) obj;
        // The fields are compared in a different order than they are stored. The order only
        // decides which mismatch is found first.
        if (this.versionMinor != other.versionMinor) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (this.versionMajor != other.versionMajor) {
            return false;
        }
        return this.size == other.size;
    }

    @Override
    public final int hashCode() {
        // The argument order differs from the stored order, but the set of fields matches equals,
        // so equal headers hash equal.
        return Objects.hash(versionMinor, timestamp, versionMajor, size);
    }
}
