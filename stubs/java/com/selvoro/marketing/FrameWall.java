/* Stand-in for the maker's marketing library FrameWall: a plain screen showing its name. */
package com.selvoro.marketing;

public class FrameWall extends PlainScreen {
}
