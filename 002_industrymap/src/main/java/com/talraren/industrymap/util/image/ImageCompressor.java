package com.talraren.industrymap.util.image;

import java.util.List;

/**
 * 
  * @ClassName: ImageCompressor
 * @Description： 图片压缩类，可以根据自己的需求扩展压缩方式
  *
 */
public interface ImageCompressor {

    /**
     * 单张图片的压缩方法
     * @param singlePath  单张图片的路径
     */
    void starCompressor(String singlePath);

    /**
     * 多张图片的压缩方法
     * @param arrayPaths  多张图片的路径集合
     */
	void starCompressor(String[] arrayPaths);

    /**
     * 多张图片的压缩方法
     * @param listpaths  多张图片的路径集合
     */
	void starCompressor(List<String> listpaths);
}
