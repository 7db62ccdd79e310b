/*
 * Wraps a byte array as a Glide resource whose reported size is the array length.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        // The array comes from ResponseBodyUtils.copy, and get hands back that same stored
        // reference on every call.
        this.bytes = ResponseBodyUtils.copy(bArr);
    }

    @Override
    @NonNull
    public byte[] get() {
        return this.bytes;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    /**
     * Nothing is released here, so the array stays reachable for as long as this resource is.
     */
    @Override
    public void recycle() {
    }
}
