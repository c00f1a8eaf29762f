/* Stand-in for the maker's marketing library Rating: a plain screen showing its name. */
package com.selvoro.marketing;

public class Rating extends PlainScreen {
}
