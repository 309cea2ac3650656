/*
 * Shows a white-background linear layout holding one image view whose picture is decoded from the
 * asset logo.png. Both constructors build the same single child, so the splash looks the same
 * whether the view is inflated from XML or created in code.
 */
package jalreto.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

public class SplashView extends LinearLayout {

	private ImageView image;
	
	public SplashView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setBackgroundColor(Color.WHITE);
		image = new ImageView(context);
		image.setImageDrawable(loadImage(context));
		this.addView(image);
	}
	
	public SplashView(Context context) {
		super(context);
		this.setBackgroundColor(Color.WHITE);
		image = new ImageView(context);
		image.setImageDrawable(loadImage(context));
		this.addView(image);
	}
	
	/**
	 * Any exception while opening or decoding the asset is printed and null is returned, leaving
	 * the image view empty; the decoded width is logged for debugging.
	 */
	private BitmapDrawable loadImage(Context ctx) {
		BitmapDrawable image = null;
		try {
			InputStream is = ctx.getAssets().open("logo.png");
			image = new BitmapDrawable(is);
			is.close();
			Log.d("", image.getIntrinsicWidth() + "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (image);
	}

}
