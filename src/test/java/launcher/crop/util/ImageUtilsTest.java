/*
 * Exercises the ImageUtils helpers on Robolectric: image fitting, reading the Exif orientation
 * from crafted JPEG bytes, icon shape and font preferences, event logging, numeric helpers,
 * channel creation and resuming a coroutine task. Preferences and several counters are shared
 * static state, so some cases clear them first.
 */
package launcher.crop.util;

import static launcher.crop.util.ImageUtils.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.x_2;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shape.IconShape;
import x6.f_2;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void fitsImageIntoView() {
        // A 200 x 100 image in a 100 x 100 view scales by 0.5 to 100 x 50 and is centred
        // vertically, from 25 to 75.
        assertEquals(new Rect(0, 25, 100, 75), scaleResizeRect(200, 100, 100, 100));
        // A smaller image keeps its size and is only centred.
        assertEquals(new Rect(25, 25, 75, 75), scaleResizeRect(50, 50, 100, 100));
        View view = new View(ctx);
        view.layout(0, 0, 100, 100);
        // The view must be laid out to have its 100 x 100 size; a 400 x 200 bitmap fits the same
        // as the 200 x 100 case.
        assertEquals(new Rect(0, 25, 100, 75), scaleResizeToView(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), view));
    }

    @Test
    public void fitRules() {
        // height-limited: centred horizontally; a fractional side rounds up
        assertEquals(new Rect(38, 0, 63, 100), scaleResizeRect(100, 400, 100, 100));
        // 300 x 200 scales to 100 x 66.67; the top offset of 16.67 becomes 17, and the height
        // rounds up to 67, giving a bottom of 84.
        assertEquals(new Rect(0, 17, 100, 84), scaleResizeRect(300, 200, 100, 100));
    }

    // SOI, APP1 Exif with a one-entry TIFF IFD (orientation), EOI
    private static byte[] jpeg(int orientation) {
        // The length field 34 counts its own 2 bytes plus the 32 bytes of Exif payload, so the
        // total is 2 + 2 + 34 + 2 = 40. ByteBuffer's default big-endian order matches the "MM"
        // byte order, and the orientation value fills the first 2 bytes of its 4-byte value field.
        return ByteBuffer.allocate(40).putShort((short) 0xFFD8).putShort((short) 0xFFE1).putShort((short) 34)
                .put("Exif\0\0MM".getBytes()).putShort((short) 42).putInt(8).putShort((short) 1).putShort((short) 0x112)
                .putShort((short) 3).putInt(1).putShort((short) orientation).putShort((short) 0).putInt(0)
                .putShort((short) 0xFFD9).array();
    }

    /**
     * Goes through readExifOrientation's stream path, while file() feeds the same bytes to the
     * path-based getExifRotation.
     */
    private int byStream(byte[] bytes) {
        return readExifOrientation(ctx, new BufferedInputStream(new ByteArrayInputStream(bytes)));
    }

    private String file(byte[] bytes) throws Exception {
        // The file is written to the app's cache directory, which Robolectric provides for each
        // test.
        File f = File.createTempFile("img", ".jpg", ctx.getCacheDir());
        Files.write(f.toPath(), bytes);
        return f.getPath();
    }

    @Test
    public void readsExifRotation() throws Exception {
        // Orientation 6 maps to a 90 degree rotation.
        assertEquals(90, byStream(jpeg(6)));
        assertEquals(90, getExifRotation(file(jpeg(6))));
    }

    @Test
    public void exifRules() throws Exception {
        // 3 maps to 180 and 8 to 270; 2, a mirrored value, gives 0 rotation.
        assertEquals(180, byStream(jpeg(3)));
        assertEquals(270, getExifRotation(file(jpeg(8))));
        assertEquals(0, getExifRotation(file(jpeg(2))));
        // Only an APP0 segment with no Exif at all, so both paths give 0.
        byte[] noExif = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0, 4, 1, 2, (byte) 0xFF, (byte) 0xD9};
        assertEquals(0, byStream(noExif));
        assertEquals(0, getExifRotation(file(noExif)));
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10};
        assertEquals(0, byStream(png));
        assertEquals(0, getExifRotation(file(png)));
        // Bytes that are not a JPEG and a missing file both give 0 rather than an error.
        assertEquals(0, getExifRotation("/no/such/file.jpg"));
        // An APP1 length of 1 is shorter than the length field itself, and a length of 34 with no
        // payload following is cut short; both give 0.
        assertEquals(0, byStream(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 1}));
        assertEquals(0, byStream(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34}));
        // APP0, then a 10,000-byte APP2 that crosses the stream's 8 KB buffer, then the Exif APP1
        ByteBuffer large = ByteBuffer.allocate(10048).putInt(0xFFD8FFE0).putInt(0x00040102).putInt(0xFFE22710);
        large.position(10010).put(jpeg(6), 2, 38);
        assertEquals(90, readExifOrientation(ctx, new BufferedInputStream(new FileInputStream(file(large.array())))));
        // No temp file named ExifOrientation may be left in the cache directory after the read.
        assertEquals(0, ctx.getCacheDir().list((d, n) -> n.startsWith("ExifOrientation")).length);
    }

    @Test
    public void iconShapeSetting() {
        // The lower-case name stored by saveIconShape maps to the HEART constant and turns the
        // custom shape on.
        saveIconShape(ctx, "heart");
        assertTrue(isCustomShapeEnabled(ctx));
        assertEquals(IconShape.HEART, getShapeFromPref(ctx));
    }

    @Test
    public void iconShapeRules() {
        // With nothing saved, the custom shape is off and the shape read is SQUIRCLE.
        assertFalse(isCustomShapeEnabled(ctx));
        assertEquals(IconShape.SQUIRCLE, getShapeFromPref(ctx));
        saveIconShape(ctx, "bogus");
        // An unknown name gives FALLBACK, a null context gives SQUIRCLE whatever is saved, and
        // "customize" gives null.
        assertEquals(IconShape.FALLBACK, getShapeFromPref(ctx));
        saveIconShape(ctx, "squircle");
        assertEquals(IconShape.SQUIRCLE, getShapeFromPref(null));
        saveIconShape(ctx, "customize");
        assertNull(getShapeFromPref(ctx));
    }

    private void font(String value) {
        // commit writes at once, so the read that follows sees the value.
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("pref_theme_select_font", value).commit();
    }

    @Test
    public void fontSetting() {
        // A semicolon-separated value: family, style, source, then two more fields, each ending
        // with ';'.
        font("SERIF;BOLD;system;null;null;");
        Typeface typeface = getTypefaceFromPref(ctx);
        assertEquals(Typeface.BOLD, typeface.getStyle());
        assertEquals(Typeface.create(Typeface.SERIF, Typeface.BOLD), typeface);
    }

    @Test
    public void fontRules() {
        // With no font saved, the typeface is null and the style 0.
        assertNull(getTypefaceFromPref(ctx));
        assertEquals(0, getTypefaceStyleFromPref(ctx));
        font("X;ITALIC;some.pkg;f.ttf;null;");
        // Italic from a package source gives style 2 but no typeface.
        assertEquals(2, getTypefaceStyleFromPref(ctx));
        assertNull(getTypefaceFromPref(ctx));
        font("SANS_SERIF;BOLD_ITALIC;system;null;null;");
        // A system BOLD_ITALIC font gives style 0, yet the typeface is still created with
        // BOLD_ITALIC.
        assertEquals(0, getTypefaceStyleFromPref(ctx));
        assertEquals(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC), getTypefaceFromPref(ctx));
        // Four fields without the last one and the trailing ';' are rejected: null typeface and
        // style 0.
        font("SERIF;BOLD;system;null");
        assertNull(getTypefaceFromPref(ctx));
        assertEquals(0, getTypefaceStyleFromPref(ctx));
    }

    @Test
    public void logsEvent() {
        // The recorded events are a static list, so it is cleared before checking the first entry.
        MobclickAgent.events.clear();
        logEvent(ctx, "open", "crop");
        // The value is recorded under the key "type".
        assertEquals(new MobclickAgent.Event("open", Map.of("type", "crop")), MobclickAgent.events.get(0));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void arithmetic() {
        assertEquals(1.0, relativeLuminance(Color.WHITE), 1e-9);
        // Pure red weighs 0.2126, the red coefficient of the sRGB luminance formula.
        assertEquals(0.2126, relativeLuminance(Color.RED), 1e-4);
        // The last value reached from the start by the step without passing the end: 0, 3, 6, 9
        // gives 9, and 10, 7, 4, 1 gives 1.
        assertEquals(9, alignToStep(0, 10, 3));
        assertEquals(1, alignToStep(10, 0, -3));
        // 10 rounds to 16.
        assertEquals(16, CapacityHelper.nextPowerOfTwo(10));
        d0_2.b = new AndroidGraphics(ctx);
        d0_2.b.width = 2160;
        d0_2.b.height = 1170;
        // The results match scaling by 1080 / 2160 for width and 2340 / 1170 for height: 100
        // becomes 50 and 200.
        assertEquals(50, scaleWidth(100));
        assertEquals(200, scaleHeight(100));
    }

    @Test
    public void arithmeticRules() {
        assertEquals(0.0, relativeLuminance(Color.BLACK), 0);
        // A blue level of 10 falls on the linear part of sRGB decoding: 10 / 255 / 12.92, then
        // weighted by blue's 0.0722.
        assertEquals(10 / 255.0 / 12.92 * 0.0722, relativeLuminance(Color.rgb(0, 0, 10)), 1e-12);
        // -5, -2, 1, 4 gives 4; start equal to end gives 5; a step pointing away from the end
        // gives the end itself; a step of 0 is rejected.
        assertEquals(4, alignToStep(-5, 5, 3));
        assertEquals(5, alignToStep(5, 5, 3));
        assertEquals(10, alignToStep(0, 10, -3));
        assertEquals(-4, alignToStep(5, -5, -3));
        assertThrows(IllegalArgumentException.class, () -> alignToStep(0, 10, 0));
        // 0 gives 2, and 12 still gives 16 while 13 already needs 32; a negative value and a value
        // that is too large both throw.
        assertEquals(2, CapacityHelper.nextPowerOfTwo(0));
        assertEquals(16, CapacityHelper.nextPowerOfTwo(12));
        assertEquals(32, CapacityHelper.nextPowerOfTwo(13));
        assertEquals("capacity must be >= 0: -1",
                assertThrows(IllegalArgumentException.class, () -> CapacityHelper.nextPowerOfTwo(-1)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> CapacityHelper.nextPowerOfTwo(1_000_000_000));
        // A new, empty helper iterates over nothing.
        assertFalse(new CapacityHelper<String>().iterator().hasNext());
    }

    @Test
    public void initializesOnce() {
        ensureInitialized();
        ensureInitialized();
        // The second call finds the work done, so the run count stays at 1.
        assertEquals(1, Initializer.runs);
    }

    /**
     * Asserts that the channel is of class x6.e_2 with the given capacity and overflow policy.
     */
    private static void buffered(Object channel, int capacity, f_2 policy) {
        assertEquals(x6.e_2.class, channel.getClass());
        assertEquals(capacity, ((x6.e_2) channel).capacity);
        assertEquals(policy, ((x6.e_2) channel).onBufferOverflow);
    }

    @Test
    public void createsChannel() {
        buffered(createChannel(5, f_2.DROP_LATEST), 5, f_2.DROP_LATEST);
    }

    @Test
    public void channelRules() {
        // Capacity 0 with SUSPEND gives x6.v_2, and with DROP_LATEST a capacity of 1. A capacity
        // of -1 gives x6.n_2 with SUSPEND and is rejected with DROP_OLDEST. MAX_VALUE gives
        // x6.o_2, 1 with DROP_OLDEST gives x6.n_2, and -2 gives 64 with SUSPEND but 1 with
        // DROP_OLDEST.
        assertTrue(createChannel(0, f_2.SUSPEND) instanceof x6.v_2);
        buffered(createChannel(0, f_2.DROP_LATEST), 1, f_2.DROP_LATEST);
        assertTrue(createChannel(-1, f_2.SUSPEND) instanceof x6.n_2);
        assertThrows(IllegalArgumentException.class, () -> createChannel(-1, f_2.DROP_OLDEST));
        assertTrue(createChannel(Integer.MAX_VALUE, f_2.DROP_OLDEST) instanceof x6.o_2);
        assertTrue(createChannel(1, f_2.DROP_OLDEST) instanceof x6.n_2);
        buffered(createChannel(1, f_2.SUSPEND), 1, f_2.SUSPEND);
        buffered(createChannel(-2, f_2.SUSPEND), 64, f_2.SUSPEND);
        buffered(createChannel(-2, f_2.DROP_OLDEST), 1, f_2.DROP_OLDEST);
    }

    private static final ThreadLocal<Object> LOCAL = new ThreadLocal<>();

    /** Records what it is resumed with and the thread value seen then; throws when resumed with "boom". */
    private static class Cont extends v6.u1_2 {
        /**
         * The context installs "inner" into LOCAL while the completion runs, so the value seen
         * during a resume shows whether the context was applied.
         */
        final i6.f_2 context = new i6.f_2(LOCAL, "inner");
        Object result;
        Object seen;

        public void resumeWith(Object r) {
            result = r;
            seen = LOCAL.get();
            if ("boom".equals(r)) {
                throw new IllegalStateException();
            }
        }

        public i6.f_2 getContext() {
            return context;
        }
    }

    private static v6.j0_2 task(Object state) {
        return new v6.j0_2() {
            // The task's state is returned by j(), which resumeTask turns into the resume value.
            public Object j() {
                return state;
            }
        };
    }

    @Test
    public void resumesTask() {
        Throwable cause = new RuntimeException();
        // A v6.s_2 state becomes a Failure carrying the same exception, and any other state is
        // passed through unchanged.
        assertSame(cause, ((x_2.Failure) stateToResult(new v6.s_2(cause))).exception);
        assertEquals("v", stateToResult("v"));
        Cont cont = new Cont();
        // The undispatched path calls resumeWith directly with the task's value.
        resumeTask(task("v"), cont, false);
        assertEquals("v", cont.result);
    }

    @Test
    public void resumeRules() {
        Throwable cause = new RuntimeException();
        Cont cont = new Cont();
        // A failed state reaches the continuation as a Failure with the original cause.
        resumeTask(task(new v6.s_2(cause)), cont, false);
        assertSame(cause, ((x_2.Failure) cont.result).exception);
        // Sets an outer value so that the tests can see whether it was replaced and whether it was
        // restored.
        LOCAL.set("outer");
        // dispatched: resumed inside the context, restored after, also when resumeWith throws
        resumeTask(task("v"), new kotlinx.coroutines.internal.f_2(i6d(cont), 1), true);
        assertEquals("inner", cont.seen);
        assertEquals("outer", LOCAL.get());
        assertThrows(IllegalStateException.class,
                () -> resumeTask(task("boom"), new kotlinx.coroutines.internal.f_2(i6d(cont), 1), true));
        assertEquals("outer", LOCAL.get());
        // no thread elements: nothing installed
        resumeTask(task("v"), new kotlinx.coroutines.internal.f_2(i6d(cont), 0), true);
        assertEquals("outer", cont.seen);
        // an undispatched completion keeps the context to restore itself
        resumeTask(task("v"), new kotlinx.coroutines.internal.f_2(cont, 1), true);
        assertEquals("inner", LOCAL.get());
        // Removes the value so that it does not carry over to later tests on the same thread.
        LOCAL.remove();
    }

    // wraps the recorder so it is not taken for an undispatched completion
    private static i6.d_2 i6d(Cont cont) {
        // A plain i6.d_2 that forwards to the recorder, so resumeTask does not treat the wrapped
        // continuation as one that restores the context itself.
        return new i6.d_2() {
            public void resumeWith(Object r) {
                cont.resumeWith(r);
            }

            public i6.f_2 getContext() {
                return cont.context;
            }
        };
    }
}
