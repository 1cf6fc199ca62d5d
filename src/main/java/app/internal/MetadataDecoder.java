/*
 * Decodes metadata from input buffers and declares abstract accessors for stream properties such
 * as bitrate, channels, codec, duration, format, sample rate, tracks and language. The static
 * factory picks a Dalvik or JVM subclass by the running VM's name. decode checks the buffer's
 * layout before handing it to the subclass's decodeMetadata, and subclasses supply both the
 * parsing and the state the getters report.
 */
package app.internal;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;
import java.util.Objects;

import checks.Assertions;
import metadata.InputBuffer;
import metadata.MetadataDecoderBase;
import util.Bitrate;
import util.Channels;
import util.Codec;
import util.DalvikMetadataDecoder;
import util.Duration;
import util.Format;
import util.JvmMetadataDecoder;
import util.Language;
import util.SampleRate;
import util.Tracks;

public abstract class MetadataDecoder implements MetadataDecoderBase {
    public static MetadataDecoder create(Class owner) {
        // The VM name is compared to "Dalvik" ignoring case, and any other VM gets the JVM
        // implementation; either one is given the owner class's simple name.
        return java.lang.System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ? new DalvikMetadataDecoder(owner.getSimpleName()) : new JvmMetadataDecoder(owner.getSimpleName());
    }

    @Override
    public Metadata decode(InputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        Objects.requireNonNull(byteBuffer);
        boolean valid = false;
        // The buffer must sit at position 0, be backed by an array and have array offset 0, so
        // that backing-array indexes match buffer positions.
        if (byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0) {
            valid = true;
        }
        Assertions.checkArgument(valid);
        // A skipped buffer returns null without calling decodeMetadata.
        return inputBuffer.isSkipped() ? null : decodeMetadata(inputBuffer, byteBuffer);
    }

    public abstract Metadata decodeMetadata(InputBuffer inputBuffer, ByteBuffer byteBuffer);

    public abstract Bitrate getBitrate();

    public abstract Channels getChannels();

    public abstract Codec getCodec();

    public abstract Duration getDuration();

    public abstract Format getFormat();

    public abstract SampleRate getSampleRate();

    public abstract Tracks getTracks();

    public abstract void setName(String name);

    public abstract MetadataDecoder withOwner(Object owner);

    public abstract void feed(byte[] bytes, int offset, int length);

    public abstract Language getLanguage();
}
