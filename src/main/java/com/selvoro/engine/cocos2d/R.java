package com.selvoro.engine.cocos2d;

public final class R {
	public static final class drawable {
		public static final int bugfixing = 2130837539;
	}
}
