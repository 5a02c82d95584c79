/*
 * Produces upload object names from the year, month and day given by TimeUtils, a hyphen-free
 * random UUID and the file's extension.
 */
package com.talraren.industrymap.util.image;

import java.io.File;
import java.util.UUID;

/**
 * 
 * @ClassName: UUIDTool
 * @Description: UUID标识符类，主要用来完成图片上传的唯一性
 *               1.以当前日期加上UUID标识符构成一个唯一的图片名 2.完成图片在服务器端的唯一性
 * 
 */
public class UUIDTool {

	private static UUIDTool UUIDTool = new UUIDTool();

	private UUIDTool() {

	}

	public static UUIDTool getInstance() {
		return UUIDTool;
	}

	/**
	 * @Title getName
	 * @Description 获得全局唯一的圖片的名字
	 * @return String 数据类型
	 */
	public String getName(String imagePath) {
		String imageName = "";

		TimeUtils time = TimeUtils.getInstance();
		String year = time.getYear();// 获得当前年份
		String month = time.getMonth();// 获得当前月份
		String currentDay = time.getDay();// 获得当前日子数
		// An empty path or one without a dot yields the empty string. Otherwise the extension from
		// the last dot on is kept, so "x/pic.jpg" gives a name ending in ".jpg".
		if (imagePath.length() > 0) {
			if (imagePath.contains(".")) {
				int index = imagePath.lastIndexOf(".");
				String vPaths = imagePath.substring(index, imagePath.length());
				imageName = year + File.separator + month + File.separator + currentDay + File.separator + getUUID()
						+ vPaths;
			}

		}
		return imageName;
	}


	// 去掉连字符的UUID
	public String getUUID() {
		// toString has 36 characters with hyphens at 8, 13, 18 and 23; the substrings drop them,
		// leaving 32 hex digits.
		String uuid = UUID.randomUUID().toString();
		String UUID_str = uuid.substring(0, 8) + uuid.substring(9, 13)
				+ uuid.substring(14, 18) + uuid.substring(19, 23)
				+ uuid.substring(24);
		return UUID_str;
	}
}
