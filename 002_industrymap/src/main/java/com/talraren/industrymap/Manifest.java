/*
 * Holds the app's custom permission names as string constants inside a nested permission class.
 */
package com.talraren.industrymap;

public final class Manifest
{
	public static final class permission
	{
		public static final String ACCESS_UPDATE_RESULT =
				"com.talraren.industrymap.ACCESS_UPDATE_RESULT";
		public static final String MIPUSH_RECEIVE="com.talraren.industrymap.permission.MIPUSH_RECEIVE";
	}
}
