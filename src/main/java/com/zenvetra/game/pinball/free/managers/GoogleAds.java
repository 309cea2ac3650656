/*
 * Fills an AdSense ad view from fixed account settings plus five color strings held by a lazily
 * built singleton. The singleton starts from built-in defaults and replaces them with values saved
 * in the default shared preferences. It then fetches an XML document on a background thread,
 * copies any color entries it finds into its fields and saves all five back to preferences.
 * Because the fetch is asynchronous, setView applies whatever colors are loaded at that moment.
 * Colors fetched later are seen by later setView calls in the same process, or are read from
 * preferences on the next start.
 */
package com.zenvetra.game.pinball.free.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class GoogleAds {
	
	final static private String GGADS_ALTERNATE_AD_URL = "http://www.ads.example/pinball/houseads.html";
	final static private String GGADS_WEBEQUIVALENT_URL = "http://www.ads.example/pinball/pinball.html";
	final static private String GGADS_CHANNEL_ID = "YOUR_ADSENSE_CHANNEL_ID";
	final static private String GGADS_CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";
	final static private String GGADS_COLORS_URL = "http://api.ads.example/ads/pinball.xml";
	final static private String GGADS_APP_NAME = "Pinball";
	final static private String GGADS_COMPANY_NAME = "Example Games";
	static private boolean GGADS_TESTING = false;
	static private String GGADS_KEYWORDS = "pinball+game+android";

	/**
	 * A null view does nothing; any other view must be a GoogleAdView, or the cast throws
	 * ClassCastException; bannerOnly chooses image-only ads instead of text-and-image ads.
	 */
	public static void setView(View view, boolean bannerOnly) {
		if (view != null) {
			GoogleAdView ads = (GoogleAdView) view;
				AdSenseSpec adSenseSpec = new AdSenseSpec(GGADS_CLIENT_ID);
				adSenseSpec.setCompanyName(GGADS_COMPANY_NAME);
				adSenseSpec.setAppName(GGADS_APP_NAME);
				adSenseSpec.setKeywords(GGADS_KEYWORDS);
				adSenseSpec.setChannel(GGADS_CHANNEL_ID);

				if (bannerOnly) {
					adSenseSpec.setAdType(AdSenseSpec.AdType.IMAGE);
				} else {
					adSenseSpec.setAdType(AdSenseSpec.AdType.TEXT_IMAGE);
				}
				adSenseSpec.setAlternateAdUrl(GGADS_ALTERNATE_AD_URL);
				adSenseSpec.setWebEquivalentUrl(GGADS_WEBEQUIVALENT_URL);
				// The first call creates the singleton and starts its fetch, so it normally gets
				// saved or default colors rather than the freshly fetched ones.
				AdsenseColors adsColors = AdsenseColors.getInstance(view.getContext());
				adSenseSpec.setColorBackground(adsColors.ColorBackground);
				adSenseSpec.setColorText(adsColors.ColorText);
				adSenseSpec.setColorUrl(adsColors.ColorUrl);
				adSenseSpec.setColorBorder(adsColors.ColorBorder);
				adSenseSpec.setColorLink(adsColors.ColorLink);
				adSenseSpec.setAdTestEnabled(GGADS_TESTING);
				ads.showAds(adSenseSpec);
		}
	}
	
    /**
     * Holds the five ad color strings shared by every ad view; the public fields are written by
     * the fetch thread and read by setView.
     */
    static class AdsenseColors {

    	/**
    	 * The HTTP client, parser factory and parser are created on the first request and reused
    	 * by later requests.
    	 */
    	private static DefaultHttpClient http;
    	private static DocumentBuilderFactory dbf;
    	private static DocumentBuilder db;

    	/**
    	 * Defaults used when neither the saved preferences nor the fetched XML provide a value.
    	 */
    	public String ColorBackground = "000000";
    	public String ColorText = "FFFFFF";
    	public String ColorUrl = "008000";
    	public String ColorBorder = "000000";
    	public String ColorLink = "008000";
    	
    	private Context mContext;

		/**
		 * Built once from the application context of the first context passed in; contexts given
		 * to later calls are ignored.
		 */
		static private AdsenseColors _adsenseColors = null;
    	
    	/**
    	 * Only the call that creates the instance loads preferences and starts a fetch; later
    	 * calls return the same object.
    	 */
    	public static AdsenseColors getInstance(Context ctx) {
    		if (_adsenseColors == null) {
    			_adsenseColors = new AdsenseColors(ctx);
    		}
    		return _adsenseColors;
    	}
    	
    	/**
    	 * Keeps the application context so the singleton does not hold the caller's context;
    	 * preferences are loaded synchronously so the fields carry saved values before the
    	 * background fetch finishes.
    	 */
    	private AdsenseColors(Context ctx) {
    		mContext = ctx.getApplicationContext();
			LoadPreferences(mContext);

			// fetch the remote colors in the background and store them
			Thread thread = new Thread() {
	            @Override
	            public void run() {
	            	try {
	            		// If both request attempts fail, sendXMLRequest returns null and
	            		// getAdsColor throws; the catch below prints it and the fields keep their
	            		// loaded values.
	            		getAdsColor(sendXMLRequest(GGADS_COLORS_URL, false));
					} catch (Exception e) {
						e.printStackTrace();
					}
		        }			
			};
			thread.start();
    	}
    	
    	/**
    	 * Issues a GET, unwraps a gzip body, parses it to a DOM and returns the normalized root
    	 * element; on any exception it calls itself once with retry true, so at most two attempts
    	 * are made and a second failure returns null.
    	 */
    	static Element sendXMLRequest(String url, boolean retry) throws Exception {
    		Element el = null;
	        try {
	            if (http == null) {
	            	http = new DefaultHttpClient();
	            }
	            HttpGet httpGet = new HttpGet(url);
	            httpGet.addHeader("Accept-Encoding", "gzip, deflate");
	            HttpResponse response = http.execute(httpGet);
	            InputStream is = response.getEntity().getContent();
	            // Only the first Content-Encoding header is checked, compared case-insensitively
	            // against gzip.
	            if (response.getHeaders("Content-Encoding").length > 0) {
		            if (response.getHeaders("Content-Encoding")[0].getValue().toLowerCase().equals("gzip")) {
		        		is = new GZIPInputStream(is);
	            	}
	            }
	            if (dbf == null) {
	            	dbf = DocumentBuilderFactory.newInstance();
	            	try {
	            		// With this feature on, a document that contains a DOCTYPE declaration
	            		// fails to parse, and the error goes through the retry path.
	            		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	            	} catch (ParserConfigurationException e) {
	            		// feature not supported by this parser; entity expansion is still turned off below
	            	}
	            	dbf.setExpandEntityReferences(false);
	            }
	            if (db == null) {
	            	db = dbf.newDocumentBuilder();
	            }
	            Document doc;
	            try {
	            	doc = db.parse(is);
	            } finally {
	            	// Closing in finally releases the stream even when parsing throws.
	            	is.close();
	            }
	            el = doc.getDocumentElement();
	            // Normalizing merges adjacent text nodes, so getNodeString's first-child read sees
	            // the whole value.
	            el.normalize();
	    	} catch (Exception e1) { 
                e1.printStackTrace();
                // retry once, then give up
                if (!retry) {
                	el = sendXMLRequest(url, true);
                } else {
                	el = null;
                }
	        } 
	        return (el);
    	}

    	/**
    	 * Uses only the first Colors element anywhere under the root; each child tag that is
    	 * present overrides its field and absent ones keep the current value; all five fields are
    	 * saved even if no Colors element exists.
    	 */
    	final void getAdsColor(Element docElement) {
	        NodeList nl;
	        Element el;
            nl = docElement.getElementsByTagName("Colors");
            if (nl.getLength()>0) {
                el = (Element) nl.item(0);
                ColorBackground = getNodeString(el, "ColorBackground", ColorBackground);
                ColorText = getNodeString(el, "ColorText", ColorText);
                ColorUrl = getNodeString(el, "ColorUrl", ColorUrl);
                ColorBorder = getNodeString(el, "ColorBorder", ColorBorder);
                ColorLink = getNodeString(el, "ColorLink", ColorLink);
            }
            SavePreferences(mContext);
    	}

    	/**
    	 * Current field values serve as the defaults, so unsaved keys keep the built-in colors.
    	 */
    	private void LoadPreferences(Context context) {
    	    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
    	    ColorBackground = settings.getString("adsColorBackground", ColorBackground);
    	    ColorText = settings.getString("adsColorText", ColorText);
    	    ColorUrl = settings.getString("adsColorUrl", ColorUrl);
    	    ColorBorder = settings.getString("adsColorBorder", ColorBorder);
    	    ColorLink = settings.getString("adsColorLink", ColorLink);
    	}

    	private void SavePreferences(Context context) {
    	    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
    	    SharedPreferences.Editor editor = settings.edit();
    	    editor.putString("adsColorBackground", ColorBackground);
    	    editor.putString("adsColorText", ColorText);
    	    editor.putString("adsColorUrl", ColorUrl);
    	    editor.putString("adsColorBorder", ColorBorder);
    	    editor.putString("adsColorLink", ColorLink);
    	    // commit writes synchronously, which here runs on the fetch thread, not the caller's.
    	    editor.commit();
    	}
    	
    	/**
    	 * Returns the value of the first child of the first matching descendant: for example, a
    	 * ColorText element containing FF0000 yields "FF0000", while an empty ColorText element or
    	 * a missing one yields Default.
    	 */
    	private static String getNodeString(Element el, String Key, String Default) {
    		return (  
       			( el.getElementsByTagName(Key).getLength()>0 ) 
   				&&
   				( el.getElementsByTagName(Key).item(0).getFirstChild() != null )
   			) ? 
   				el.getElementsByTagName(Key).item(0).getFirstChild().getNodeValue() 
   			:
   				Default;
    		
    	}
        
    }
	
}
