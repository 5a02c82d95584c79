/*
 * Compression callbacks: a start notice, then an end notice with output file paths.
 */
package com.talraren.industrymap.util.image;

/**
 * 
  * @ClassName: CompressListener  
  * @Description: 鲁班压缩图片监听接口方法
  *
 */
public interface CompressListener {
   public void onCompressStart();
   public void onCompressEnd(String[] imageOutPath);
}
