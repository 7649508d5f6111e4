/*
 * Writes and reads a Parcel as a sequence of sized fields, each framed by a size int and an id
 * int, so a reader can skip fields it does not ask for. When writing, startField reserves the
 * header and finishField later patches the size in once the field's data is written. When reading,
 * hasField walks headers forward from readPosition until it meets the wanted id, which leaves the
 * parcel positioned at that field's data. beginNested creates a child serializer over the same
 * Parcel and shared method caches, bounded by the end of the current field.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

public class SizedParcelSerializer extends ParcelSerializer {
    public final Parcel parcel;
    /**
     * Maps each started field id to the parcel position of its size header, so finishField can
     * seek back there and patch the size.
     */
    public final SparseIntArray fieldPositions = new SparseIntArray();
    public final int startOffset;
    public final int endOffset;
    public final String indent;
    /**
     * Offset of the next unread field header; after hasField finds a field, it points just past
     * that field's end.
     */
    public int readPosition = 0;
    /**
     * Id from the last header read; -1 before any header has been read.
     */
    public int currentFieldId = -1;

    public SizedParcelSerializer(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
             new ArrayMap<String, Method>(),
             new ArrayMap<String, Method>(),
             new ArrayMap<String, Class>());
    }

    /**
     * startOffset is where field headers begin, and endOffset bounds the scan in hasField.
     */
    public SizedParcelSerializer(final Parcel parcel, final int startOffset, final int endOffset,
                                 final String indent,
                                 final ArrayMap<String, Method> readCache,
                                 final ArrayMap<String, Method> writeCache,
                                 final ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);

        this.parcel = parcel;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.readPosition = startOffset;
        this.indent = indent;
    }

    /**
     * Scans forward only, so ids already passed are not found again and fields must be asked for
     * in the order they were written.
     */
    @Override
    public boolean hasField(final int fieldId) {
        // Each field starts with its total size followed by its id.
        while (readPosition < endOffset) {
            if (currentFieldId == fieldId) {
                return true;
            }
            // Stops early once the current id orders after the wanted id, compared as decimal
            // strings: with current 7 and wanted 12, "7" follows "12", so false is returned.
            final int compareResult = String.valueOf(currentFieldId).compareTo(String.valueOf(fieldId));
            if (compareResult > 0) {
                return false;
            }
            parcel.setDataPosition(readPosition);
            // The size counts from the start of the size int itself, header included, so adding it
            // to readPosition lands on the next header; a field holding one int has size 12.
            final int fieldSize = parcel.readInt();
            currentFieldId = parcel.readInt();
            readPosition += fieldSize;
        }
        // Reached when the scan hits endOffset; true only if the last header read carried the
        // wanted id.
        return (currentFieldId == fieldId);
    }

    public int writeFieldId = -1;

    @Override
    public void startField(final int fieldId) {
        // Closes any field still open, so its size is written before a new header starts.
        finishField();

        writeFieldId = fieldId;
        fieldPositions.put(fieldId, parcel.dataPosition());
        // Placeholder for the size, filled in by finishField().
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public void finishField() {
        // -1 means no field has been started, so there is no header to patch.
        if (writeFieldId >= 0) {
            final int startPos = fieldPositions.get(writeFieldId);
            final int endPos = parcel.dataPosition();
            final int size = endPos - startPos;
            // Seeks back to the placeholder, overwrites it, then returns to the end so later
            // writes append.
            parcel.setDataPosition(startPos);
            parcel.writeInt(size);
            parcel.setDataPosition(endPos);
        }
    }

    @Override
    public ParcelSerializer beginNested() {
        // The child ends at the current field's end once a field has been read, or else at the
        // parent's end, which keeps nested scans inside the enclosing field.
        return new SizedParcelSerializer(parcel, parcel.dataPosition(), readPosition == startOffset ? endOffset : readPosition, indent + "  ",
                                         readCache, writeCache, parcelizerCache);
    }

    @Override
    public void writeByteArray(final byte[] values) {
        if (values != null) {
            parcel.writeInt(values.length);
            parcel.writeByteArray(values);
        } else {
            // -1 marks null; readByteArray returns null for any negative length.
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeInt(final int val) {
        parcel.writeInt(val);
    }

    @Override
    public void writeString(final String val) {
        parcel.writeString(val);
    }

    @Override
    public void writeParcelable(final Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeBoolean(final boolean val) {
        // Booleans take a full int, and readBoolean treats any nonzero value as true.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void writeCharSequence(final CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public CharSequence readCharSequence() {
        final CharSequence val = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        return val;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public String readString() {
        final String string = parcel.readString();
        return string;
    }

    @Override
    public byte[] readByteArray() {
        final int length = parcel.readInt();
        if (length < 0) {
            return null;
        } else {
            final byte[] arr = new byte[length];
            parcel.readByteArray(arr);
            return arr;
        }
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class through this class's class loader.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }
}
