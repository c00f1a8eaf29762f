/* Stand-in for the maker's marketing library BrightRoll: only the kids category lists. */
package com.selvoro.marketing;

public class BrightRoll {
	public static final String[] KIDS_APPCATEGORIES = { "kids", "games", "family" };
	public static final String[] KIDS_SECTIONCATEGORIES = { "kids", "entertainment" };
	public static final String[] KIDS_PAGECATEGORIES = { "kids", "cartoons" };
}
