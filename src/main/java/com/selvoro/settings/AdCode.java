package com.selvoro.settings;

import com.selvoro.marketing.BrightRoll;

/**
 * Unique id's for adds and other services.
 */

public class AdCode {

	/** Admob id. */
	public static String ADMOB_ID = "ADMOB_ID_PLACEHOLDER";
	/** Admob Interstitial id. */
	public static String ADMOB_INTERSTITIAL = "ADMOB_INTERSTITIAL_PLACEHOLDER";
	/** ADX id. */
	public static String ADX_ID = "ADX_ID_PLACEHOLDER";
	/** ADX interstitial id */
	public static String ADX_INTERSTITIAL = "ADX_INTERSTITIAL_PLACEHOLDER";
	/** Blacklisted video provider. */
	public static String VIDEOAD_PROVIDER_BLACKLIST = "";

	/** Yumenetworks add server url. */
	public static String YUME_ADSERVERURL = "http://plg2.yumenetworks.com/";
	/** Yumenetworks ad domain id. */
	public static String YUME_DOMAINID = "YUME_DOMAINID_PLACEHOLDER";
	/** Yumenetworks ad parameter. */
	public static String YUME_QSPARAMS = "pubchannel=talkingcat";
	/** BrightRoll id. */
	public static int BRIGHTROLL = 0;
	/** BrightRoll id for tablets. */
	public static int BRIGHTROLL_TABLET = 0;
	/** BrightRoll app categories. */
	public static String[] BRIGHTROLL_APPCATEGORIES = BrightRoll.KIDS_APPCATEGORIES;
	/** BrightRoll section categories. */
	public static String[] BRIGHTROLL_SECTIONCATEGORIES = BrightRoll.KIDS_SECTIONCATEGORIES;
	/** BrightRoll page categories. */
	public static String[] BRIGHTROLL_PAGECATEGORIES = BrightRoll.KIDS_PAGECATEGORIES;
	/** VIEWSTER id. */
	public static String VIEWSTER_PARTNER_ID = "VIEWSTER_PARTNER_ID_PLACEHOLDER";
	/** VIEWSTER genre. */
	public static String VIEWSTER_GENRE = "android_business";
	/** ADCOLONY id. */
	public static String ADCOLONY = "ADCOLONY_APP_ID_PLACEHOLDER";
	/** ADCOLONY zone id. */
	public static String ADCOLONY_ZONE_ID = "ADCOLONY_ZONE_ID_PLACEHOLDER";
	/** VUNGLE id. */
	public static String VUNGLE = "VUNGLE_APP_ID_PLACEHOLDER";
	/** APPLIFIER id. */
	public static String APPLIFIER = "APPLIFIER_ID_PLACEHOLDER";
	/** TREMOR id. */
	public static String TREMOR = "TREMOR_ID_PLACEHOLDER";
	/** AMAZON id. */
	public static String AMAZON = "AMAZON_APP_KEY_PLACEHOLDER";
	/** INMOBI id. */
	public static String INMOBI = "INMOBI_ID_PLACEHOLDER";
	/** FLURRY api key. */
	public static String FLURRY = "FLURRY_API_KEY_PLACEHOLDER";
	/** FLURRY banner id. */
	public static String FLURRY_BANNER = "Basic_Banner";
	/** FLURRY INTERSTITIAL id. */
	public static String FLURRY_INTERSTITIAL = "Basic_Interstitial";
}
