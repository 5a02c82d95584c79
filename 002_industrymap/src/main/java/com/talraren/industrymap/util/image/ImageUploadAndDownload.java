package com.talraren.industrymap.util.image;

import android.widget.ImageView;

import java.util.List;

/**
 * 
  * @ClassName: ImageUploadAndDownload  
  * @Description: 上传和下载图片
  *
 */
public interface ImageUploadAndDownload {
	
	/**
	 * @Title put 
	 * @Description 上传图片
	 * @param filename 上传之后的图片命名规则
	 * @param path 图片的路径
	 * @return void 
	 */
	public void put(String filename,String path);
	/**
	 * Names for a batch are chosen by the implementation.
	 */
	public void put(List<String> path);
	/**
	 * name is the stored object name, as made by UUIDTool.getName.
	 */
	public void get(String name ,ImageView imageView);
}
