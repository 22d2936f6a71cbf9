/*
 * Static helpers that turn content and document Uris into file paths, decode image files with
 * sampling and EXIF rotation, build derived bitmaps (scaled, center-cropped, rounded-corner, PNG
 * bytes), and draw bitmaps or drawables into a rectangle of a Canvas. Path lookup flows from
 * getPathFromUri into getRealPathFromUri, which classifies the Uri with the authority checks and
 * may query through getDataColumn. decodeRotatedBitmap chains getExifOrientation,
 * decodeSampledBitmap and rotateBitmap. drawDrawableWithMode dispatches on the MODE_ values to the
 * tiled, stretched or centered draw methods, and drawBitmapTiled falls back to
 * drawBitmapStretched. No mutable state is shared; each static method times itself and prints the
 * elapsed time only when it exceeds a fixed constant.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {
    /**
     * Tag for the Log.i messages written by scaleBitmapTo when it has no bitmap or scaling fails.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * These values are matched by the literal cases 0, 1 and 2 in drawDrawableWithMode, so
     * changing one here means changing that switch too.
     */
    public static final int MODE_TILE = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CENTER = 2;

    public ImageUtils() {
    }

    /**
     * Runs a content-resolver query on the Uri and returns the string in one named column of the
     * first row, or null when the query returns no cursor or no rows. If the column is absent,
     * getColumnIndexOrThrow throws IllegalArgumentException, which reaches the caller after the
     * finally block has closed the cursor. getRealPathFromUri calls this for download and media
     * documents and for plain Uris of its first scheme.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {};
        Cursor cursor = null;

        String result;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }

            int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = cursor.getString(columnIndex);
        } finally {
            // The finally block also runs for the early null return, so the cursor is closed and
            // the time is checked on every exit, including exceptions.
            if (cursor != null) {
                cursor.close();
            }

            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        return result;
    }

    @TargetApi(19)
    public static String getRealPathFromUri(Context context, Uri uri) {
        long startTime = System.currentTimeMillis();
        boolean isKitKat = Build.VERSION.SDK_INT >= 19;
        Uri contentUri = null;
        String path = null;

        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The document id is read as a type before the separator and a remainder after it;
                // split[1] is read only when the type matches, so the id must hold the separator
                // for that case.
                String type = split[0];
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    // The remainder is joined to the external storage directory with a decoded
                    // separator, so no query is made for this kind of document.
                    path = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException when the document id is not a plain
                // number; nothing here catches it, so it reaches the caller.
                Uri downloadsUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(docId));
                path = getDataColumn(context, downloadsUri, null, null);
            } else if (isMediaDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String type = split[0];
                // These three type checks use case-sensitive equals, unlike the external-storage
                // check above, which ignores case.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The id part after the separator becomes the single selection argument for the
                // query on the chosen media table.
                String[] selectionArgs = new String[]{split[1]};
                path = getDataColumn(context, contentUri, StringDecoder.decode(new byte[]{}, new byte[]{}), selectionArgs);
            }
        } else {
            // uri.getScheme() can be null; equalsIgnoreCase(null) returns false, so such a Uri
            // matches neither scheme and the method returns null.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                if (isGooglePhotosUri(uri)) {
                    // For Uris whose authority passes isGooglePhotosUri, the last path segment
                    // itself is returned as the path and no query is made.
                    path = uri.getLastPathSegment();
                } else {
                    path = getDataColumn(context, uri, null, null);
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            }
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return path;
    }

    /**
     * True only when the Uri authority equals the decoded expected value exactly; a Uri with no
     * authority gives false, since equals(null) is false.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        String expectedAuthority = StringDecoder.decode(new byte[]{}, new byte[]{});
        String authority = uri.getAuthority();
        boolean result = expectedAuthority.equals(authority);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Same exact authority comparison as isExternalStorageDocument, against its own decoded value;
     * it selects the media-table branch of getRealPathFromUri.
     */
    public static boolean isMediaDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        String expectedAuthority = StringDecoder.decode(new byte[]{}, new byte[]{});
        String authority = uri.getAuthority();
        boolean result = expectedAuthority.equals(authority);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Draws the whole bitmap scaled uniformly so it fits inside the rectangle, centered on the
     * axis that has room left, and clipped to the rectangle. A null bitmap draws nothing.
     */
    public static void drawBitmapFitInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            int widthSource = bitmap.getWidth();
            int heightSource = bitmap.getHeight();
            int widthDestination = right - left;
            int heightDestination = bottom - top;
            // save here and restore after the draw undo the clip, translate and scale, so the
            // caller's canvas state is unchanged.
            canvas.save();
            canvas.clipRect(left, top, right, bottom);
            float scale;
            int dy;
            int dx;
            // Compares aspect ratios by cross-multiplying instead of dividing. Source 50x100 into
            // 200x100: 200*100 > 50*100, so height limits, scale 1.0, scaled width 50, dx = left +
            // 75, dy = top. Source 100x50 into 200x200: 200*50 is not greater than 100*200, so
            // width limits.
            if (widthDestination * heightSource > widthSource * heightDestination) {
                scale = (float) heightDestination / (float) heightSource;
                int scaledWidth = (int) ((float) widthSource * scale);
                dx = left + (widthDestination - scaledWidth) / 2;
                dy = top + (heightDestination - (int) ((float) heightSource * scale)) / 2;
                canvas.translate((float) dx, (float) dy);
                canvas.scale(scale, scale);
            } else {
                // Width-limited case. Source 100x50 into 200x200: scale 2.0, scaled size 200x100,
                // dx = left + 0, dy = top + (200 - 100) / 2 = top + 50.
                scale = (float) widthDestination / (float) widthSource;
                dx = left + (widthDestination - (int) ((float) widthSource * scale)) / 2;
                dy = top + (heightDestination - (int) ((float) heightSource * scale)) / 2;
                canvas.translate((float) dx, (float) dy);
                canvas.scale(scale, scale);
            }

            // Drawing at 0,0 relies on the translate and scale above to place and size the bitmap.
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
            canvas.restore();
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Multiplies each side by the factor and truncates toward zero before delegating: 101x51 at
     * 0.5 gives 50x25. The bitmap must be non-null here, because getWidth is called before
     * scaleBitmapTo's null check.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleFactor) {
        long startTime = System.currentTimeMillis();
        int widthScaled = (int) ((float) bitmap.getWidth() * scaleFactor);
        int heightScaled = (int) ((float) bitmap.getHeight() * scaleFactor);
        Bitmap scaledBitmap = scaleBitmapTo(bitmap, widthScaled, heightScaled);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return scaledBitmap;
    }

    /**
     * Returns null for a null bitmap, the same bitmap object (not a copy) when the size already
     * matches, and otherwise a new filtered bitmap from createScaledBitmap. A non-positive target
     * size makes createScaledBitmap throw IllegalArgumentException; that and OutOfMemoryError are
     * logged and turn into a null result.
     */
    public static Bitmap scaleBitmapTo(Bitmap bitmap, int newWidth, int newHeight) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else if (newWidth == bitmap.getWidth() && newHeight == bitmap.getHeight()) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bitmap;
        } else {
            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            } catch (OutOfMemoryError e) {
                Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaledBitmap = null;
            } catch (Exception e) {
                Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                scaledBitmap = null;
            }

            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return scaledBitmap;
        }
    }

    /**
     * Encodes the bitmap as PNG into memory and returns the bytes, or null if encoding throws. A
     * null bitmap raises a NullPointerException in compress, which the catch turns into a null
     * result.
     */
    public static byte[] toPngBytes(Bitmap pBitmap) {
        long startTime = System.currentTimeMillis();
        byte[] pngBytes = null;
        ByteArrayOutputStream byteStream = null;

        try {
            byteStream = new ByteArrayOutputStream();
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteStream);
            pngBytes = byteStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (byteStream != null) {
                    byteStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        return pngBytes;
    }

    /**
     * Tiles the bitmap across the rectangle only when it fits inside it in both directions; a
     * larger bitmap is stretched to the rectangle instead.
     */
    public static void drawBitmapTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long startTime = System.currentTimeMillis();
        if (bitmap.getWidth() <= right - left && bitmap.getHeight() <= bottom - top) {
            Rect limit = new Rect(0, 0, right - left, bottom - top);
            // REPEAT tiling starts at the shader origin, so translating the canvas to left/top and
            // drawing limit at 0,0 starts the first tile at the rectangle's corner. A 40x40 bitmap
            // in a 100x60 rectangle shows 2.5 tiles across and 1.5 down, with the last tiles cut
            // off.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Shader oldShader = paint.getShader();
            paint.setShader(shader);
            canvas.save();
            canvas.translate((float) left, (float) top);
            canvas.drawRect(limit, paint);
            // The caller's previous shader is put back, so the Paint passed in comes back
            // unchanged.
            paint.setShader(oldShader);
            canvas.restore();
        } else {
            drawBitmapStretched(canvas, bitmap, left, top, right, bottom, paint);
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Bitmaps that fit are drawn at natural size and centered; larger ones are scaled down to fit
     * inside, keeping aspect ratio. Unlike drawBitmapFitInside there is no clip, and a null bitmap
     * throws.
     */
    public static void drawBitmapCenter(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long startTime = System.currentTimeMillis();
        int widthSource = bitmap.getWidth();
        int heightSource = bitmap.getHeight();
        int widthDestination = right - left;
        int heightDestination = bottom - top;
        canvas.save();
        int dx;
        int dy;
        float scale;
        if (widthSource <= widthDestination && heightSource <= heightDestination) {
            // Here dx and dy are offsets within the rectangle and are added to left/top in the
            // translate, while the other branches already include left/top. A 40x30 bitmap in a
            // 100x100 rectangle gives dx 30 and dy 35.
            dx = (widthDestination - widthSource) / 2;
            dy = (heightDestination - heightSource) / 2;
            canvas.translate((float) (left + dx), (float) (top + dy));
        } else if (widthDestination * heightSource > heightDestination * widthSource) {
            scale = (float) heightDestination / (float) heightSource;
            int scaledWidth = (int) ((float) widthSource * scale);
            dx = left + (widthDestination - scaledWidth) / 2;
            dy = top + (heightDestination - (int) ((float) heightSource * scale)) / 2;
            canvas.translate((float) dx, (float) dy);
            canvas.scale(scale, scale);
        } else {
            scale = (float) widthDestination / (float) widthSource;
            dx = left + (widthDestination - (int) ((float) widthSource * scale)) / 2;
            dy = top + (heightDestination - (int) ((float) heightSource * scale)) / 2;
            canvas.translate((float) dx, (float) dy);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        canvas.restore();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Renders the background at its intrinsic size into a new ARGB_8888 bitmap and draws the badge
     * over it at its own intrinsic size from the top-left corner. A drawable with no intrinsic
     * size reports -1, which makes createBitmap throw. setBounds changes the bounds of both
     * drawables passed in.
     */
    public static Drawable combineDrawables(Context context, Drawable background, Drawable badge) {
        long startTime = System.currentTimeMillis();
        int backHeight = background.getIntrinsicHeight();
        int backWidth = background.getIntrinsicWidth();
        Bitmap result = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        int bitmapHeight = badge.getIntrinsicHeight();
        int bitmapWidth = badge.getIntrinsicWidth();
        background.setBounds(0, 0, backWidth, backHeight);
        background.draw(mCanvas);
        badge.setBounds(0, 0, bitmapWidth, bitmapHeight);
        badge.draw(mCanvas);
        BitmapDrawable combineBackground = new BitmapDrawable(result);
        // Target density is set from the display metrics, so the returned drawable's intrinsic
        // size is computed for this display.
        combineBackground.setTargetDensity(context.getResources().getDisplayMetrics());
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return combineBackground;
    }

    /**
     * Reads the EXIF orientation first, then decodes a sampled bitmap and rotates it only for a
     * nonzero angle. Sampling compares the requested size with the stored, unrotated dimensions. A
     * failed decode gives a null bitmap, and rotating it throws; the catch turns that and any
     * other exception into a null result.
     */
    public static Bitmap decodeRotatedBitmap(String imagePath, int reqWidth, int reqHeight) {
        long startTime = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            int orientation = getExifOrientation(imagePath);
            bitmap = decodeSampledBitmap(imagePath, reqWidth, reqHeight);
            if (orientation != 0) {
                bitmap = rotateBitmap(orientation, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bitmap;
    }

    /**
     * Same rendering as combineDrawables, but the badge is moved to the top-right corner, inset by
     * 5 dp converted with DensityUtils2. Its x offset is backWidth - badgeWidth - margin; a 100 px
     * background with a 24 px badge gives x = 76 - margin.
     */
    public static Drawable overlayDrawableTopRight(Context context, Drawable background, Drawable badge) {
        long startTime = System.currentTimeMillis();
        int backHeight = background.getIntrinsicHeight();
        int backWidth = background.getIntrinsicWidth();
        Bitmap result = Bitmap.createBitmap(backWidth, backHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(result);
        int badgeHeight = badge.getIntrinsicHeight();
        int badgeWidth = badge.getIntrinsicWidth();
        background.setBounds(0, 0, backWidth, backHeight);
        background.draw(mCanvas);
        // save and restore wrap only the badge, so its translate does not affect anything drawn
        // after it.
        mCanvas.save();
        // Places the badge in the top-right corner with a small margin
        mCanvas.translate(backWidth - badgeWidth - DensityUtils2.dpToPx(5.0F), DensityUtils2.dpToPx(5.0F));
        badge.setBounds(0, 0, badgeWidth, badgeHeight);
        badge.draw(mCanvas);
        mCanvas.restore();
        BitmapDrawable combineBackground = new BitmapDrawable(result);
        combineBackground.setTargetDensity(context.getResources().getDisplayMetrics());
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return combineBackground;
    }

    /**
     * Scales the bitmap uniformly so it covers the requested size, then crops the centered
     * reqWidth x reqHeight part. A null bitmap, or one already at the requested size, is returned
     * as the same object.
     */
    public static Bitmap centerCropBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bitmap;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == reqWidth && height == reqHeight) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bitmap;
        }

        Matrix matrix = new Matrix();
        // Starts from the height ratio and switches to the width ratio when that would leave the
        // width short, so the larger of the two ratios wins. For 400x200 to 100x100, scale 0.5
        // gives width 200, which is not short, so 0.5 is kept.
        float scale = (float) reqHeight / (float) height;
        if ((float) width * scale < (float) reqWidth) {
            scale = (float) reqWidth / (float) width;
        }
        matrix.postScale(scale, scale);
        float excessWidth = (float) width * scale - (float) reqWidth;
        float excessHeight = (float) height * scale - (float) reqHeight;
        // When scaling leaves no excess on either side, as with 200x200 to 100x100, the scaled
        // bitmap already has the requested size and is returned without a crop.
        if (!(excessWidth > 0.0F) && !(excessHeight > 0.0F)) {
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return scaledBitmap;
        }

        // Scales to cover the requested size, then cuts out the centered part
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // The cast applies before halving, so the excess is truncated first: an excess of 101.6
        // gives 101 / 2 = 50. For 400x200 to 100x100, the excess is 100 by 0, so the crop starts
        // at 50,0.
        int dx = excessWidth > 0.0F ? (int) excessWidth / 2 : 0;
        int dy = excessHeight > 0.0F ? (int) excessHeight / 2 : 0;
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, dx, dy, reqWidth, reqHeight);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return croppedBitmap;
    }

    /**
     * Produces a reqWidth x reqHeight bitmap with rounded corners, showing the bitmap's center
     * part scaled to cover it. The crop is chosen as a source rectangle in the original's
     * coordinates, so no intermediate scaled bitmap is made. A null bitmap is returned as is.
     */
    public static Bitmap getRoundedCroppedBitmap(Bitmap bitmap, float radiusPixels, int reqWidth, int reqHeight) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bitmap;
        } else {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect srcRect = new Rect(0, 0, width, height);
            if (width != reqWidth || height != reqHeight) {
                // Same cover scale as centerCropBitmap: the larger of the height and width ratios.
                float scalex = (float) reqHeight / (float) height;
                if ((float) width * scalex < (float) reqWidth) {
                    scalex = (float) reqWidth / (float) width;
                }

                if ((float) width * scalex - (float) reqWidth > 0.0F || (float) height * scalex - (float) reqHeight > 0.0F) {
                    int dx = 0;
                    int dy = 0;
                    // Source-space crop size is the requested size divided by the scale. For
                    // 400x200 to 100x100, scale 0.5 gives 400 - 200 = 200, so dx 100, dy 0, and
                    // srcRect (100,0,300,200) is the central 200x200 square.
                    if ((float) width - (float) reqWidth / scalex > 0.0F) {
                        dx = (int) ((float) width - (float) reqWidth / scalex) / 2;
                    }

                    if ((float) height - (float) reqHeight / scalex > 0.0F) {
                        dy = (int) ((float) height - (float) reqHeight / scalex) / 2;
                    }

                    // Insetting both sides by dx and dy keeps the crop centered; if the size
                    // already matches or nothing is in excess, srcRect stays the whole bitmap.
                    srcRect.set(dx, dy, width - dx, height - dy);
                }
            }

            Bitmap output = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            // The rounded rectangle is drawn first as a mask; with SRC_IN the bitmap then shows
            // only where the mask has coverage, so the corners stay transparent. Only the mask's
            // alpha matters, because its color is replaced by the bitmap's pixels.
            canvas.drawRoundRect(rectF, radiusPixels, radiusPixels, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            // drawBitmap scales srcRect into the full output rectangle, which applies the cover
            // scale.
            canvas.drawBitmap(bitmap, srcRect, rect, paint);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return output;
        }
    }

    /**
     * Scales each axis on its own so the bitmap fills the rectangle exactly, without keeping
     * aspect ratio. A 50x20 bitmap in a 100x100 rectangle uses factors 2.0 and 5.0.
     */
    public static void drawBitmapStretched(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        long startTime = System.currentTimeMillis();
        float xFactor = (float) (right - left) / (float) bitmap.getWidth();
        float yFactor = (float) (bottom - top) / (float) bitmap.getHeight();
        canvas.save();
        canvas.translate((float) left, (float) top);
        canvas.scale(xFactor, yFactor);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        canvas.restore();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Exact authority comparison like the other checks; getRealPathFromUri uses it to return the
     * last path segment instead of querying.
     */
    public static boolean isGooglePhotosUri(Uri uri) {
        long startTime = System.currentTimeMillis();
        String expectedAuthority = StringDecoder.decode(new byte[]{}, new byte[]{});
        String authority = uri.getAuthority();
        boolean result = expectedAuthority.equals(authority);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Exact authority comparison; a match sends getRealPathFromUri to the numeric download-id
     * branch.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        long startTime = System.currentTimeMillis();
        String expectedAuthority = StringDecoder.decode(new byte[]{}, new byte[]{});
        String authority = uri.getAuthority();
        boolean result = expectedAuthority.equals(authority);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * On API 19+ this only delegates to getRealPathFromUri. On older versions it drops the first
     * ten characters of the Uri string and returns null when the rest starts with a decoded
     * prefix; otherwise it queries the Uri and reads the first row.
     */
    public static String getPathFromUri(Context context, Uri contentUri) {
        long startTime = System.currentTimeMillis();
        String path;
        if (Build.VERSION.SDK_INT >= 19) {
            path = getRealPathFromUri(context, contentUri);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return path;
        } else {
            path = null;
            if (contentUri != null) {
                String uriStr = contentUri.toString();
                String newStr = uriStr.substring(10, uriStr.length());
                if (newStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    long endTime = System.currentTimeMillis();
                    long elapsedTime = endTime - startTime;
                    if (elapsedTime > 1712042881377L) {
                        System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return null;
                }
            }

            String[] proj = {};
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                path = cursor.getString(column_index);
                cursor.close();
            }

            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return path;
        }
    }

    /**
     * Decodes in two passes. The first decodes bounds only, to read the stored width and height
     * without allocating pixels. The second decodes with the largest power-of-two sample size that
     * keeps both sides at least at the requested size. Any IOException, including a missing file,
     * gives null; each stream is opened separately and closed by try-with-resources.
     */
    public static Bitmap decodeSampledBitmap(String imagePath, int newWidth, int newHeight) {
        long startTime = System.currentTimeMillis();
        Bitmap bitmap;
        try {
            File bFile = new File(imagePath);
            BitmapFactory.Options bOptions = new BitmapFactory.Options();
            int inSampleSize = 1;
            bOptions.inJustDecodeBounds = true;
            try (FileInputStream boundsStream = new FileInputStream(bFile)) {
                BitmapFactory.decodeStream(boundsStream, null, bOptions);
            }
            // Doubles the sample size while the halved image still covers the requested size
            while (bOptions.outWidth / inSampleSize / 2 >= newWidth && bOptions.outHeight / inSampleSize / 2 >= newHeight) {
                // For a 4000x3000 image and a 1000x700 request: 2000 and 1500 pass, so 2; 1000 and
                // 750 pass, so 4; 500 fails, so sampling stops at 4 and decodes about 1000x750.
                inSampleSize *= 2;
            }

            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = inSampleSize;
            try (FileInputStream sampleStream = new FileInputStream(bFile)) {
                bitmap = BitmapFactory.decodeStream(sampleStream, null, sampleOptions);
            }
        } catch (IOException e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bitmap;
    }

    /**
     * Draws a BitmapDrawable with the chosen mode and a NinePatchDrawable stretched to its bounds,
     * ignoring the mode for nine-patches. Any other drawable type, a null or recycled bitmap, or a
     * mode outside 0 to 2 draws nothing. The finally block runs even on the early return.
     */
    public static void drawDrawableWithMode(Canvas c, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {
        long startTime = System.currentTimeMillis();
        try {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }

                switch (mode) {
                    case 0:
                        drawBitmapTiled(c, bitmap, left, top, right, bottom, paint);
                        break;
                    case 1:
                        drawBitmapStretched(c, bitmap, left, top, right, bottom, paint);
                        break;
                    case 2:
                        drawBitmapCenter(c, bitmap, left, top, right, bottom, paint);
                }
            } else if (drawable instanceof NinePatchDrawable) {
                // setBounds changes the caller's drawable bounds, which stay set after this call.
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

    }

    /**
     * Rotates around the origin; createBitmap with a matrix sizes the result to the rotated
     * bounds, so 90 or 270 degrees turns 400x300 into 300x400. The result is a new bitmap and the
     * input is not recycled.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        long startTime = System.currentTimeMillis();
        Matrix m = new Matrix();
        m.postRotate((float) orientation);
        Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return rotateBitmap;
    }

    public static void fitMatrix(Matrix matrix, int bitmapWidth, int bitmapHeight, int panelLeft, int panelTop, int panelRight, int panelBottom) {
        long startTime = System.currentTimeMillis();
        // setTranslate resets any earlier transform, and preScale applies the scale in bitmap
        // space before the translate, so the bitmap's origin lands at the panel's top-left.
        matrix.setTranslate((float) panelLeft, (float) panelTop);
        int panelWidth = panelRight - panelLeft;
        int panelHeight = panelBottom - panelTop;
        // Despite its name, vResizeFactor scales x, and hResizeFactor scales y. Each axis is
        // stretched on its own to 101% of the panel: a 200x100 bitmap in a 400x400 panel gives
        // 2.02 and 4.04. The double literal keeps the division out of integer arithmetic.
        double vResizeFactor = panelWidth * 1.01D / bitmapWidth;
        double hResizeFactor = panelHeight * 1.01D / bitmapHeight;
        matrix.preScale((float) vResizeFactor, (float) hResizeFactor);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Same-size copy with rounded corners, masked like getRoundedCroppedBitmap. The same rect is
     * both source and destination, so nothing is scaled. A null bitmap gives null.
     */
    public static Bitmap getRoundedBitmap(Bitmap bitmap, float radiusPixels) {
        long startTime = System.currentTimeMillis();
        if (bitmap == null) {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        } else {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF rectF = new RectF(rect);
            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(-12434878);
            canvas.drawRoundRect(rectF, radiusPixels, radiusPixels, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1712042881377L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return output;
        }
    }

    public static int getExifOrientation(String filepath) {
        long startTime = System.currentTimeMillis();
        int degree = 0;

        try {
            ExifInterface exif = new ExifInterface(filepath);
            // The default 1 is used when the attribute is absent, and it maps to 0 degrees.
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // Only values 3, 6 and 8 give a rotation: 180, 90 and 270. The mirrored EXIF values 2,
            // 4, 5 and 7, and any unknown value, give 0, so the image's flip is ignored.
            switch (orientation) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 7:
                default:
                    break;
                case 3:
                    degree = 180;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 8:
                    degree = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1712042881377L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return degree;
    }
}
