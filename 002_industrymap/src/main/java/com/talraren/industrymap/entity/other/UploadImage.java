package com.talraren.industrymap.entity.other;

/**
 * Field set and names match LogFile; renaming one breaks the request body the server reads by
 * name.
 */
public class UploadImage {
	public String fileSize;// 文件的大小
	public String fileName;// 文件的名称
	public String fileType;// 文件的 “ 文件类型后缀 ”
	public String fileByteStr;// 文件字节流
}
