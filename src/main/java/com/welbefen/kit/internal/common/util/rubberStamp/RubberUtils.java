/*
 * Stamps watermarks onto a bitmap from a JSON array of entries, each giving text or a logo image
 * plus colour, size, rotation and grid position. Each makeRubberStamp overload reads one entry at
 * a time and fills defaults for missing keys. It turns row and column into a position index
 * through getLogoPosition, decodes any logo, and calls generateRubberStamp, which builds a
 * RubberStampConfig and hands it to a fresh RubberStamp. Entries are stamped onto the previous
 * output, so they layer in array order. The second overload can also take logos from local
 * resource ids, which it resolves through the mv map.
 */
package com.welbefen.kit.internal.common.util.rubberStamp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.Base64;

import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.ImageUtil;
import com.welbefen.kit.internal.common.util.MXBase64Util;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.plugin.web.common.MXFile;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RubberUtils {

	/**
	 * Holds the RubberStamp made by the latest generateRubberStamp call; it is replaced on every
	 * call.
	 */
	private RubberStamp mRubberStamp;

	public RubberUtils() {
		super();
	}

	/**
	 * Stamps either the logo or the text onto baseBitmap, never both. When isLogoBitmapValid is
	 * true, content, font and outline arguments are ignored. postionIndex goes through
	 * convertToRubberStampPosition, so values outside 0 to 10 fall back to the centre.
	 */
	public Bitmap generateRubberStamp(Context context, Bitmap baseBitmap, String content, int fontColor, int fontSize, int rotate,
                                      int outlineColor, int postionIndex,
                                      Bitmap logoBitmap, boolean isLogoBitmapValid) {

		mRubberStamp = new RubberStamp(context);

		RubberStampPosition rubberStampPosition = convertToRubberStampPosition(postionIndex);

		RubberStampConfig config;

		RubberStampConfig.RubberStampConfigBuilder rubberStampConfigBuilder = new RubberStampConfig.RubberStampConfigBuilder();

		// Base image, rotation and position are common to both branches; the branch below adds the
		// stamp content on top of this builder.
		RubberStampConfig.RubberStampConfigBuilder rubberStampConfigBuilderWithCommon = rubberStampConfigBuilder.base(baseBitmap).rotation(rotate).rubberStampPosition(rubberStampPosition);

		if(isLogoBitmapValid){
			config = rubberStampConfigBuilderWithCommon.rubberStamp(logoBitmap).build();
		}else{
			getShader(outlineColor);
			// Text branch: the outline colour reaches the stamp only through textShadow, the
			// margin is fixed at 20 by 20, and the content gets a run of trailing spaces appended.
			config = rubberStampConfigBuilderWithCommon
					.rubberStamp(content+"              ")
					.textColor(fontColor).margin(20, 20).textShadow(1, 0, 0, outlineColor).textSize(fontSize).build();
		}

		Bitmap bitmap = getBitmap(mRubberStamp, config);

		return bitmap;

	}

	/**
	 * Builds a vertical gradient from outlineColor to black over 0 to 100 pixels, mirrored beyond
	 * that range, then rotates its local matrix by 90 degrees.
	 */
	public Shader getShader(int outlineColor){
		int[] colors = new int[]{outlineColor, Color.BLACK};

		Shader shader = new LinearGradient(
				0,
				0,
				0,
				100,
				colors,
				null,
				Shader.TileMode.MIRROR);

		Matrix matrix = new Matrix();

		matrix.setRotate(90);

		shader.setLocalMatrix(matrix);

		return shader;


	}

	/**
	 * Maps 0 to 10 in reading order: 0 to 2 is the top row left to right, 3 to 5 the middle row, 6
	 * to 8 the bottom row, 9 custom and 10 tile. Any other value, such as -1 or 11, gives CENTER.
	 */
	private RubberStampPosition convertToRubberStampPosition(int postionIndex) {
		RubberStampPosition rubberStampPosition;
		switch (postionIndex){
			case 0:
				rubberStampPosition = RubberStampPosition.TOP_LEFT;

				break;
			case 1:
				rubberStampPosition = RubberStampPosition.TOP_CENTER;

				break;
			case 2:
				rubberStampPosition = RubberStampPosition.TOP_RIGHT;

				break;
			case 3:
				rubberStampPosition = RubberStampPosition.CENTER_LEFT;

				break;
			case 4:
				rubberStampPosition = RubberStampPosition.CENTER;

				break;
			case 5:
				rubberStampPosition = RubberStampPosition.CENTER_RIGHT;

				break;
			case 6:
				rubberStampPosition = RubberStampPosition.BOTTOM_LEFT;
				break;
			case 7:
				rubberStampPosition = RubberStampPosition.BOTTOM_CENTER;
				break;
			case 8:
				rubberStampPosition = RubberStampPosition.BOTTOM_RIGHT;
				break;
			case 9:
				rubberStampPosition = RubberStampPosition.CUSTOM;
				break;
			case 10:
				rubberStampPosition = RubberStampPosition.TILE;
				break;
			default:
				rubberStampPosition = RubberStampPosition.CENTER;
				break;
		}

		return rubberStampPosition;
	}

	/**
	 * Uses the RubberStamp passed in, not the field, and returns whatever addStamp produces.
	 */
	public Bitmap getBitmap(RubberStamp mRubberStamp, RubberStampConfig config) {
		return mRubberStamp.addStamp(config);
	}

	/**
	 * Takes logos only from base64 data. Width and height are multiplied by 3 and then converted
	 * from dp to pixels, and font size is multiplied by 10. A null or empty cwm returns
	 * sourceBitmap unchanged. A bad colour string or bad base64 throws IllegalArgumentException,
	 * which ends processing just as a JSON error does.
	 */
	public Bitmap makeRubberStamp(Context context, JSONArray cwm, Bitmap sourceBitmap, File tempAesCameraFile) {
		if(cwm == null || (cwm != null && cwm.length() < 1)){
			return sourceBitmap;
		}else{
			Bitmap outBitmap = null;
			// a JSON error stops processing and returns what has been stamped so far
			try{
				// the logo bitmap is kept across entries
				Bitmap logoBitmap = null;
				for(int i=0; i<cwm.length(); i++){
					JSONObject obj = cwm.getJSONObject(i);

					MXLog.log("web", "watermark obj is: "+obj.toString());

					String c_for_blee_content = null;
					// Per-entry defaults are black text and outline, size 30, no rotation, the
					// top-left cell (row 1, col 1) and a zero logo size.
					int c_for_blee_fontColor = Color.parseColor("#000000");
					int c_for_blee_fontSize = 30;
					int c_for_blee_color = Color.parseColor("#000000");
					int c_for_blee_rotate = 0;
					int c_for_blee_row = 1;
					int c_for_blee_col = 1;
					int c_for_blee_width = 0;
					int c_for_blee_height = 0;
					String c_for_blee_logo = null;
					boolean c_for_blee_tile = false;

					if(obj.has("content")){
						c_for_blee_content = obj.getString("content");
					}

					MXLog.log("web", "text: "+c_for_blee_content);

					if(obj.has("fontColor")){
						c_for_blee_fontColor = Color.parseColor(obj.getString("fontColor"));

						MXLog.log("web", "textColor: "+obj.getString("fontColor"));
					}

					MXLog.log("web", "textColor: "+c_for_blee_fontColor);

					if(obj.has("fontSize")){
						// Example: fontSize 3 becomes 30, the same as the default.
						c_for_blee_fontSize = obj.getInt("fontSize")*10;
					}

					MXLog.log("web", "fontSize: "+c_for_blee_fontSize);

					if(obj.has("borderColor")){
						c_for_blee_color = Color.parseColor(obj.getString("borderColor"));
					}

					MXLog.log("web", "borderColor: "+c_for_blee_color);

					if(obj.has("row")){
						c_for_blee_row = obj.getInt("row");
					}

					MXLog.log("web", "rowValue: "+c_for_blee_row);

					if(obj.has("col")){
						c_for_blee_col = obj.getInt("col");
					}

					MXLog.log("web", "colValue: "+c_for_blee_col);

					if(obj.has("width")){
						// Example: width 50 becomes 150, which dip2px then turns into pixels for
						// the screen density.
						c_for_blee_width = obj.getInt("width")*3;
					}

					MXLog.log("web", "width: "+c_for_blee_width);

					if(obj.has("height")){
						c_for_blee_height = obj.getInt("height")*3;
					}

					MXLog.log("web", "height: "+c_for_blee_height);

					if(obj.has("rotate")){
						c_for_blee_rotate = obj.getInt("rotate");
					}

					MXLog.log("web", "rotate: "+c_for_blee_rotate);

					if(obj.has("base64")){
						c_for_blee_logo = obj.getString("base64");
						// Strips a data-URI prefix such as "data:image/png;base64," so only the
						// payload reaches Base64.decode; the lazy match ends at the first
						// "base64,".
						String pattern = "data[\\s\\S]*?base64,";
						Pattern pat = Pattern.compile(pattern);
						Matcher mat = pat.matcher(c_for_blee_logo);
						c_for_blee_logo = mat.replaceAll("");
					}

					MXLog.log("web", "watermark obj is: "+obj.toString());

					if(obj.has("tile")){
						c_for_blee_tile = obj.getBoolean("tile");
					}

					// A true tile flag overrides row and col and selects index 10, the tiled
					// position.
					int postionIndex =  c_for_blee_tile ? 10 : getLogoPosition(c_for_blee_row, c_for_blee_col);

					boolean isLogoBitmapValid = false;

					// The literal text "null" is treated as no logo, as is a missing key.
					if(c_for_blee_logo != null && !"null".equals(c_for_blee_logo)){

						isLogoBitmapValid = true;

						byte[] logoBmp = Base64.decode(c_for_blee_logo, Base64.DEFAULT);

						Bitmap tempLogoBitmap = BitmapFactory.decodeByteArray(logoBmp, 0, logoBmp.length);

						logoBitmap = ImageUtil.zoomImage(tempLogoBitmap,
								WindowUtils.dip2px(context, c_for_blee_width), WindowUtils.dip2px(context, c_for_blee_height));

					}

					// The first entry draws on sourceBitmap; each later entry draws on the
					// previous result.
					if(outBitmap == null){
						outBitmap = generateRubberStamp(context, sourceBitmap, c_for_blee_content, c_for_blee_fontColor, c_for_blee_fontSize, c_for_blee_rotate, c_for_blee_color, postionIndex,
								logoBitmap, isLogoBitmapValid);
					}else{
						outBitmap = generateRubberStamp(context, outBitmap, c_for_blee_content, c_for_blee_fontColor, c_for_blee_fontSize, c_for_blee_rotate, c_for_blee_color, postionIndex,
								logoBitmap, isLogoBitmapValid);
					}


				}
			}catch (JSONException | IllegalArgumentException e){
				e.printStackTrace();
			}

			// If the first entry fails before it is stamped, outBitmap is still null and the
			// caller gets the original image.
			return outBitmap == null ? sourceBitmap : outBitmap;
		}
	}

	/**
	 * Differs from the first overload: font size is multiplied by 8, and width and height are
	 * multiplied by 8 as raw pixel sizes with no dp conversion. Only JSONException is caught, so a
	 * bad colour string propagates to the caller. A non-empty localRes takes precedence over
	 * base64.
	 */
	public Bitmap makeRubberStamp(Context context, JSONArray cwm, Bitmap sourceBitmap, HashMap<String, String> mv, File tempAesCameraFile) {

		if(cwm == null || (cwm != null && cwm.length() < 1)){
			return sourceBitmap;
		}else{
			Bitmap outBitmap = null;
			// a JSON error stops processing and returns what has been stamped so far
			try{
				// the logo bitmap is kept across entries
				Bitmap logoBitmap = null;
				for(int i=0; i<cwm.length(); i++){
					JSONObject obj = cwm.getJSONObject(i);

					MXLog.log("web", "watermark obj is: "+obj.toString());

					String c_for_blee_content = null;
					int c_for_blee_fontColor = Color.parseColor("#000000");
					int c_for_blee_fontSize = 30;
					int c_for_blee_color = Color.parseColor("#000000");
					int c_for_blee_rotate = 0;
					int c_for_blee_row = 1;
					int c_for_blee_col = 1;
					int c_for_blee_width = 0;
					int c_for_blee_height = 0;
					String c_for_blee_logo = null;
					// Names a local resource url, resolved to a file path further down.
					String c_for_blee_localRes = null;
					boolean c_for_blee_tile = false;

					if(obj.has("content")){
						c_for_blee_content = obj.getString("content");
					}

					MXLog.log("web", "text: "+c_for_blee_content);

					if(obj.has("fontColor")){
						c_for_blee_fontColor = Color.parseColor(obj.getString("fontColor"));

						MXLog.log("web", "textColor: "+obj.getString("fontColor"));
					}

					MXLog.log("web", "textColor: "+c_for_blee_fontColor);

					if(obj.has("fontSize")){
						// Example: fontSize 4 gives 32.
						c_for_blee_fontSize = obj.getInt("fontSize")*8;
					}

					MXLog.log("web", "fontSize: "+c_for_blee_fontSize);

					if(obj.has("borderColor")){
						c_for_blee_color = Color.parseColor(obj.getString("borderColor"));
					}

					MXLog.log("web", "borderColor: "+c_for_blee_color);

					if(obj.has("row")){
						c_for_blee_row = obj.getInt("row");
					}

					MXLog.log("web", "rowValue: "+c_for_blee_row);

					if(obj.has("col")){
						c_for_blee_col = obj.getInt("col");
					}

					MXLog.log("web", "colValue: "+c_for_blee_col);

					if(obj.has("width")){
						c_for_blee_width = obj.getInt("width");
					}

					MXLog.log("web", "width: "+c_for_blee_width);

					if(obj.has("height")){
						c_for_blee_height = obj.getInt("height");
					}

					MXLog.log("web", "height: "+c_for_blee_height);

					if(obj.has("rotate")){
						c_for_blee_rotate = obj.getInt("rotate");
					}

					MXLog.log("web", "rotate: "+c_for_blee_rotate);

					if(obj.has("base64")){
						c_for_blee_logo = obj.getString("base64");
						String pattern = "data[\\s\\S]*?base64,";
						Pattern pat = Pattern.compile(pattern);
						Matcher mat = pat.matcher(c_for_blee_logo);
						c_for_blee_logo = mat.replaceAll("");
					}

					if(obj.has("localRes")){
						c_for_blee_localRes = obj.getString("localRes");
					}

					MXLog.log("web", "localRes: "+c_for_blee_localRes);

					MXLog.log("web", "watermark obj is: "+obj.toString());

					if(obj.has("tile")){
						c_for_blee_tile = obj.getBoolean("tile");
					}

					int postionIndex =  c_for_blee_tile ? 10 : getLogoPosition(c_for_blee_row, c_for_blee_col);

					boolean isLogoBitmapValid = false;

					// shrink the logo on landscape source images
					if(sourceBitmap != null && sourceBitmap.getWidth() > sourceBitmap.getHeight()){

						// Example: width 50 on a 1920 by 1080 source becomes 30, so the logo is
						// later scaled to 240 pixels wide.
						c_for_blee_width = (int)(c_for_blee_width*0.6f);

						c_for_blee_height = (int)(c_for_blee_height*0.6f);

					}

					if(!TextUtils.isEmpty(c_for_blee_localRes)){

						isLogoBitmapValid = true;

						// Resolves the resource id to a file path, either from mv or by decoding
						// the id itself.
						String path = getLocalUrlByLocalId(MXFile.trimPublicLocalResUrl(c_for_blee_localRes), mv);

						File imgFile = null;

						// camera cache files are encrypted and must be decrypted to the temp file first
						if(path.startsWith(MXKit.getInstance().getKitConfiguration().getCacheRoot()+ File.separator +"CameraCache")){
							FileUtils.writeToLocalFile(tempAesCameraFile, FileUtils.cameraFileAesDecrypt(path));
							imgFile = tempAesCameraFile;
						}else{
							imgFile = new File(path);
						}

						// If the file does not exist, this entry falls back to the text branch;
						// logoBitmap may still hold an earlier entry's image, but it goes unused
						// because isLogoBitmapValid is false.
						if(imgFile != null && imgFile.exists()) {

							byte[] logoBmp = org.apache.cordova.file.FileUtils.File2Bytes(imgFile);

							Bitmap tempLogoBitmap = BitmapFactory.decodeByteArray(logoBmp, 0, logoBmp.length);

							// Example: width 30 and height 20 give a 240 by 160 logo.
							logoBitmap = ImageUtil.zoomImage(tempLogoBitmap,
									c_for_blee_width*8, c_for_blee_height*8);

						}else{
							isLogoBitmapValid = false;
						}

					}else if (c_for_blee_logo != null && !"null".equals(c_for_blee_logo)){

						isLogoBitmapValid = true;

						byte[] logoBmp = Base64.decode(c_for_blee_logo, Base64.DEFAULT);

						Bitmap tempLogoBitmap = BitmapFactory.decodeByteArray(logoBmp, 0, logoBmp.length);

						// Same scaling as the local-file branch; only the image source differs.
						logoBitmap = ImageUtil.zoomImage(tempLogoBitmap,
								c_for_blee_width*8, c_for_blee_height*8);

					}

					if(outBitmap == null){
						outBitmap = generateRubberStamp(context, sourceBitmap, c_for_blee_content, c_for_blee_fontColor, c_for_blee_fontSize, c_for_blee_rotate, c_for_blee_color, postionIndex,
								logoBitmap, isLogoBitmapValid);
					}else{
						outBitmap = generateRubberStamp(context, outBitmap, c_for_blee_content, c_for_blee_fontColor, c_for_blee_fontSize, c_for_blee_rotate, c_for_blee_color, postionIndex,
								logoBitmap, isLogoBitmapValid);
					}


				}
			}catch (JSONException e){
				e.printStackTrace();
			}

			return outBitmap == null ? sourceBitmap : outBitmap;
		}

	}

	private String getLocalUrlByLocalId(String sourceUrl, HashMap<String, String> mv) {
		if(TextUtils.isEmpty(sourceUrl)){
			return null;
		}
		if (mv == null) {
			mv = new HashMap<String, String>();
		}

		String[] values = sourceUrl.split("mxlocalresources://");
		String localId = "";
		if (values.length > 1) {
			localId = values[1];
		}
		String source = mv.get(localId);
		if (TextUtils.isEmpty(source)) {
			try {
				source = MXBase64Util.decodeUrl(localId);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return source;

	}

	/**
	 * Maps the 1-based row and column of a 3 by 3 grid to (row - 1) * 3 + (col - 1); for example,
	 * row 3 and col 2 give 7, bottom centre. Any other pair, such as row 0 or col 4, gives 4, the
	 * centre.
	 */
	private int getLogoPosition(int row, int col) {
		if (row == 1 && col == 1) {
			return 0;
		} else if (row == 1 && col == 2) {
			return 1;
		} else if (row == 1 && col == 3) {
			return 2;
		} else if (row == 2 && col == 1) {
			return 3;
		} else if (row == 2 && col == 2) {
			return 4;
		} else if (row == 2 && col == 3) {
			return 5;
		} else if (row == 3 && col == 1) {
			return 6;
		} else if (row == 3 && col == 2) {
			return 7;
		} else if (row == 3 && col == 3) {
			return 8;
		} else {
			return 4;
		}
	}

}
