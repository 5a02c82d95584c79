package com.talraren.industrymap.entity.other;

/**
 * Plain public fields with no accessors; a reflective serializer reads them directly by name.
 */
public class LogFile {
    public String fileName;// 日志名称
    public String fileType;// 文件类型
    /**
     * The file content travels as a single string, so the whole file is held in memory at once.
     */
    public String fileByteStr;//文件的字节流
    public String fileSize;//文件的字节流大小
}
