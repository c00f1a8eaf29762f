/* Stand-in for the maker's marketing library AppList: a plain screen showing its name. */
package com.selvoro.marketing;

public class AppList extends PlainScreen {
}
