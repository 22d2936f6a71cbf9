/*
 * Keeps screen metrics in static fields and offers unit conversions and bitmap helpers built on
 * them. initMetrics, or ensureInitialized, must run before the conversions mean anything: until
 * then density is 1, screen sizes are 0 and both ratios are 1, so scaling returns its input.
 * initMetrics copies DisplayMetrics, derives width and height ratios against a 480x800 reference,
 * reads the touch slop, then calls readDisplaySize for the reflected display size, its difference
 * from the metrics size and the orientation. Design and physical sizes are set separately by
 * callers and stay -1 until then.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ScreenUtils2 {
    /**
     * Starts at 1 so dp and px conversions pass values through unchanged before initMetrics runs.
     */
    public static float density = 1.0f;
    public static float scaledDensity;
    // Scale factors relative to a 480x800 reference layout.
    private static float widthRatio = 1.0f;
    private static float heightRatio = 1.0f;
    // 屏幕宽度、屏幕高度（DisplayMetrics）
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    // 通过反射读取的显示尺寸
    private static int displayWidth = 0;
    private static int displayHeight = 0;
    private static int widthDiff = 0; // displayWidth - screenWidth
    private static int heightDiff = 0; // displayHeight - screenHeight
    public static int contentWidth = 0;
    // 设计尺寸
    private static int designWidth = -1;
    private static int designHeight = -1;
    // 物理尺寸
    private static int physicalWidth = -1;
    private static int physicalHeight = -1;
    public static final int ORIENTATION_LANDSCAPE = 2;
    public static int orientation = 0;
    public static int bitmapQuality;
    public static int densityDpi = 0;
    private static Class displayClass;
    private static Method widthMethod;
    private static Method heightMethod;
    public static final int ORIENTATION_PORTRAIT = 1;
    /**
     * Kept at 15 if ViewConfiguration returns null or throws an Error during initMetrics.
     */
    public static int touchSlop = 15;
    private static boolean initialized = false; // set once initMetrics() has run.

    public ScreenUtils2() {
    }

    public static void setStrokeWidthLarge(TextView view) {
        applyTextStroke(view, 4);
    }

    /**
     * Compares the reflected display width with the metrics width, not width with height: 1
     * (ORIENTATION_PORTRAIT) only when the display is wider, e.g. 1080 against 1080 gives 2, as
     * does the uninitialized 0 against 0.
     */
    public static int getOrientation() {
        return displayWidth > screenWidth ? 1 : 2;
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    public static void setStrokeWidthMedium(TextView view) {
        applyTextStroke(view, 3);
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is drawn onto a new bitmap at
     * its intrinsic size. Only OutOfMemoryError is caught, so createBitmap's other exceptions
     * reach the caller.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap = null;

            try {
                // Opacity -1 is PixelFormat.OPAQUE, so opaque drawables get alpha-free RGB_565 at
                // two bytes per pixel, others ARGB_8888.
                bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e) {
                return bitmap;
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        }
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setPhysicalSize(int width, int height) {
        physicalHeight = height;
        physicalWidth = width;
    }

    public static int getDisplayWidth() {
        return displayWidth;
    }

    /**
     * Adds 0.5 before truncating to round: 100 px at density 3 gives 33.83, then 33.
     */
    public static int pxToDpRounded(float pixels) {
        return (int) (pixels / density + 0.5f);
    }

    /**
     * JPEG at quality 100 drops any transparency, and Base64.DEFAULT wraps lines with newlines; a
     * null bitmap or an IOException yields null.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;

        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * Must follow the metrics read in initMetrics, since the differences subtract screenWidth and
     * screenHeight. It resolves a class and a method taking one Point by decoded names, caching
     * only the class, and invokes that method on the default display to fill the size.
     */
    private static void readDisplaySize(Context context) {
        if (context != null) {
            WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();

            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                Point size = new Point();
                Method sizeMethod = displayClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                sizeMethod.invoke(display, size);
                displayWidth = size.x;
                displayHeight = size.y;
                widthDiff = displayWidth - screenWidth;
                heightDiff = displayHeight - screenHeight;
            } catch (Exception e) {
                displayWidth = screenWidth;
                displayHeight = screenHeight;
                heightDiff = 0;
            }
        }

        orientation = getOrientation();
    }

    public static int getDesignWidth() {
        return designWidth;
    }

    /**
     * Builds a bitmap the size of the mask, draws the photo center-cropped to a square and scaled
     * onto it, then applies the mask with DST_IN. A null mask, an empty photo or any exception
     * gives null; a null photo gives a fully transparent drawable of the mask's size.
     */
    public static BitmapDrawable composeMaskedDrawable(Context context, Bitmap bitmap, Bitmap mask) {
        if (mask == null) {
            return null;
        } else {
            try {
                int maskWidth = mask.getWidth();
                int maskHeight = mask.getHeight();
                Bitmap maskedBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888);
                Canvas maskedCanvas = new Canvas(maskedBitmap);
                if (bitmap != null) {
                    int offsetX = 0;
                    int bitmapWidth = bitmap.getWidth();
                    int offsetY = 0;
                    int bitmapHeight = bitmap.getHeight();
                    if (bitmapWidth == 0 || bitmapHeight == 0) {
                        return null;
                    }

                    Bitmap output = null;
                    float scaleRatio = 0.0F;
                    Matrix matrix = new Matrix();
                    // Crop the longer side to a centered square and scale it to the mask.
                    if (bitmapWidth > bitmapHeight) {
                        // Example: a 400x300 photo on a 150x150 mask gets offsetX 50, a 300x300
                        // crop and scale 150/300 = 0.5, giving 150x150.
                        offsetX = (bitmapWidth - bitmapHeight) / 2;
                        scaleRatio = (float) maskHeight / (float) bitmapHeight;
                    } else {
                        offsetY = (bitmapHeight - bitmapWidth) / 2;
                        scaleRatio = (float) maskWidth / (float) bitmapWidth;
                    }

                    matrix.postScale(scaleRatio, scaleRatio);
                    output = Bitmap.createBitmap(bitmap, offsetX, offsetY, bitmap.getWidth() - offsetX * 2, bitmap.getHeight() - offsetY * 2, matrix, true);
                    // A wide photo gets side maskHeight, so it sits at the top and is centered
                    // horizontally; a tall photo gets side maskWidth and in a taller mask is
                    // bottom-aligned, since offsetY is not halved. E.g. mask 100x160, photo
                    // 200x400: side 100, offsetY 60.
                    offsetY = Math.max(0, maskHeight - output.getHeight());
                    offsetX = Math.max(0, (maskWidth - output.getWidth()) / 2);
                    if (!output.isRecycled()) {
                        maskedCanvas.drawBitmap(output, (float) offsetX, (float) offsetY, null);
                    }
                }

                Paint paint = new Paint();
                // DST_IN keeps the photo pixels already on the canvas only where the mask has
                // alpha, scaled by that alpha.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                if (!mask.isRecycled()) {
                    maskedCanvas.drawBitmap(mask, 0.0F, 0.0F, paint);
                }

                Resources resources = context.getResources();
                return new BitmapDrawable(resources, maskedBitmap);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static boolean isDesignSmaller() {
        return designWidth < designHeight;
    }

    public static int getPhysicalWidth() {
        return physicalWidth;
    }

    /**
     * Negative widths clamp to 0. The change goes into the view's own paint, so it applies to
     * every later text draw of that view.
     */
    public static void applyTextStroke(TextView view, int strokeWidth) {
        int width = strokeWidth;
        if (strokeWidth < 0) {
            width = 0;
        }

        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth((float) width);
    }

    public static void setStrokeWidthSmall(TextView view) {
        applyTextStroke(view, 2);
    }

    /**
     * initialized is set only when the context and its resources are non-null, so a call with a
     * null context leaves it false and the next call tries again.
     */
    public static void ensureInitialized(Context context) {
        if (!initialized) {
            initMetrics(context);
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64Bitmap(String encodedData) {
        byte[] decodedBytes = Base64.decode(encodedData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static float dpToPxScaled(float dp) {
        return dp * density;
    }

    public static int designWidthToPx(float widthFraction) {
        return (int) ((float) designWidth * widthFraction);
    }

    /**
     * Converts both drawables to bitmaps and delegates to composeMaskedDrawable; a null mask
     * therefore gives null, and a null photo a transparent result.
     */
    public static BitmapDrawable createMaskedDrawableFromDrawables(Context context, Drawable photo, Drawable mask) {
        try {
            Bitmap bitmap = null;
            Bitmap maskBitmap = null;
            if (photo != null) {
                if (photo instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) photo).getBitmap();
                } else {
                    bitmap = drawableToBitmap(photo);
                }
            }

            if (mask != null) {
                if (mask instanceof BitmapDrawable) {
                    maskBitmap = ((BitmapDrawable) mask).getBitmap();
                } else {
                    maskBitmap = drawableToBitmap(mask);
                }
            }

            BitmapDrawable maskedDrawable = composeMaskedDrawable(context, bitmap, maskBitmap);
            return maskedDrawable;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Truncates: 101 px at density 3 gives 33, where pxToDpRounded gives 34.
     */
    public static int pxToDp(float pixels) {
        return (int) (pixels / density);
    }

    public static int getHeightDiff() {
        return heightDiff;
    }

    public static int designHeightToPx(float heightFraction) {
        return (int) ((float) designHeight * heightFraction);
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Crops to a square of the shorter side, centered horizontally for wide bitmaps but taken from
     * the top for tall ones, then clips it to a circle. E.g. 500x300 uses source 100..400 by
     * 0..300; 300x500 uses the top 300x300.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float radius = 0.0F;
        float sourceLeft = 0.0F;
        float sourceRight = 0.0F;
        float targetSize = 0.0F;
        int outputSize = 0;
        Bitmap output = null;
        if (bitmapWidth <= bitmapHeight) {
            // The radius uses integer division, so an odd side of 301 gives radius 150 and a
            // circle one pixel narrower than the bitmap.
            radius = (float) (bitmapWidth / 2);
            outputSize = bitmapWidth;
            sourceLeft = 0.0F;
            sourceRight = (float) bitmapWidth;
            targetSize = (float) bitmapWidth;
        } else {
            radius = (float) (bitmapHeight / 2);
            outputSize = bitmapHeight;
            sourceLeft = (float) ((bitmapWidth - bitmapHeight) / 2);
            targetSize = (float) bitmapHeight;
            sourceRight = (float) bitmapWidth - sourceLeft;
        }

        output = Bitmap.createBitmap(outputSize, outputSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect srcRect = new Rect((int) sourceLeft, (int) 0.0F, (int) sourceRight, (int) targetSize);
        Rect dstRect = new Rect((int) 0.0F, (int) 0.0F, (int) targetSize, (int) targetSize);
        new RectF(dstRect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        canvas.drawCircle(radius, radius, radius, paint);
        // SRC_IN keeps bitmap pixels only where the circle was drawn, so only the circle's
        // coverage matters, not its color.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return output;
    }

    public static BitmapDrawable createMaskedDrawable(Context context, Bitmap bitmap, Drawable mask) {
        try {
            Bitmap maskBitmap = null;
            if (mask != null) {
                if (mask instanceof BitmapDrawable) {
                    maskBitmap = ((BitmapDrawable) mask).getBitmap();
                } else {
                    maskBitmap = drawableToBitmap(mask);
                }
            }

            BitmapDrawable maskedDrawable = composeMaskedDrawable(context, bitmap, maskBitmap);
            return maskedDrawable;
        } catch (Exception e) {
            return null;
        }
    }

    public static void setStrokeWidthMinimal(TextView view) {
        applyTextStroke(view, 1);
    }

    public static int getDisplayHeight() {
        return displayHeight;
    }

    /**
     * Does nothing if the context or its resources are null. Landscape divides width by 800 and
     * height by 480; e.g. a portrait 1080x1920 screen gives widthRatio 2.25 and heightRatio 2.4.
     */
    public static void initMetrics(Context context) {
        if (context != null && context.getResources() != null) {
            Resources resources = context.getResources();
            initialized = true;
            DisplayMetrics metrics = resources.getDisplayMetrics();
            density = metrics.density;
            scaledDensity = metrics.scaledDensity;
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
            densityDpi = metrics.densityDpi;
            boolean isLandscape = screenWidth > screenHeight;
            int referenceHeight = isLandscape ? 480 : 800;
            widthRatio = (float) screenWidth / (isLandscape ? 800 : 480);
            heightRatio = (float) screenHeight / referenceHeight;

            try {
                ViewConfiguration config = ViewConfiguration.get(context);
                if (config != null) {
                    touchSlop = config.getScaledTouchSlop();
                }
            } catch (Error e) {
                // keep the default touch slop
            }

            readDisplaySize(context);
        }
    }

    /**
     * Truncates: 1.5 dp at density 2.625 gives 3.9375, then 3, where dpToPx gives 4.
     */
    public static int dpToPxTruncated(float dp) {
        return (int) (density * dp);
    }

    /**
     * Multiplies by resulted/original, e.g. 100 with 480 to 720 gives 150; an original of 0 makes
     * the factor infinite and a positive value casts to Integer.MAX_VALUE.
     */
    public static int scaleIntByRatio(float value, float original, float resulted) {
        return (int) (value * (resulted / original));
    }

    public static void setDesignSize(int width, int height) {
        designWidth = width;
        designHeight = height;
    }

    /**
     * Skips scaling when the ratio is 1 or 0 (a zero screen height); otherwise truncates, e.g. 50
     * at heightRatio 2.4 gives 120.
     */
    public static int scaleByHeightRatio(int value) {
        return heightRatio != 0.0F && heightRatio != 1.0F ? (int) ((float) value * heightRatio) : value;
    }

    public static int scaleByWidthRatio(int value) {
        return widthRatio != 0.0F && widthRatio != 1.0F ? (int) ((float) value * widthRatio) : value;
    }

    public static int getWidthDiff() {
        return widthDiff;
    }

    public static int getPhysicalHeight() {
        return physicalHeight;
    }

    /**
     * Rounds by adding 0.5 before truncating: 10 dp at density 2.625 gives 26.75, then 26.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    /**
     * Cubic ease-out: with start 0 and end 100, progress 0.5 gives 87.5 and progress 1 gives 100.
     * Progress is not clamped, so 2 gives 200.
     */
    public static float easeOutInterpolate(float start, float end, float progress) {
        float eased = 1.0f - progress;
        return start + (end - start) * (1.0f - eased * eased * eased);
    }
}
