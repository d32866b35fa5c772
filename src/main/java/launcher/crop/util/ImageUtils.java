/*
 * Static helpers for crop and launcher screens: hit-testing a drag point against a crop
 * rectangle's corners, edges and interior, fitting an image inside a view, and reading a JPEG's
 * EXIF rotation from a stream. Other helpers turn stored preferences into an icon shape and a
 * typeface, write the shape choice back, pick a channel implementation from a capacity and
 * overflow policy, align a progression's end to its step, compute colour luminance and forward an
 * analytics event. Many methods stand alone. getShapeFromPref keeps the application context in a
 * shared static field. The two font getters and getTypefaceFromSelect parse the same
 * semicolon-separated preference. readExifOrientation hands a temporary file to getExifRotation.
 */
package launcher.crop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.view.View;

import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.x_2;
import com.da.config.IoUtils;
import com.gn8.cropper.cropwindow.CropOverlayView;
import com.gn8.launcher.setting.LauncherPrefs;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import app.resize.ResizeHandle;
import kotlinx.coroutines.internal.z_2;

import launcher.launcher.note.R;

import prefs.SettingsStore;
import shape.IconShape;
import v6.j0_2;
import v6.s_2;
import v6.u1_2;
import v6.w_2;

import x6.v_2;

public final class ImageUtils {
    /**
     * Guards ensureInitialized; it is set before Initializer.initialize runs, so a failing
     * initialization is not retried by later calls.
     */
    private static boolean initialized;
    /**
     * Written by getShapeFromPref from any non-null context and reused when a later call passes
     * null; it stays null until such a call.
     */
    public static Context appContext;
    public static final int FIRST_ATTR_INDEX;
    public static boolean isCropEnabled;
    public static boolean isPreviewEnabled;
    public static final int[] cropOverlayAttrs;
    public static final int[] translationAttrs;

    static {
        FIRST_ATTR_INDEX = 0;
        cropOverlayAttrs = new int[]{R.attr.lineSize, R.attr.pointSize, R.attr.temperatureSize};
        translationAttrs = new int[]{R.attr.layout_maxTranslationX, R.attr.layout_maxTranslationY};
    }

    /**
     * Chooses the implementation by capacity: -2 and -1 are handled specially; 0 uses v_2 under
     * SUSPEND, or a one-slot x6.e_2 under any other policy; Integer.MAX_VALUE uses x6.o_2; 1 with
     * DROP_OLDEST uses x6.n_2, the same type as -1; any other value becomes an x6.e_2 of that size
     * with the given policy.
     */
    public static x6.a_2 createChannel(int capacity, x6.f_2 onBufferOverflow) {
        x6.f_2 suspend = x6.f_2.SUSPEND;
        int bufferCapacity = 1;
        x6.a_2 channel;
        if (capacity != -2) {
            if (capacity != -1) {
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? capacity == 1 && onBufferOverflow == x6.f_2.DROP_OLDEST ? new x6.n_2<>(null) : new x6.e_2<>(capacity, onBufferOverflow, null)
                        : new x6.o_2<>(null) : onBufferOverflow == suspend ? new v_2<>(null) : new x6.e_2<>(1, onBufferOverflow, null);
            } else if (onBufferOverflow != suspend) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            } else {
                channel = new x6.n_2<>(null);
            }
            return channel;
        }
        // Capacity -2 ends here: under SUSPEND the size comes from x6.g_2.a_2.a(), under any other
        // policy it stays 1.
        if (onBufferOverflow == suspend) {
            x6.g_2.A0.getClass();
            bufferCapacity = x6.g_2.a_2.a();
        }
        channel = new x6.e_2<>(bufferCapacity, onBufferOverflow, null);
        return channel;
    }

    /**
     * A null context falls back to the appContext stored by an earlier call. SQUIRCLE is returned
     * when no custom shape is stored. A stored name maps to its shape, and an unknown or null name
     * maps to FALLBACK. "customize" returns null without calling prepare. Every non-null result
     * has prepare() called before it is returned.
     */
    public static IconShape getShapeFromPref(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        IconShape shape = IconShape.SQUIRCLE;
        SettingsStore store = SettingsStore.getInstance(appContext);
        if (isCustomShapeEnabled(appContext)) {
            String shapeName = store.getIconShape(SettingsStore.getPrefName(appContext));
            IconShape fallback = IconShape.FALLBACK;
            if (shapeName != null) {
                switch (shapeName) {
                    case "ios_square":
                        shape = IconShape.IOS_SQUARE;
                        break;
                    case "teardrop":
                        shape = IconShape.TEARDROP;
                        break;
                    case "octagon":
                        shape = IconShape.OCTAGON;
                        break;
                    case "flower_10":
                        shape = IconShape.FLOWER_10;
                        break;
                    case "flower_11":
                        shape = IconShape.FLOWER_11;
                        break;
                    case "flower_12":
                        shape = IconShape.FLOWER_12;
                        break;
                    case "circle":
                        shape = IconShape.CIRCLE;
                        break;
                    case "shape1":
                        shape = IconShape.SHAPE1;
                        break;
                    case "shape2":
                        shape = IconShape.SHAPE2;
                        break;
                    case "shape3":
                        shape = IconShape.SHAPE3;
                        break;
                    case "shape4":
                        shape = IconShape.SHAPE4;
                        break;
                    case "shape5":
                        shape = IconShape.SHAPE5;
                        break;
                    case "shape6":
                        shape = IconShape.SHAPE6;
                        break;
                    case "shape7":
                        shape = IconShape.SHAPE7;
                        break;
                    case "shape8":
                        shape = IconShape.SHAPE8;
                        break;
                    case "shape9":
                        shape = IconShape.SHAPE9;
                        break;
                    case "square":
                        shape = IconShape.SQUARE;
                        break;
                    case "squircle":
                        // Keeps the SQUIRCLE default set above.
                        break;
                    case "hive":
                        shape = IconShape.HIVE;
                        break;
                    case "star":
                        shape = IconShape.STAR;
                        break;
                    case "round_pentagon":
                        shape = IconShape.ROUND_PENTAGON;
                        break;
                    case "amber":
                        shape = IconShape.AMBER;
                        break;
                    case "heart":
                        shape = IconShape.HEART;
                        break;
                    case "lemon":
                        shape = IconShape.LEMON;
                        break;
                    case "stamp":
                        shape = IconShape.STAMP;
                        break;
                    case "hexagon":
                        shape = IconShape.HEXAGON;
                        break;
                    case "square_small_corner":
                        shape = IconShape.SQUARE_SMALL_CORNER;
                        break;
                    case "round_rectangle":
                        shape = IconShape.ROUND_RECTANGLE;
                        break;
                    case "round_square":
                        shape = IconShape.ROUND_SQUARE;
                        break;
                    case "customize":
                        // Returns before prepare(), so callers of this method can receive null.
                        return null;
                    case "flower_1":
                        shape = IconShape.FLOWER_1;
                        break;
                    case "flower_2":
                        shape = IconShape.FLOWER_2;
                        break;
                    case "flower_3":
                        shape = IconShape.FLOWER_3;
                        break;
                    case "flower_4":
                        shape = IconShape.FLOWER_4;
                        break;
                    case "flower_5":
                        shape = IconShape.FLOWER_5;
                        break;
                    case "flower_6":
                        shape = IconShape.FLOWER_6;
                        break;
                    case "flower_7":
                        shape = IconShape.FLOWER_7;
                        break;
                    case "flower_8":
                        shape = IconShape.FLOWER_8;
                        break;
                    case "flower_9":
                        shape = IconShape.FLOWER_9;
                        break;
                    case "shape10":
                        shape = IconShape.SHAPE10;
                        break;
                    case "shape11":
                        shape = IconShape.SHAPE11;
                        break;
                    case "shape12":
                        shape = IconShape.SHAPE12;
                        break;
                    case "shape13":
                        shape = IconShape.SHAPE13;
                        break;
                    case "shape14":
                        shape = IconShape.SHAPE14;
                        break;
                    case "shape15":
                        shape = IconShape.SHAPE15;
                        break;
                    default:
                        shape = fallback;
                        break;
                }
            } else {
                shape = fallback;
            }
        }
        shape.prepare();
        return shape;
    }

    public static Typeface getTypefaceFromPref(Context context) {
        // Fields are separated by semicolons: field 0, a style, a source ("system" or a package),
        // an asset path and a fifth field; split drops the trailing empty field, so the default
        // yields exactly five.
        String stringCustomDefault = LauncherPrefs.getStringCustomDefault(context, "pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;");
        if (stringCustomDefault == null || stringCustomDefault.isEmpty()) {
            return null;
        }
        String[] split = stringCustomDefault.split(";");
        if (split.length < 5) {
            return null;
        }
        // The stock DEFAULT with NORMAL returns null before any font is loaded.
        if (split[0].equals("DEFAULT") && split[1].equals("NORMAL")) {
            return null;
        }
        context.getPackageManager();
        context.getPackageManager();
        // getTypefaceFromSelect reads the preference again rather than reusing split, and gives
        // null if the font can't be loaded.
        return getTypefaceFromSelect(context);
    }

    public static int getTypefaceStyleFromPref(Context context) {
        String stringCustomDefault = LauncherPrefs.getStringCustomDefault(context, "pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;");
        int style = Typeface.NORMAL;
        if (stringCustomDefault != null && !stringCustomDefault.isEmpty()) {
            String[] split = stringCustomDefault.split(";");
            // System fonts get their style inside getTypefaceFromSelect through Typeface.create,
            // so only fonts loaded from a package report a style here; a short preference also
            // gives 0 (NORMAL).
            if (split.length < 5 || split[2].equals("system")) {
                return 0;
            }
            String str = split[1];
            // Any other value, NORMAL included, leaves the NORMAL style set above.
            if (str.equals("BOLD")) {
                style = Typeface.BOLD;
            } else if (str.equals("ITALIC")) {
                style = Typeface.ITALIC;
            } else if (str.equals("BOLD_ITALIC")) {
                style = Typeface.BOLD_ITALIC;
            }
        }
        return style;
    }

    /**
     * Corners are tested first, so a point within targetRadius of both a corner and an edge gets
     * the corner. A point inside the rectangle is CENTER, except that when CropOverlayView.f() is
     * true a nearby edge wins; a point outside gets an edge or null. Example with rectangle
     * 0,0,100,100 and radius 10: (50,-5) is TOP; (50,5) is TOP only when f() is true, else CENTER;
     * (150,50) is null.
     */
    public static ResizeHandle getHitHandle(float x, float y, float left, float top, float right, float bottom, float targetRadius) {
        if (isPointNear(x, y, left, top, targetRadius)) {
            return ResizeHandle.TOP_LEFT;
        }
        if (isPointNear(x, y, right, top, targetRadius)) {
            return ResizeHandle.TOP_RIGHT;
        }
        if (isPointNear(x, y, left, bottom, targetRadius)) {
            return ResizeHandle.BOTTOM_LEFT;
        }
        if (isPointNear(x, y, right, bottom, targetRadius)) {
            return ResizeHandle.BOTTOM_RIGHT;
        }
        // Strict comparisons leave points exactly on the border outside the interior.
        boolean inCenter = x > left && x < right && y > top && y < bottom;
        if (!inCenter || CropOverlayView.f()) {
            // Each edge band reaches targetRadius to both sides of the line, but only strictly
            // between the two corners along it.
            if (x > left && x < right && Math.abs(y - top) <= targetRadius) {
                return ResizeHandle.TOP;
            }
            if (x > left && x < right && Math.abs(y - bottom) <= targetRadius) {
                return ResizeHandle.BOTTOM;
            }
            if (Math.abs(x - left) <= targetRadius && y > top && y < bottom) {
                return ResizeHandle.LEFT;
            }
            if (Math.abs(x - right) <= targetRadius && y > top && y < bottom) {
                return ResizeHandle.RIGHT;
            }
            // Reached after no edge matched: outside points give null; inside points, which arrive
            // here only when f() is true, fall through to CENTER.
            if (!inCenter || !CropOverlayView.f()) {
                return null;
            }
        }
        return ResizeHandle.CENTER;
    }

    /**
     * Returns the last value reached when stepping from start toward end by step, never passing
     * end. Example: start 1, end 10, step 4 gives end mod 4 = 2 and start mod 4 = 1, so 1 is taken
     * off and the result is 9 (1, 5, 9). For a positive step with start not below end, or a
     * negative step with start not above end, end comes back unchanged.
     */
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                // Java's % keeps the dividend's sign, so negative remainders are shifted into
                // 0..step-1 before they are compared.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int difference = (endMod - startMod) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
        } else if (start > end) {
            int negatedStep = -step;
            int startMod = start % negatedStep;
            if (startMod < 0) {
                startMod += negatedStep;
            }
            int endMod = end % negatedStep;
            if (endMod < 0) {
                endMod += negatedStep;
            }
            int difference = (startMod - endMod) % negatedStep;
            end += difference < 0 ? difference + negatedStep : difference;
        }
        return end;
    }

    /**
     * Sends the event with a single "type" parameter; any Error or Exception thrown by onEvent is
     * swallowed, so a failed analytics call never reaches the caller.
     */
    public static void logEvent(Context context, String eventId, String type) {
        HashMap params = androidx.appcompat.graphics.drawable.a_2.l("type", type);
        try {
            MobclickAgent.onEvent(context, eventId, params);
        } catch (Error | Exception unused) {
        }
    }

    /**
     * Gives relative luminance from 0 to 1 using red, green and blue only, ignoring alpha. Each
     * channel is linearized, with a linear segment below 0.03928 and a 2.4 power curve above. The
     * channels are then weighted 0.2126, 0.7152 and 0.0722. White gives 1.0 and black 0.0.
     */
    public static double relativeLuminance(int color) {
        double red = Color.red(color) / 255.0d;
        double redLinear = red < 0.03928d ? red / 12.92d : Math.pow((red + 0.055d) / 1.055d, 2.4d);
        double green = Color.green(color) / 255.0d;
        double greenLinear = green < 0.03928d ? green / 12.92d : Math.pow((green + 0.055d) / 1.055d, 2.4d);
        double blue = Color.blue(color) / 255.0d;
        return (0.7152d * greenLinear) + (redLinear * 0.2126d) + ((blue < 0.03928d ? blue / 12.92d : Math.pow((blue + 0.055d) / 1.055d, 2.4d)) * 0.0722d);
    }

    public static Rect scaleResizeRect(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        return scaleResize(imageWidth, imageHeight, viewWidth, viewHeight);
    }

    /**
     * Sizes come from the bitmap and the view's current laid-out size.
     */
    public static Rect scaleResizeToView(Bitmap bitmap, View view) {
        return scaleResize(bitmap.getWidth(), bitmap.getHeight(), view.getWidth(), view.getHeight());
    }

    // Fits the image into the view keeping its aspect ratio and centers it; images never scale up
    private static Rect scaleResize(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        double widthRatio;
        // Infinity marks a side that already fits, so when only one side overflows, the finite
        // ratio decides which side is fitted to the view.
        if (viewWidth < imageWidth) {
            widthRatio = (double) viewWidth / imageWidth;
        } else {
            widthRatio = Double.POSITIVE_INFINITY;
        }
        double heightRatio;
        if (viewHeight < imageHeight) {
            heightRatio = (double) viewHeight / imageHeight;
        } else {
            heightRatio = Double.POSITIVE_INFINITY;
        }
        double scaledHeight;
        double scaledWidth;
        // Example: a 500x300 image in a 1000x1000 view keeps its size and lands at left 250, top
        // 350.
        if (widthRatio == Double.POSITIVE_INFINITY && heightRatio == Double.POSITIVE_INFINITY) {
            scaledHeight = imageHeight;
            scaledWidth = imageWidth;
        } else if (widthRatio <= heightRatio) {
            scaledWidth = viewWidth;
            scaledHeight = imageHeight * scaledWidth / imageWidth;
        } else {
            scaledHeight = viewHeight;
            scaledWidth = imageWidth * scaledHeight / imageHeight;
        }
        double viewWidthValue = viewWidth;
        int left = 0;
        int top;
        if (scaledWidth == viewWidthValue) {
            double viewHeightValue = viewHeight;
            top = (int) Math.round((viewHeightValue - scaledHeight) / 2.0d);
        } else {
            double viewHeightValue = viewHeight;
            double horizontalOffset = (viewWidthValue - scaledWidth) / 2.0d;
            if (scaledHeight == viewHeightValue) {
                left = (int) Math.round(horizontalOffset);
                top = 0;
            } else {
                left = (int) Math.round(horizontalOffset);
                top = (int) Math.round((viewHeightValue - scaledHeight) / 2.0d);
            }
        }
        // ceil rounds fractional scaled sizes up, so the rect covers the whole scaled image.
        return new Rect(left, top, (int) Math.ceil(scaledWidth) + left, (int) Math.ceil(scaledHeight) + top);
    }

    // Field 2 "system" picks the system family of field 0 with the style of field 1; otherwise it is
    // the installed package holding the font at asset path field 3. A font that can't be had gives null.
    public static Typeface getTypefaceFromSelect(Context context) {
        String[] split = LauncherPrefs.getStringCustomDefault(context, "pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;").split(";");
        try {
            // Example: "SANS_SERIF;BOLD;system;..." creates family "sans-serif" with style index
            // 1. The list order matches the Typeface constants NORMAL 0, BOLD 1, ITALIC 2 and
            // BOLD_ITALIC 3. An unknown style gives indexOf -1, which is raised to 0.
            if (split[2].equals("system")) {
                return Typeface.create(split[0].toLowerCase(Locale.ROOT).replace('_', '-'), Math.max(0, Arrays.asList("NORMAL", "BOLD", "ITALIC", "BOLD_ITALIC").indexOf(split[1])));
            }
            // A missing package, a missing asset or a too-short preference throws inside the try
            // and so yields null.
            return Typeface.createFromAsset(context.getPackageManager().getResourcesForApplication(split[2]).getAssets(), split[3]);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The hit zone is a square of side 2 * targetRadius around the handle, not a circle.
     */
    private static boolean isPointNear(float x, float y, float handleX, float handleY, float targetRadius) {
        return Math.abs(x - handleX) <= targetRadius && Math.abs(y - handleY) <= targetRadius;
    }

    /**
     * True when the store holds an icon shape entry in the preference file named by getPrefName.
     */
    public static boolean isCustomShapeEnabled(Context context) {
        return SettingsStore.getInstance(context).hasIconShape(SettingsStore.getPrefName(context));
    }

    /**
     * synchronized together with the flag lets Initializer.initialize run at most once, even under
     * concurrent calls.
     */
    public static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        initialized = true;
        new Initializer();
        Initializer.initialize();
    }

    // Copies the EXIF (APP1) segments of a JPEG stream into a small temporary JPEG and reads its rotation
    public static final int readExifOrientation(Context context, BufferedInputStream stream) {
        File file = null;
        DataOutputStream out = null;
        try {
            DataInputStream in = new DataInputStream(stream);
            // start of image marker
            if (in.readShort() != -40) {
                return 0;
            }
            short marker = in.readShort();
            // Counts the start marker and the first segment marker; scanning stops at the first
            // marker outside APP0..APP15 or once 131072 header bytes are passed.
            int bytesRead = 4;
            // walk the APP0..APP15 segments
            while (marker >= -32 && marker <= -17 && bytesRead < 131072) {
                int length = in.readUnsignedShort();
                // The length field counts its own two bytes, so a value below 2 is malformed and
                // the payload is length - 2 bytes; a length of exactly 2 has no payload to copy or
                // skip.
                if (length < 2) {
                    throw new IOException("Invalid header size");
                }
                if (length > 2) {
                    if (marker == -31) {
                        // The file is created on the first APP1 segment only and starts with a
                        // start-of-image marker, so it reads as a JPEG; later APP1 segments are
                        // appended to it.
                        if (file == null) {
                            file = File.createTempFile("ExifOrientation", ".jpg", context.getCacheDir());
                            out = new DataOutputStream(new FileOutputStream(file));
                            out.writeShort(-40);
                        }
                        out.writeShort(marker);
                        out.writeShort(length);
                        byte[] segment = new byte[length - 2];
                        in.readFully(segment);
                        out.write(segment);
                    } else {
                        // Segments other than APP1 are skipped without copying.
                        in.skipBytes(length - 2);
                    }
                }
                bytesRead += length;
                marker = in.readShort();
                bytesRead += 2;
            }
            if (out == null) {
                return 0;
            }
            // empty start of scan segment followed by the end of image marker
            out.writeShort(-38);
            out.writeShort(2);
            out.writeShort(-39);
            // Closed before reading so every written byte is in the file when ExifInterface opens
            // it.
            out.close();
            return getExifRotation(file.getAbsolutePath());
        } catch (IOException e) {
            return 0;
        } finally {
            IoUtils.closeQuietly(stream);
            IoUtils.closeQuietly(out);
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Maps the EXIF orientation to 90, 180 or 270 degrees; every other value, including mirrored
     * and undefined orientations, and a file that can't be read give 0.
     */
    public static final int getExifRotation(String path) {
        int orientation;
        try {
            orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            return 0;
        }
        if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
            if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                    return 0;
                }
                return 270;
            }
            return 90;
        }
        return 180;
    }

    /**
     * An s_2 is replaced by x_2.d applied to its field a; any other object passes through
     * unchanged.
     */
    public static final Object stateToResult(Object state) {
        if (state instanceof s_2) {
            return x_2.d(((s_2) state).a);
        }
        return state;
    }

    /**
     * A non-null result of task.c(state) is wrapped with x_2.d and passed on; otherwise
     * task.f(state) is the value. With undispatched false the value goes straight to
     * delegate.resumeWith. With it true, delegate must be a kotlinx.coroutines.internal.f_2 or the
     * cast fails, and the value goes to its field e.
     */
    public static final void resumeTask(j0_2 task, i6.d_2 delegate, boolean undispatched) {
        Object state = task.j();
        Throwable exception = task.c(state);
        Object result;
        if (exception != null) {
            result = x_2.d(exception);
        } else {
            result = task.f(state);
        }
        if (undispatched) {
            kotlinx.coroutines.internal.f_2 dispatched = (kotlinx.coroutines.internal.f_2) delegate;
            i6.d_2 continuation = dispatched.e;
            i6.f_2 context = continuation.getContext();
            // z_2.c gets the continuation's context and dispatched.g before resuming, and its
            // return value goes back to z_2.a in finally, so that pairing also holds when
            // resumeWith throws.
            Object oldValue = z_2.c(context, dispatched.g);
            u1_2 undispatchedCompletion;
            if (oldValue != z_2.a_5) {
                undispatchedCompletion = w_2.d(continuation, context, oldValue);
            } else {
                undispatchedCompletion = null;
            }
            try {
                dispatched.e.resumeWith(result);
            } finally {
                // z_2.a runs when no u1_2 was produced or when its g0() returns true.
                if (undispatchedCompletion == null || undispatchedCompletion.g0()) {
                    z_2.a(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    public static void saveIconShape(Context context, String shape) {
        // Writes the name under "internal_icon_shape" in the preference file named by getPrefName.
        SettingsStore.getInstance(context).putString(SettingsStore.getPrefName(context), "internal_icon_shape", shape);
    }

    public static int scaleWidth(int value) {
        // value is multiplied by d0_2.b.c() and divided by d0_2.b.f() in float, then truncated
        // toward zero; scaleHeight does the same with b() and e().
        return (int) ((float) (d0_2.b.c() * value) / d0_2.b.f());
    }

    public static int scaleHeight(int value) {
        return (int) ((float) (d0_2.b.b() * value) / d0_2.b.e());
    }

    public void unsupported() {
        throw null;
    }

    public ImageUtils() {
    }
}
