/*
 * Picks one shared char buffer pool when the class loads. It is unpooled when the named system
 * property parses as true, and otherwise a recycling pool built with 4096.
 */
package unnamed;

public abstract class CharArrayPoolHolder {

    public static final CharBufferPool bufferPool;

    static {
        String disablePoolingDebugSetting = System.getProperty("ktor.internal.cio.disable.chararray.pooling");
        boolean areStringPoolingDisabled = disablePoolingDebugSetting != null && Boolean.parseBoolean(disablePoolingDebugSetting);
        bufferPool = areStringPoolingDisabled ? new UnpooledCharBufferPool() : new RecyclingCharBufferPool(4096);
    }

}
