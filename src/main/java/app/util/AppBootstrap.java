/*
 * Gathers stateless helpers and callback implementations used across the app. parseSeiNal walks
 * the SEI messages of a caption NAL unit and passes each supported caption payload to parseCcData,
 * which copies the caption bytes to every sample output. x25519 runs the Montgomery ladder and
 * field inversion on 10-limb values from FieldElements; publicFromPrivate feeds it a fixed base
 * point, and the create* methods map HPKE algorithm ids to implementations. applyRemoteConfig
 * copies a remote snapshot into the static AppConfig store and then requests the video list, while
 * onCancelled clears the same json-name entry as its empty-snapshot branch. The remaining
 * overrides are fixed one-line responses.
 */
package app.util;

import android.widget.Toast;

import androidx.multidex.MultiDexApp;

import com.karumi.dexter.R;
import com.wellenix.reelmvmaster.base.BaseApp;
import com.wellenix.reelmvmaster.model.videoinfo;
import com.wellenix.reelmvmaster.network.APIClient;
import com.wellenix.reelmvmaster.network.APIInterface;
import callback.ErrorCallback;
import crypto.FieldElements;
import database.DataError;
import database.DataListener;
import decoder.InputBuffer;
import flags.FlagSource;
import format.FormatInput;
import kem.X25519Kem;
import media.SampleInput;
import snapshot.SnapshotHolder;
import supplier.SupplierDefaults;
import supplier.SupplierRegistry;
import supplier.ValueSupplier;
import video.AppConfig;
import video.AppState;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class AppBootstrap
        implements Disposer, com.bumptech.glide.manager.g_2, ValueSupplier, DequeFactory, ObjectConsumer,
        DataListener, SampleInput, ErrorCallback {
    /**
     * INSTANCE, SHARED and DEFAULT are three separate instances, but the class declares no
     * instance fields, so they behave the same.
     */
    public static final AppBootstrap INSTANCE = new AppBootstrap();
    /**
     * Each attribute's position in this array is its index in any TypedArray obtained with it, so
     * reordering entries shifts those indices. The same holds for the two arrays below.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight, R.attr.contentPaddingTop};
    public static final int[] PAGE_INDICATOR_ATTRS = {com.wellenix.reelmvmaster.R.attr.piv_animationDuration,
            com.wellenix.reelmvmaster.R.attr.piv_animationType,
            com.wellenix.reelmvmaster.R.attr.piv_autoVisibility, com.wellenix.reelmvmaster.R.attr.piv_count,
            com.wellenix.reelmvmaster.R.attr.piv_dynamicCount,
            com.wellenix.reelmvmaster.R.attr.piv_interactiveAnimation,
            com.wellenix.reelmvmaster.R.attr.piv_orientation, com.wellenix.reelmvmaster.R.attr.piv_padding,
            com.wellenix.reelmvmaster.R.attr.piv_radius, com.wellenix.reelmvmaster.R.attr.piv_rtl_mode,
            com.wellenix.reelmvmaster.R.attr.piv_scaleFactor, com.wellenix.reelmvmaster.R.attr.piv_select,
            com.wellenix.reelmvmaster.R.attr.piv_selectedColor,
            com.wellenix.reelmvmaster.R.attr.piv_strokeWidth,
            com.wellenix.reelmvmaster.R.attr.piv_unselectedColor,
            com.wellenix.reelmvmaster.R.attr.piv_viewPager};
    public static final int[] SLIDER_VIEW_ATTRS = {com.wellenix.reelmvmaster.R.attr.sliderAnimationDuration,
            com.wellenix.reelmvmaster.R.attr.sliderAutoCycleDirection,
            com.wellenix.reelmvmaster.R.attr.sliderAutoCycleEnabled,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorAnimationDuration,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorEnabled,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorGravity,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorMargin,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorMarginBottom,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorMarginLeft,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorMarginRight,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorMarginTop,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorOrientation,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorPadding,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorRadius,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorRtlMode,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorSelectedColor,
            com.wellenix.reelmvmaster.R.attr.sliderIndicatorUnselectedColor,
            com.wellenix.reelmvmaster.R.attr.sliderScrollTimeInSec,
            com.wellenix.reelmvmaster.R.attr.sliderStartAutoCycle};
    public static final SelectorTask SELECTOR_TASK = new SelectorTask(0);
    public static final AppBootstrap SHARED = new AppBootstrap();
    public static final SelectorCallback SELECTOR_CALLBACK = new SelectorCallback(2);
    public static final SelectorListener SELECTOR_LISTENER = new SelectorListener(2);
    public static final AppBootstrap DEFAULT = new AppBootstrap();

    public AppBootstrap() {}

    /**
     * The argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public AppBootstrap(Object unused) {}

    /**
     * Reads SEI messages until at most one byte is left, handing caption payloads to parseCcData.
     * The buffer ends at nextPrefix of the last message, or at its limit if a size was malformed.
     */
    public static void parseSeiNal(long pesTimeUs, ParsableBuffer seiBuffer, SampleOutput[] outputs) {
        while (seiBuffer.limit - seiBuffer.position > 1) {
            // Payload type and size are each a run of 0xFF bytes plus a final byte.
            int payloadType = 0;
            int b;
            // Sums bytes until one is below 255, so FF FF 04 gives 255 + 255 + 4 = 514. If the
            // buffer runs out mid-run, the value becomes -1, which never equals 4 and so never
            // matches a caption.
            do {
                if (seiBuffer.limit - seiBuffer.position == 0) {
                    payloadType = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadType += b;
            } while (b == 255);

            // Same run-length decoding as the type. Here -1 marks a truncated size, which the
            // check below treats as malformed.
            int payloadSize = 0;
            do {
                if (seiBuffer.limit - seiBuffer.position == 0) {
                    payloadSize = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadSize += b;
            } while (b == 255);

            // The end of the payload is fixed before any of it is read. Each loop therefore
            // resumes at the next message, however many bytes parseCcData consumed.
            int nextPrefix = seiBuffer.position + payloadSize;
            // A truncated size, or one larger than the remaining bytes, abandons the rest of the
            // unit instead of reading past the limit.
            if (payloadSize == -1 || payloadSize > seiBuffer.limit - seiBuffer.position) {
                LogUtil.warn("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPrefix = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = seiBuffer.readUnsignedShort();
                int userIdentifier = 0;
                // Only provider 49 carries a 4-byte user identifier, and only provider 47 has one
                // extra byte before the cc data. The reads must follow this order so the buffer
                // lands on the cc_data header.
                if (providerCode == 49) {
                    userIdentifier = seiBuffer.readInt();
                }
                int userDataTypeCode = seiBuffer.readUnsignedByte();
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }

                // All of country 181, provider 49 or 47, and type code 3 must match. Provider 49
                // must also carry the exact identifier checked below.
                boolean messageIsSupportedCeaCaption = countryCode == 181
                        && (providerCode == 49 || providerCode == 47)
                        && userDataTypeCode == 3;
                if (providerCode == 49) {
                    messageIsSupportedCeaCaption &= userIdentifier == 1195456820;
                }
                if (messageIsSupportedCeaCaption) {
                    parseCcData(pesTimeUs, seiBuffer, outputs);
                }
            }

            seiBuffer.setPosition(nextPrefix);
        }
    }

    /**
     * Returns the field encoding of the clamped private scalar times the u-coordinate in
     * publicValue. It throws InvalidKeyException when either array is not 32 bytes or the masked
     * public value matches a banned entry. An IllegalStateException means the final consistency
     * check failed.
     */
    public static byte[] x25519(byte[] privateKey, byte[] publicValue) throws InvalidKeyException {
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }

        long[] result = new long[11];

        // Mask some of the bits.
        final byte[] privCopy = Arrays.copyOf(privateKey, 32);
        // Masking works on a copy, so the caller's array is left unchanged. Byte 0 loses its low
        // three bits, so 0xFF becomes 0xF8. Byte 31 loses bit 7 and gains bit 6, so 0x00 becomes
        // 0x40.
        privCopy[0] = (byte) (privCopy[0] & 0xF8);
        privCopy[31] = (byte) (privCopy[31] & 0x7F);
        privCopy[31] = (byte) (privCopy[31] | 0x40);
        if (publicValue.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }

        // The banned-key comparison runs on this masked copy. Two inputs that differ only in the
        // top bit are therefore both rejected.
        byte[] u = Arrays.copyOf(publicValue, 32);
        u[31] &= 127; // Make sure MSB of UCoordinate is 0.

        // Reject banned public values.
        for (int i = 0; i < 7; i++) {
            // Only the first seven entries of BANNED_PUBLIC_KEYS are compared.
            byte[][] bannedKeys = MontgomeryLadder.BANNED_PUBLIC_KEYS;
            if (ByteUtil.equal(bannedKeys[i], u)) {
                throw new InvalidKeyException("Banned public key: " + ByteUtil.toHex(bannedKeys[i]));
            }
        }

        // Split the u-coordinate into ten limbs.
        long[] uLimbs = new long[10];
        for (int i = 0; i < 10; i++) {
            int limbStart = FieldElements.EXPAND_START[i];
            long part1 = u[limbStart] & 0xff;
            long part2 = (long) (u[limbStart + 1] & 0xff) << 8;
            long part3 = (long) (u[limbStart + 2] & 0xff) << 16;
            long part4 = (long) (u[limbStart + 3] & 0xff) << 24;
            // Each limb reads four little-endian bytes from its EXPAND_START offset and shifts
            // right by EXPAND_SHIFT[i]. It is then masked with one of two masks picked by whether
            // i is even or odd.
            uLimbs[i] = ((part1 | part2 | part3 | part4) >> FieldElements.EXPAND_SHIFT[i]) & FieldElements.MASK[i & 1];
        }

        // These buffers hold 19 entries, not 10, because product and square write into them before
        // reduceSize folds the result back.
        long[] xPrime = new long[19];
        long[] zPrime = new long[19];
        // The ladder starts with (x, z) = (1, 0) and (xPrime, zPrime) = (u, 1). After every bit,
        // x/z holds the running multiple and xPrime/zPrime holds it plus the input point.
        zPrime[0] = 1;
        long[] x = new long[19];
        x[0] = 1;
        long[] z = new long[19];
        long[] nextXPrime = new long[19];
        long[] nextZPrime = new long[19];
        nextZPrime[0] = 1;
        long[] nextX = new long[19];
        long[] nextZ = new long[19];
        nextZ[0] = 1;
        System.arraycopy(uLimbs, 0, xPrime, 0, 10);

        // Montgomery ladder over the scalar bits, most significant bit first.
        for (int i = 0; i < 32; i++) {
            // Reading privCopy from index 31 down, and each byte from bit 7 down, feeds the 256
            // scalar bits from most to least significant.
            int byteValue = privCopy[32 - i - 1] & 0xFF;
            for (int shift = 8 - 1; shift >= 0; shift--) {
                int bit = ((byteValue >> shift) & 1);
                // The swap is controlled by the bit value instead of branching on it. The same
                // arithmetic below then serves both bit values, and the matching swap after it
                // restores the pair order.
                MontgomeryLadder.conditionalSwap(x, xPrime, bit);
                MontgomeryLadder.conditionalSwap(z, zPrime, bit);

                // sum overwrites x in place, so the old x is copied first for the subtraction that
                // follows. origXPrime serves the same purpose for xPrime.
                long[] origX = Arrays.copyOf(x, 10);
                long[] zzz = new long[19];
                long[] xx = new long[19];
                long[] zz = new long[19];
                long[] xxPrime = new long[19];
                long[] zzPrime = new long[19];
                long[] zzzPrime = new long[19];
                long[] xxxPrime = new long[19];
                FieldElements.sum(x, x, z);
                FieldElements.sub(z, origX, z);
                long[] origXPrime = Arrays.copyOf(xPrime, 10);
                FieldElements.sum(xPrime, xPrime, zPrime);
                FieldElements.sub(zPrime, origXPrime, zPrime);
                FieldElements.product(xxPrime, xPrime, z);
                FieldElements.product(zzPrime, x, zPrime);
                FieldElements.reduceSize(xxPrime);
                FieldElements.reduceCoefficients(xxPrime);
                FieldElements.reduceSize(zzPrime);
                FieldElements.reduceCoefficients(zzPrime);
                long[] oldXPrime = xPrime;
                // origXPrime is reused as scratch to keep the pre-sum xxPrime for the next
                // subtraction. This differential-addition step yields nextXPrime and nextZPrime.
                System.arraycopy(xxPrime, 0, origXPrime, 0, 10);
                FieldElements.sum(xxPrime, xxPrime, zzPrime);
                FieldElements.sub(zzPrime, origXPrime, zzPrime);
                FieldElements.square(xxxPrime, xxPrime);
                FieldElements.square(zzzPrime, zzPrime);
                FieldElements.product(zzPrime, zzzPrime, uLimbs);
                FieldElements.reduceSize(zzPrime);
                FieldElements.reduceCoefficients(zzPrime);
                System.arraycopy(xxxPrime, 0, nextXPrime, 0, 10);
                System.arraycopy(zzPrime, 0, nextZPrime, 0, 10);

                // This doubling step computes nextX as x² · z², with x and z now holding the sum
                // and difference formed above. nextZ is built from the difference of the squares,
                // zz.
                FieldElements.square(xx, x);
                FieldElements.square(zz, z);
                FieldElements.product(nextX, xx, zz);
                FieldElements.reduceSize(nextX);
                FieldElements.reduceCoefficients(nextX);
                FieldElements.sub(zz, xx, zz);
                Arrays.fill(zzz, 10, 18, 0L);
                for (int j = 0; j < 10; j++) {
                    zzz[j] = zz[j] * 121665L;
                }
                FieldElements.reduceCoefficients(zzz);
                FieldElements.sum(zzz, zzz, xx);
                FieldElements.product(nextZ, zz, zzz);
                FieldElements.reduceSize(nextZ);
                FieldElements.reduceCoefficients(nextZ);

                MontgomeryLadder.conditionalSwap(nextX, nextXPrime, bit);
                MontgomeryLadder.conditionalSwap(nextZ, nextZPrime, bit);

                // Rotate the working buffers for the next bit.
                xPrime = nextXPrime;
                // Swapping array references makes the new values current and recycles the old
                // arrays as next-step outputs, so no per-bit copies are needed. The xPrime array
                // kept in oldXPrime becomes the next nextXPrime.
                nextXPrime = oldXPrime;
                long[] swap = z;
                z = nextZ;
                nextZ = swap;
                swap = x;
                x = nextX;
                nextX = swap;
                swap = zPrime;
                zPrime = nextZPrime;
                nextZPrime = swap;
            }
        }

        // Invert z by raising it to the power 2^255 - 21.
        long[] zInverse = new long[10];
        long[] z2 = new long[10];
        long[] z9 = new long[10];
        long[] z11 = new long[10];
        long[] z2To5Minus1 = new long[10];
        long[] z2To10Minus1 = new long[10];
        long[] z2To20Minus1 = new long[10];
        long[] z2To50Minus1 = new long[10];
        long[] z2To100Minus1 = new long[10];
        long[] t0 = new long[10];
        long[] t1 = new long[10];
        // The chain's names track exponents: z2 = z², t0 = z⁸, z9 = z⁸·z, z11 = z⁹·z², then z11² ·
        // z9 = z^31 = z^(2^5 − 1). Each later block squares n times and multiplies to double the
        // run of one bits.
        FieldElements.square(z2, z);
        FieldElements.square(t1, z2);
        FieldElements.square(t0, t1);
        FieldElements.mult(z9, t0, z);
        FieldElements.mult(z11, z9, z2);
        FieldElements.square(t0, z11);
        FieldElements.mult(z2To5Minus1, t0, z9);
        FieldElements.square(t0, z2To5Minus1);
        FieldElements.square(t1, t0);
        FieldElements.square(t0, t1);
        FieldElements.square(t1, t0);
        FieldElements.square(t0, t1);
        FieldElements.mult(z2To10Minus1, t0, z2To5Minus1);
        FieldElements.square(t0, z2To10Minus1);
        FieldElements.square(t1, t0);
        // Two squarings before the loop plus four passes of two give 10 squarings, so z2To10Minus1
        // · those squarings reach 2^20 − 1. The later loops follow the same count pattern.
        for (int i = 2; i < 10; i += 2) {
            FieldElements.square(t0, t1);
            FieldElements.square(t1, t0);
        }
        FieldElements.mult(z2To20Minus1, t1, z2To10Minus1);
        FieldElements.square(t0, z2To20Minus1);
        FieldElements.square(t1, t0);
        for (int i = 2; i < 20; i += 2) {
            FieldElements.square(t0, t1);
            FieldElements.square(t1, t0);
        }
        FieldElements.mult(t0, t1, z2To20Minus1);
        FieldElements.square(t1, t0);
        FieldElements.square(t0, t1);
        for (int i = 2; i < 10; i += 2) {
            FieldElements.square(t1, t0);
            FieldElements.square(t0, t1);
        }
        FieldElements.mult(z2To50Minus1, t0, z2To10Minus1);
        FieldElements.square(t0, z2To50Minus1);
        FieldElements.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldElements.square(t0, t1);
            FieldElements.square(t1, t0);
        }
        FieldElements.mult(z2To100Minus1, t1, z2To50Minus1);
        FieldElements.square(t1, z2To100Minus1);
        FieldElements.square(t0, t1);
        for (int i = 2; i < 100; i += 2) {
            FieldElements.square(t1, t0);
            FieldElements.square(t0, t1);
        }
        FieldElements.mult(t1, t0, z2To100Minus1);
        FieldElements.square(t0, t1);
        FieldElements.square(t1, t0);
        for (int i = 2; i < 50; i += 2) {
            FieldElements.square(t0, t1);
            FieldElements.square(t1, t0);
        }
        FieldElements.mult(t0, t1, z2To50Minus1);
        FieldElements.square(t1, t0);
        FieldElements.square(t0, t1);
        FieldElements.square(t1, t0);
        FieldElements.square(t0, t1);
        FieldElements.square(t1, t0);
        FieldElements.mult(zInverse, t1, z11);
        // The result is the affine u-coordinate x / z from the ladder's main point.
        FieldElements.mult(result, x, zInverse);

        // Consistency check of the ladder result against the other ladder point.
        long[] ux = new long[10];
        long[] uPlusX = new long[10];
        long[] left = new long[11];
        long[] right = new long[11];
        long[] scratch = new long[11];
        // left is 4 · ((u + x + A) · zPrime + xPrime) · u · x · xPrime, with x the affine result
        // and A = curveA. right is (u · x · zPrime − zPrime + (u + x) · xPrime)². Both are
        // contracted before the byte comparison.
        FieldElements.mult(ux, uLimbs, result);
        FieldElements.sum(uPlusX, uLimbs, result);
        long[] curveA = new long[10];
        curveA[0] = 486662L;
        FieldElements.sum(right, uPlusX, curveA);
        FieldElements.mult(right, right, zPrime);
        FieldElements.sum(right, right, xPrime);
        FieldElements.mult(right, right, ux);
        FieldElements.mult(right, right, xPrime);
        for (int j = 0; j < 10; j++) {
            left[j] = right[j] * 4L;
        }
        FieldElements.reduceCoefficients(left);
        FieldElements.mult(right, ux, zPrime);
        FieldElements.sub(right, right, zPrime);
        FieldElements.mult(scratch, uPlusX, xPrime);
        FieldElements.sum(right, right, scratch);
        FieldElements.square(right, right);

        if (!ByteUtil.equal(FieldElements.contract(left), FieldElements.contract(right))) {
            throw new IllegalStateException("Arithmetic error in curve multiplication with the public key: "
                    + ByteUtil.toHex(publicValue));
        }
        // contract is applied only after the check passes, so a mismatch never returns a value.
        return FieldElements.contract(result);
    }

    /**
     * The header's 0x40 flag gates all work. The low five bits give the cc count, at 3 bytes per
     * entry: header 0x45 means 5 entries and 15 bytes per output.
     */
    public static void parseCcData(
            long pesTimeUs, ParsableBuffer ccBuffer, SampleOutput[] track) {
        int ccDataHeader = ccBuffer.readUnsignedByte();
        if ((ccDataHeader & 0x40) != 0) { // process_cc_data_flag
            ccBuffer.skipBytes(1);
            int ccCount = (ccDataHeader & 0x1F);
            int sampleStartPosition = ccBuffer.position;
            for (SampleOutput output : track) {
                // Rewinding before each output gives every output the same bytes. An empty output
                // array leaves the position just after the skipped byte.
                ccBuffer.setPosition(sampleStartPosition);
                output.sampleData(ccBuffer, ccCount * 3);
                // Metadata is written only when pesTimeUs differs from this sentinel. Otherwise
                // each output receives data with no sample timing.
                if (pesTimeUs != -9223372036854775807L) {
                    output.sampleMetadata(
                            pesTimeUs, 1, ccCount * 3, 0, null);
                }
            }
        }
    }

    /**
     * A non-empty snapshot is read as a HashMap. Each string entry is stored through
     * AppConfig.setApiData and each boolean through setApiFlag, and then the newest video list is
     * requested. An empty snapshot clears the json-name entry, calls MultiDexApp.a and shows a
     * short toast.
     */
    @Override
    public void applyRemoteConfig(SnapshotEvent configUpdate) {
        if (!((SnapshotHolder) configUpdate.source).node.isEmpty()) {
            HashMap snap = (HashMap) ((SnapshotHolder) configUpdate.source).node.getValue();

            String my_funny_api = (String) snap.get("url_funny");
            String my_myhottestvideo = (String) snap.get("url_hothost");
            String my_url_hotname = (String) snap.get("url_hotpath");

            String my_mymyvideo = (String) snap.get("url_myhost");
            String my_url_my_name = (String) snap.get("url_mypath");

            String my_url_pfra = (String) snap.get("url_photo_frame");
            String my_url_video_effect = (String) snap.get("url_video_effect");
            String my_isnamemaker1 = (String) snap.get("name1");
            String my_isnamemaker2 = (String) snap.get("name2");

            String my_domain = (String) snap.get("mydomain");
            String my_festival_api = (String) snap.get("my_festival_api");

            AppConfig.setApiData(AppConfig.API_my_mymyvideo, my_mymyvideo);
            AppConfig.getApiData(AppConfig.API_my_mymyvideo);
            ArrayList<videoinfo> categories = AppState.categories;

            AppConfig.setApiData(AppConfig.API_my_url_my_name, my_url_my_name);
            AppConfig.getApiData(AppConfig.API_my_url_my_name);

            AppConfig.setApiData(AppConfig.API_my_funny_api, my_funny_api);
            AppConfig.getApiData(AppConfig.API_my_funny_api);

            AppConfig.setApiData(AppConfig.API_my_myhottestvideo, my_myhottestvideo);
            AppConfig.getApiData(AppConfig.API_my_myhottestvideo);

            AppConfig.setApiData(AppConfig.API_my_url_hotname, my_url_hotname);
            AppConfig.getApiData(AppConfig.API_my_url_hotname);

            AppConfig.setApiData(AppConfig.API_my_url_video_effect, my_url_video_effect);
            // The video-effect value is the only read-back whose result is kept, and it goes into
            // AppState.my_url_video_effect_size.
            AppState.my_url_video_effect_size = AppConfig.getApiData(AppConfig.API_my_url_video_effect);

            AppConfig.setApiData(AppConfig.API_my_url_pfra, my_url_pfra);
            AppConfig.getApiData(AppConfig.API_my_url_pfra);

            AppConfig.setApiData(AppConfig.API_my_isnamemaker1, my_isnamemaker1);
            AppConfig.getApiData(AppConfig.API_my_isnamemaker1);

            AppConfig.setApiData(AppConfig.API_my_isnamemaker2, my_isnamemaker2);
            AppConfig.getApiData(AppConfig.API_my_isnamemaker2);

            AppConfig.setApiData(AppConfig.API_my_domain, my_domain);
            AppConfig.getApiData(AppConfig.API_my_domain);

            AppConfig.setApiData(AppConfig.API_my_festival_api, my_festival_api);
            AppConfig.getApiData(AppConfig.API_my_festival_api);

            // Unboxing into boolean needs each of these keys to be present with a Boolean value. A
            // missing key throws NullPointerException before any flag below is stored.
            boolean monatise_full_ad_status1 = (Boolean) snap.get("monatise_full_ad_status");
            boolean is_fb1 = (Boolean) snap.get("is_fb");

            String monatise_banner1 = (String) snap.get("monatise_banner");
            boolean monatise_banner_status1 = (Boolean) snap.get("monatise_banner_status");

            String monatise_native1 = (String) snap.get("monatise_native");
            boolean monatise_native_status1 = (Boolean) snap.get("monatise_native_status");

            String monatise_intrestial1 = (String) snap.get("monatise_intrestial");
            boolean monatise_intrestial_status1 = (Boolean) snap.get("monatise_intrestial_status");

            String monatise_openad1 = (String) snap.get("monatise_openad");
            boolean monatise_openad_status1 = (Boolean) snap.get("monatise_openad_status");

            boolean monatise_native_list_status1 = (Boolean) snap.get("monatise_native_list_status");
            String monatise_click = (String) snap.get("monatise_click");

            boolean is_adx = (Boolean) snap.get("is_adx");
            // is_fb is read twice and written to two different AppConfig keys, node_is_fb and
            // is_fb.
            boolean is_fb1000 = (Boolean) snap.get("is_fb");

            AppConfig.setApiFlag(AppConfig.node_is_adx, is_adx);
            AppConfig.setApiFlag(AppConfig.node_is_fb, is_fb1000);

            AppConfig.setApiFlag(AppConfig.monatise_full_ad_status, monatise_full_ad_status1);
            AppConfig.setApiFlag(AppConfig.is_fb, is_fb1);

            AppConfig.setApiData(AppConfig.monatise_click, monatise_click);
            AppConfig.setApiData(AppConfig.monatise_banner, monatise_banner1);
            AppConfig.setApiFlag(AppConfig.monatise_banner_status, monatise_banner_status1);

            AppConfig.setApiData(AppConfig.monatise_native, monatise_native1);
            AppConfig.setApiFlag(AppConfig.monatise_native_status, monatise_native_status1);

            AppConfig.setApiData(AppConfig.monatise_intrestial, monatise_intrestial1);
            AppConfig.setApiFlag(AppConfig.monatise_intrestial_status, monatise_intrestial_status1);

            AppConfig.setApiData(AppConfig.monatise_openad, monatise_openad1);
            AppConfig.setApiFlag(AppConfig.monatise_openad_status, monatise_openad_status1);


            AppConfig.setApiFlag(AppConfig.monatise_native_list_status, monatise_native_list_status1);


            Boolean socialmedia1 = (Boolean) snap.get("social_media");
            Boolean is_slider = (Boolean) snap.get("is_slider");
            Boolean is_namemaker = (Boolean) snap.get("is_namemaker");
            Boolean is_photoframe = (Boolean) snap.get("is_photoframe");
            AppConfig.setApiFlag(AppConfig.node_is_social_media, socialmedia1);
            AppConfig.setApiFlag(AppConfig.node_is_slider, is_slider);
            AppConfig.setApiFlag(AppConfig.node_is_name_maker, is_namemaker);
            AppConfig.setApiFlag(AppConfig.node_is_photo_frame, is_photoframe);

            String strprivacy = (String) snap.get("app_privacy");
            String strmoreapps = (String) snap.get("app_moreapp");
            String strsharetxt = (String) snap.get("app_sharetext");
            String strapplink = (String) snap.get("app_link");
            String strappno_id = (String) snap.get("app_onesignal");

            String ads_nativelist_pos = (String) snap.get("monatise_native_totalview");
            String ads_nativelist_showpos = (String) snap.get("monatise_native_which_pos");
            AppConfig.setApiData(AppConfig.node_ads_nativelist_pos, ads_nativelist_pos);
            AppConfig.setApiData(AppConfig.node_ads_nativelist_showpos, ads_nativelist_showpos);
            // The two counts are stored, then read back with getSavedString and parsed. Each must
            // therefore be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            AppConfig.total_ads_nativelist_pos = Integer.parseInt(AppConfig.getSavedString(AppConfig.node_ads_nativelist_pos));
            AppConfig.total_ads_nativelist_showpos = Integer.parseInt(AppConfig.getSavedString(AppConfig.node_ads_nativelist_showpos));


            AppConfig.setApiData(AppConfig.node_app_nano_id, strappno_id);
            AppConfig.setApiData(AppConfig.node_app_moreapp, strmoreapps);
            AppConfig.setApiData(AppConfig.node_app_sharetext, strsharetxt);
            AppConfig.setApiData(AppConfig.node_app_privacy, strprivacy);
            AppConfig.setApiData(AppConfig.node_app_applink, strapplink);

            // node_my_json_name is set to "data" here, and to "" by the empty branch and
            // onCancelled. It is stored before the video request starts.
            AppConfig.setApiData(AppConfig.node_my_json_name, "data");
            BaseApp app = BaseApp.instance;
            // Any exception from building or running the request chain is printed and not
            // rethrown, so the config already written stays in place.
            try {
                APIClient.getClient().b(APIInterface.class).getVideoList("newest").o(new VideoListCallback());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AppConfig.setApiData(AppConfig.node_my_json_name, "");
            MultiDexApp.a();
            Toast.makeText(BaseApp.instance, "Database Isuue,Check Firebase", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * The value comes from the current entry of FlagSource.SUPPLIER.
     */
    @Override
    public Object get() {
        SupplierDefaults defaults = SupplierRegistry.defaults;
        return FlagSource.SUPPLIER.current().value();
    }

    /**
     * Ids 3 and 4 both give GcmAead, built with 16 and 32, and id 5 gives ChaChaAead. Any other id
     * throws IllegalArgumentException.
     */
    public static HpkeAead createAead(HpkeParams recipientKem) throws InvalidAlgorithmParameterException {
        if (recipientKem.getAeadId() == 3) {
            return new GcmAead(16);
        }
        if (recipientKem.getAeadId() == 4) {
            return new GcmAead(32);
        }
        if (recipientKem.getAeadId() == 5) {
            return new ChaChaAead();
        }
        throw new IllegalArgumentException("Unrecognized HPKE AEAD identifier");
    }

    /**
     * Id 3 pairs X25519Kem with an HmacSha256 HmacKdf. Ids 4, 5 and 6 go to EcKemFactory.forCurve
     * with 1, 2 and 3. Other ids throw IllegalArgumentException.
     */
    public static HpkeKem createKem(HpkeParams dhkemParams) {
        if (dhkemParams.getKemId() == 3) {
            return new X25519Kem(new HmacKdf("HmacSha256", 9));
        }
        if (dhkemParams.getKemId() == 4) {
            return EcKemFactory.forCurve(1);
        }
        if (dhkemParams.getKemId() == 5) {
            return EcKemFactory.forCurve(2);
        }
        if (dhkemParams.getKemId() == 6) {
            return EcKemFactory.forCurve(3);
        }
        throw new IllegalArgumentException("Unrecognized HPKE KEM identifier");
    }

    /**
     * Generates a new private key.
     *
     * @return the newly generated private key
     */
    public static byte[] generatePrivateKey() {
        // Byte 0 gets its low three bits set. Byte 31 is reduced to its low six bits, then gains
        // bit 7. x25519 applies its own masking to a copy before using any scalar.
        byte[] privateKey = RandomBytes.generate(32);
        privateKey[0] |= 0x7;
        privateKey[31] &= 0x3F;
        privateKey[31] |= 0x80;

        return privateKey;
    }

    /**
     * Ids 3, 4 and 5 select HmacSha256, HmacSha384 and HmacSha512, each built with 9. Other ids
     * throw IllegalArgumentException.
     */
    public static HmacKdf createKdf(HpkeParams dhkemParams) {
        if (dhkemParams.getKdfId() == 3) {
            return new HmacKdf("HmacSha256", 9);
        }
        if (dhkemParams.getKdfId() == 4) {
            return new HmacKdf("HmacSha384", 9);
        }
        if (dhkemParams.getKdfId() == 5) {
            return new HmacKdf("HmacSha512", 9);
        }
        throw new IllegalArgumentException("Unrecognized HPKE KDF identifier");
    }

    /**
     * Computes the public value of a private key by multiplying it with the base point u = 9.
     */
    public static byte[] publicFromPrivate(byte[] privateKey) throws InvalidKeyException {
        // This check reports a wrong length before the base point is built. x25519 repeats the
        // check.
        if (privateKey.length != 32) {
            throw new InvalidKeyException("Private key must have 32 bytes.");
        }
        // Byte 0 is 9 and the rest are zero, which encodes u = 9 in the little-endian order x25519
        // reads.
        byte[] basePoint = new byte[32];
        basePoint[0] = 9;
        return x25519(privateKey, basePoint);
    }

    @Override
    public void a() {}

    /**
     * Throws ClassCastException unless the resource is a DestroyableResource.
     */
    @Override
    public void dispose(Object resource) {
        ((DestroyableResource) resource).destroy();
    }

    @Override
    public int readData(FormatInput formatInput, InputBuffer buffer, boolean requireFormat) {
        // Always reports the end of the stream.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public void maybeThrowError() {}

    /**
     * Reports that no data was skipped, whatever the position.
     */
    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    /**
     * Clears the json-name entry and calls MultiDexApp.a, as applyRemoteConfig does for an empty
     * snapshot, but shows no toast.
     */
    @Override
    public void onCancelled(DataError error) {
        AppConfig.setApiData(AppConfig.node_my_json_name, "");
        MultiDexApp.a();
    }

    /**
     * Each call returns a new, empty ArrayDeque, so callers never share a deque.
     */
    @Override
    public Object create() {
        return new ArrayDeque<>();
    }

    /**
     * Always reports ready, which fits readData always returning end-of-stream at once.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onError(Throwable e) {}

    /**
     * Throws ClassCastException unless the target is a CompletionTarget.
     */
    @Override
    public void accept(Object target) {
        ((CompletionTarget) target).complete();
    }
}
