/*
 * Abstract base for a serializer that frames values by numeric field id. Writes go between
 * startField and finishField, reads begin with hasField, and beginNested returns another
 * serializer. Subclasses supply every read and write.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes numbered fields; subclasses decide how a field is framed. The caches are shared by the nested
 * serializers of one parcel.
 */
public abstract class ParcelSerializer {
    protected final ArrayMap<String, Method> readCache;
    protected final ArrayMap<String, Method> writeCache;
    protected final ArrayMap<String, Class> parcelizerCache;

    /**
     * The maps are stored by reference, not copied, so serializers built with the same three maps
     * see each other's entries.
     */
    public ParcelSerializer(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                            ArrayMap<String, Class> parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    /** Moves the reader to the field; false when it is absent. */
    public abstract boolean hasField(int fieldId);

    public abstract void startField(int fieldId);

    public abstract void finishField();

    public abstract ParcelSerializer beginNested();

    public abstract void writeByteArray(byte[] values);

    public abstract void writeInt(int val);

    public abstract void writeString(String val);

    public abstract void writeParcelable(Parcelable parcelable);

    public abstract void writeBoolean(boolean val);

    public abstract void writeCharSequence(CharSequence val);

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract String readString();

    public abstract byte[] readByteArray();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract boolean readBoolean();
}
