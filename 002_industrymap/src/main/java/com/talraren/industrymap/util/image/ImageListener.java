/*
 * Receives transfer results: one URL or a list of URLs with a tag, or an error code.
 */
package com.talraren.industrymap.util.image;

import java.util.List;

/**
 * 
 * @ClassName: ImageListener
 * @Description: 图片上传并下载的监听接口，用来接收结果
 *
 */
public interface ImageListener {
	public void onSuccess(int tag, String imageUrl);

	public void onSuccessManyImg(int tag, List<String> imageUrls);

	public void onFailure(String errorCode);
}
