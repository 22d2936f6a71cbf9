/*
 * Static helpers that turn bitmaps and drawables into new images, draw a bitmap into a rectangle
 * of a Canvas, and resolve a content or document Uri to a file path. The shaping methods (rounded
 * corners, round crop, center crop, rotate) return a new or derived bitmap, with null-source
 * guards in some of them. drawDrawable dispatches on the MODE_ constants to drawTile, drawStretch
 * or drawFit, and drawTile itself falls back to drawStretch. decodeBitmapWithOrientation chains
 * getExifOrientation, decodeSampledBitmap and rotateBitmap. getPathFromUri hands KitKat and later
 * to getPathFromDocumentUri, which matches the Uri's authority and scheme against decoded
 * constants and reads the path through getDataColumn.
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {
	/**
	 * Mode values that drawDrawable understands; any other value draws nothing for a bitmap
	 * drawable.
	 */
	public static final int MODE_TILE= 0;
	public static final int MODE_STRETCH= 1;
	public static final int MODE_FIT= 2;
	
	
	/**
	 * Returns a same-size ARGB_8888 copy of bkg masked to a rounded rectangle with corner radius
	 * outerRadius, or null when bkg is null.
	 */
	public static Bitmap toRoundedCorners(Bitmap bkg, float outerRadius){
		if(null== bkg)
			return null;
		Bitmap ret;
		Canvas canvas;
		Paint paint;
		Rect srcRect, desRect;
		RectF desRectF;
		
		ret= Bitmap.createBitmap(bkg.getWidth(), bkg.getHeight(), Bitmap.Config.ARGB_8888);
		canvas= new Canvas(ret);
		paint= new Paint();
		desRect= srcRect= new Rect(0, 0, bkg.getWidth(), bkg.getHeight());
		desRectF= new RectF(desRect);

		paint.setAntiAlias(true);
		// Starts from fully transparent pixels so the corners outside the mask stay clear.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		// The opaque rounded rectangle acts only as a mask; its alpha matters, not its grey color.
		canvas.drawRoundRect(desRectF, outerRadius, outerRadius, paint);

		// SRC_IN keeps the bitmap's pixels only where the mask already has alpha, which cuts the
		// corners off.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bkg, srcRect, desRect, paint);
		
		return ret;
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return true if the Uri is a document whose id is a numeric content id.
	 */
	public static boolean isNumericIdDocument(Uri uri) {
		// Compares the authority with a decoded constant; a Uri with no authority gives false
		// because equals(null) is false.
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
	}

	/**
	 * The result takes bkg's intrinsic size; ic is drawn over it at its own intrinsic size from
	 * the top-left corner, and any part past bkg's bounds falls outside the bitmap.
	 */
	public static Drawable mergeDrawables(Context context, Drawable bkg, Drawable ic) {
		Bitmap result;
		Canvas canvas;
		int height, width;

		height= bkg.getIntrinsicHeight();
		width= bkg.getIntrinsicWidth();
		result= Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvas= new Canvas(result);

		height= ic.getIntrinsicHeight();
		width= ic.getIntrinsicWidth();

		bkg.setBounds(0, 0, bkg.getIntrinsicWidth(), bkg.getIntrinsicHeight());
		bkg.draw(canvas);
		ic.setBounds(0, 0, ic.getIntrinsicWidth(), ic.getIntrinsicHeight());
		ic.draw(canvas);

		// The target density makes the merged drawable scale to the display's density like a
		// resource would.
		Drawable ret= new BitmapDrawable(result);
		((BitmapDrawable)ret).setTargetDensity(context.getResources().getDisplayMetrics());

		return ret;
	}

	/**
	 * Rounded Rectangle + Crop
	 * 
	 * @param src
	 * @param outerRadius
	 * @param desWidth
	 * @param desHeight
	 * @return
	 */
	public static Bitmap cropRoundBitmap(Bitmap src, float outerRadius, int desWidth, int desHeight) {
		if(null== src)
			return src;
		int ww, wh, wx, wy;
		float r;
		Bitmap ret;
		Canvas canvas;
		Paint paint;
		Rect srcRect, desRect;
		RectF desRectF;

		ww= src.getWidth();
		wh= src.getHeight();

		srcRect= new Rect(0, 0, ww, wh);

		// r is chosen so the scaled source covers the destination: first fit the height, and if
		// the width then falls short, fit the width instead.
		if(ww!= desWidth || wh!= desHeight){
			r= 1.0f* desHeight/ wh;
			if(ww* r< desWidth)
				r= 1.0f* desWidth/ ww;

			wx= 0;
			wy= 0;
			// Trims the source to its centered window that, scaled by r, matches the destination.
			// Example: 200x100 into 100x100 gives r 1.0, wx 50 and wy 0, so srcRect is (50, 0,
			// 150, 100).
			if(ww* r- desWidth> 0|| wh* r- desHeight> 0){
				if(ww- desWidth/ r> 0){
					wx= (int) (ww- desWidth/ r)/ 2;
				}

				if(wh- desHeight/ r> 0){
					wy= (int) (wh- desHeight/ r)/ 2;
				}
				// drawBitmap below scales srcRect into desRect, so this window decides what part
				// of the source is kept.
				srcRect.set(wx, wy, ww- wx, wh- wy);
			}
		}

		ret= Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.ARGB_8888);
		canvas= new Canvas(ret);
		paint= new Paint();
		desRect= new Rect(0, 0, ret.getWidth(), ret.getHeight());
		desRectF= new RectF(desRect);

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(desRectF, outerRadius, outerRadius, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(src, srcRect, desRect, paint);

		return ret;
	}

	public static Bitmap decodeSampledBitmap(String bkgFilePath, int w, int h){
		Bitmap ret= null;
		FileInputStream fips;
		File fd;
		BitmapFactory.Options boptions;
		int sample= 1;
		
		try {
			fd= new File(bkgFilePath);
			
			/**
			 * Find the correct scale value. It should be the power of 2.
			 */
			boptions= new BitmapFactory.Options();
			// The first pass reads only the image's outWidth and outHeight without allocating
			// pixels.
			boptions.inJustDecodeBounds = true;
			fips= new FileInputStream(fd);
			try {
				BitmapFactory.decodeStream(fips, null, boptions);
			} finally {
				fips.close();
			}
			
			// Doubles the sample size while halving once more still keeps both sides at least w
			// and h. Example: 4000x3000 with w 1000 and h 700 goes 1, 2, 4 and stops, decoding
			// about 1000x750.
			while(boptions.outWidth/ sample/ 2>= w&& boptions.outHeight/ sample/ 2>= h){
				sample*= 2;
			}
			
			// A fresh Options object so inJustDecodeBounds is off and the second pass decodes
			// pixels.
			boptions= new BitmapFactory.Options();
			boptions.inSampleSize= sample;
			// A new stream is opened because the first one was read and closed.
			fips= new FileInputStream(fd);
			try {
				ret= BitmapFactory.decodeStream(fips, null, boptions);
			} finally {
				fips.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return ret;
	}

		/**
	 * Image is center.
	 * 
	 * @param canvas
	 * @param bkg
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 * @param p
	 */
	public static void drawFit(Canvas canvas, Bitmap bkg, int left, int top, int right, int bottom, Paint p) {
		int width, height;
		int bwidth, bheight;

		bwidth = bkg.getWidth();
		bheight = bkg.getHeight();
		width = right - left;
		height= bottom- top;

		canvas.save();
		// A bitmap that fits inside the target is drawn at its natural size, centered.
		if (bwidth <= width && bheight <= height) {
			canvas.translate(left + (width - bwidth) / 2, top + (height - bheight) / 2);
		} else if (width* bheight> height* bwidth) {
			float scale = 1.0f * height / bheight;
			canvas.translate(left+ (width- (int)(bwidth* scale))/ 2, top+ (height- (int)(bheight* scale))/ 2); 
			
			canvas.scale(scale, scale);
		} else {
			float scale = 1.0f * width / bwidth;
			canvas.translate(left+ (width- (int)(bwidth* scale))/ 2, top+ (height- (int)(bheight* scale))/ 2); 
			canvas.scale(scale, scale);
		}

		// Drawn at the origin because the translate and scale above already place it.
		canvas.drawBitmap(bkg, 0, 0, p);
		canvas.restore();
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return true if the Uri is an external storage document.
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
	}

	/**
	 * Scales each axis on its own so the bitmap fills the rectangle exactly; aspect ratio is not
	 * kept, e.g. 100x50 into 200x200 scales 2 across and 4 down.
	 */
	public static void drawStretch(Canvas canvas, Bitmap bkg, int left, int top, int right, int bottom, Paint p) {
		float rx, ry;

		rx = 1.0f * (right - left) / bkg.getWidth();
		ry = 1.0f * (bottom - top) / bkg.getHeight();
		canvas.save();
		canvas.translate(left, top);
		canvas.scale(rx, ry);
		canvas.drawBitmap(bkg, 0, 0, p);
		canvas.restore();
	}

	public static Bitmap rotateBitmap(int degree, Bitmap src){
		Bitmap ret= null;
		Matrix m= new Matrix();
		m.postRotate(degree);
		// The matrix form of createBitmap sizes the result to the rotated bounds, so 90 degrees
		// turns 400x300 into 300x400; filter smooths the resampling.
		ret= Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
		return ret;
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static String getPathFromDocumentUri(Context context, Uri uri) {
		String path= null, id, split[], type, selection;
		String[] selectionArgs;
		Uri contentUri;
		final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		// Document Uris are resolved by provider authority; other Uris fall through to the scheme
		// checks below.
		if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				// The document id is split on a decoded separator; the first part picks the volume
				// type and split[1] is the path relative to external storage.
				split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
				type = split[0];

				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
					path = Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
				}
			}
			else if (isNumericIdDocument(uri)) {
				id = DocumentsContract.getDocumentId(uri);
				// The document id must be numeric, since Long.valueOf throws NumberFormatException
				// otherwise.
				final Uri contentUri2 = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

				path = getDataColumn(context, contentUri2, null, null);
			} else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				// For media documents the first part of the id picks the MediaStore table and the
				// second part becomes the selection argument.
				final String[] split2 = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
				final String type2 = split2[0];

				contentUri = null;
				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type2)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type2)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type2)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				selection = StringDecoder.decode(new byte[]{}, new byte[]{});
				selectionArgs = new String[] { split2[1] };

				path = getDataColumn(context, contentUri, selection, selectionArgs);
			}
		} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

			// For the first decoded scheme, Uris whose authority matches use their last path
			// segment directly; others are looked up through the content provider.
			if (isLastSegmentPathUri(uri))
				path = uri.getLastPathSegment();
			else
				path = getDataColumn(context, uri, null, null);

		} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
			// For the second decoded scheme the Uri's own path is returned.
			path = uri.getPath();
		}
		
		// Stays null when no branch matched.
		return path;
	}

	/**
	 * Maps bitmap pixels to point = scale * p + (x, y), since preScale runs before the translate.
	 * The 1.01 factor overshoots by one percent: bitmapW 100, x 10, desW 210 gives scale 2.02,
	 * spanning 10 to 212.
	 */
	public static void setScaleTranslate(Matrix m, int bitmapW, int bitmapH, int x, int y, int desW, int desH) {
		m.setTranslate(x, y);
		m.preScale((float) ((desW - x) * 1.01 / bitmapW), (float) ((desH - y) * 1.01 / bitmapH));
	}

	public static void drawDrawable(Canvas canvas, Drawable bkg, int mode, int left, int top, int right, int bottom, Paint p) {
		Bitmap b;

		// Only BitmapDrawable and NinePatchDrawable are drawn; other drawable types are silently
		// ignored.
		if(bkg instanceof BitmapDrawable){
			b = ((BitmapDrawable) bkg).getBitmap();
			// Null or recycled bitmaps are skipped, since drawing a recycled bitmap throws.
			if (b != null && !b.isRecycled()) {
				switch (mode) {
				case BitmapUtils.MODE_TILE:
					BitmapUtils.drawTile(canvas, b, left, top, right, bottom, p);
					break;

				case BitmapUtils.MODE_STRETCH:
					BitmapUtils.drawStretch(canvas, b, left, top, right, bottom, p);
					break;

				case BitmapUtils.MODE_FIT:
					BitmapUtils.drawFit(canvas, b, left, top, right, bottom, p);
					break;

				default:
					break;
				}
			}
		}else if(bkg instanceof NinePatchDrawable){
			// setBounds stays on the drawable after this call, so later draws of the same drawable
			// use this rectangle.
			bkg.setBounds(left, top, right, bottom);
			bkg.draw(canvas);
		}
	}

	/**
	 * Draws badge at its intrinsic size in the top-right corner of bkg, inset from the right and
	 * top edges by the value from ScreenUtils2.dpToPx(5.0F).
	 */
	public static Drawable overlayBadge(Context context, Drawable bkg, Drawable badge) {
		Bitmap result;
		Canvas canvas;
		int height, width;

		height = bkg.getIntrinsicHeight();
		width = bkg.getIntrinsicWidth();
		result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(result);

		height = badge.getIntrinsicHeight();
		width = badge.getIntrinsicWidth();

		bkg.setBounds(0, 0, bkg.getIntrinsicWidth(), bkg.getIntrinsicHeight());
		bkg.draw(canvas);
		// The translate is wrapped in save and restore so only the badge is offset.
		canvas.save();
		canvas.translate(bkg.getIntrinsicWidth() - width - ScreenUtils2.dpToPx(5.0F), ScreenUtils2.dpToPx(5.0F));
		badge.setBounds(0, 0, width, height);
		badge.draw(canvas);
		canvas.restore();

		Drawable ret = new BitmapDrawable(result);
		((BitmapDrawable) ret).setTargetDensity(context.getResources().getDisplayMetrics());

		return ret;
	}

		/**
		 * Scales src to cover desWidth x desHeight, then cuts the centered window. Example:
		 * 400x200 into 100x100 gives ratio 0.5, a 200x100 scaled bitmap and a crop starting at
		 * (50, 0).
		 */
		public static Bitmap centerCropBitmap(Bitmap src, int desWidth, int desHeight) {
		if (null == src) {
			return src;
		}
		Bitmap ret = null;
		Matrix m;
		float ratio = 1f;
		int x, y;

		int ww, wh;
		ww = src.getWidth();
		wh = src.getHeight();
		// The caller gets src itself, not a copy, when it already has the requested size.
		if (ww == desWidth && wh == desHeight)
			return src;
		m = new Matrix();

		ratio = 1.0f * desHeight / wh;
		if (ww * ratio < desWidth) {
			ratio = 1.0f * desWidth / ww;
		}

		m.postScale(ratio, ratio);
		x = 0;
		y = 0;
		if (ww * ratio - desWidth > 0 || wh * ratio - desHeight > 0) {
			if (ww * ratio - desWidth > 0) {
				x = (int) (ww * ratio - desWidth);
			}
			if (wh * ratio - desHeight > 0) {
				y = (int) (wh * ratio - desHeight);
			}
		}

		ret = Bitmap.createBitmap(src, 0, 0, ww, wh, m, true);
		// The crop is skipped when the scaled bitmap already matches the destination on both
		// sides.
		if (ww * ratio - desWidth > 0 || wh * ratio - desHeight > 0) {
			ret = Bitmap.createBitmap(ret, x / 2, y / 2, desWidth, desHeight);
		}

		return ret;
	}

	/**
	 * Reads one string column from the first row of the query; the cursor is closed in the finally
	 * block even when the query or column lookup throws.
	 */
	public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
		Cursor cursor = null;
		String column = StringDecoder.decode(new byte[]{}, new byte[]{});
		String[] projection = {};
		String ret= null;

		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				// getColumnIndexOrThrow throws IllegalArgumentException when the column is not in
				// the cursor.
				final int index = cursor.getColumnIndexOrThrow(column);
				ret= cursor.getString(index);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return ret;
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return true if the Uri is a media document.
	 */
	public static boolean isMediaDocument(Uri uri) {
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
	}

	/**
	 * @param uri
	 *            The Uri to check.
	 * @return true if the path of the Uri is its last path segment.
	 */
	public static boolean isLastSegmentPathUri(Uri uri) {
		// Same authority comparison as the other is-checks, against its own decoded constant.
		return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
	}

		public static void drawTile(Canvas canvas, Bitmap bkg, int left, int top, int right, int bottom, Paint p) {
		Rect r;
		BitmapShader bs;
		Shader s;

		// Tiles only when the bitmap fits inside the rectangle in both directions; a larger bitmap
		// is stretched instead.
		if (bkg.getWidth() <= (right - left) && bkg.getHeight() <= (bottom - top)) {
			r = new Rect(0, 0, right - left, bottom - top);

			bs = new BitmapShader(bkg, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			// The paint's current shader is saved and put back so the caller's Paint is unchanged
			// afterward.
			s = p.getShader();
			p.setShader(bs);

			canvas.save();
			// The shader repeats from the canvas origin, so translating first makes the tiles
			// start at the rectangle's top-left corner.
			canvas.translate(left, top);
			canvas.drawRect(r, p);
			p.setShader(s);
			canvas.restore();
		} else {
			BitmapUtils.drawStretch(canvas, bkg, left, top, right, bottom, p);
		}
	}


	/**
	 * The sample size uses needW and needH as given, before any rotation; any exception yields
	 * null.
	 */
	public static Bitmap decodeBitmapWithOrientation(String imgPath, int needW, int needH) {
		Bitmap bkg = null;
		int orientation= 0;
		
		try {
			orientation= getExifOrientation(imgPath);
			bkg= BitmapUtils.decodeSampledBitmap(imgPath, needW, needH);
			// Rotation is skipped at 0 degrees to avoid an extra bitmap copy.
			if(0!= orientation){
				bkg= BitmapUtils.rotateBitmap(orientation, bkg);
			}
		} catch (Exception e) {
			e.printStackTrace();
			bkg= null;
		}

		return bkg;
	}
	
	/**
	 * Maps the EXIF orientation tag to clockwise degrees; flipped or transposed values and
	 * unreadable files give 0.
	 */
	public static int getExifOrientation(String imgPath){
		int exif= 0;
		ExifInterface ei;
		
		try {
			ei= new ExifInterface(imgPath);
			
			switch(ei.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL)){
			case ExifInterface.ORIENTATION_NORMAL:
				exif= 0;
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				exif= 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				exif= 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				exif= 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + exif);
		
		return exif;
	}

	/**
	 * Get a file path from a Uri. On KitKat and later the document lookup is
	 * used, before that the path is queried from the content provider.
	 *
	 * @param context
	 *            The context.
	 * @param uri
	 *            The Uri to query.
	 **/
	public static String getPathFromUri(Context context, Uri uri) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return getPathFromDocumentUri(context, uri);
		}

		if (uri != null) {
			String substring = uri.toString();
			substring = substring.substring(10,
					substring.length());
			// Returns null when the Uri text, minus its first ten characters, starts with a
			// decoded prefix.
			if (substring.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				return null;
			}
		}

		String path = null;
		String[] projection = {};
		// Before KitKat the path is read from the first row of a plain provider query.
		Cursor cursor = context.getContentResolver().query(uri, projection,
				null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
			int columnIndex = cursor
					.getColumnIndex(projection[0]);
			path = cursor.getString(columnIndex);
			cursor.close();
		}
		return path;
	}
	
	/**
	 * Fills the rectangle while keeping aspect ratio; the overflowing part is clipped away. A null
	 * bitmap draws nothing.
	 */
	public static void drawCenterCrop(Canvas canvas, Bitmap bkg, int left, int top, int right, int bottom, Paint p){
		int bwidth, bheight, swidth, sheight;

		if(null== bkg){
			return;
		}

		bwidth = bkg.getWidth();
		bheight = bkg.getHeight();
		swidth= right- left;
		sheight= bottom- top;

		canvas.save();
		// The clip keeps the overflow from drawing outside the target rectangle.
		canvas.clipRect(left, top, right, bottom);
		// The target is relatively narrower than the bitmap, so the height sets the scale.
		// Example: bitmap 200x100 into 100x100 gives scale 1.0 and a shift of 50 left.
		if (swidth * bheight < sheight * bwidth) {
			float scale = 1.0f * sheight / bheight;
			canvas.translate(left+ (swidth- (int) (bwidth * scale)) / 2, top + (sheight - (int) (bheight * scale)) / 2);
			canvas.scale(scale, scale);
		} else {
			// Otherwise the width sets the scale and the extra height is centered and clipped.
			float scale = 1.0f * swidth / bwidth;
			canvas.translate(left+ (swidth- (int) (bwidth * scale)) / 2, top + (sheight - (int) (bheight * scale)) / 2);
			canvas.scale(scale, scale);
		}
		
		canvas.drawBitmap(bkg, 0, 0, p);
		canvas.restore();

	}
}
