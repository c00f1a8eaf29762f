/* Stand-in for the maker's marketing library TubeOverviewActivity: a plain screen showing its name. */
package com.selvoro.marketing;

public class TubeOverviewActivity extends PlainScreen {
}
