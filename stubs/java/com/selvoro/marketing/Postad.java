/* Stand-in for the maker's marketing library Postad: a plain screen showing its name. */
package com.selvoro.marketing;

public class Postad extends PlainScreen {
}
