/*
 * Moves images between local paths and an ImageUploadAndDownload backend, ImageAliYun by default.
 * Paths come from a constructor or an upLoadImage overload, and several paths go through an
 * ImageCompressor first. onCompressEnd, this class's CompressListener method, turns compressed
 * paths into a put. Each constructor stores the new instance in the static compressListener. tag
 * tells onCompressEnd whether to do one named put or a list put.
 */
package com.talraren.industrymap.util.image;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ImageNetUtil
 * @Description: 加载图片以及上传图片的类
 * 
 */
public class ImageNetUtil implements CompressListener {
	private String[] mArray_Paths;
	private List<String> mListPaths;
	private String mPath;
	private Context mContext;
	/**
	 * Static, so it is shared by every ImageNetUtil instance; each setter and upLoadImage call
	 * replaces it for all of them.
	 */
	public static ImageListener imageListener;
	public static CompressListener compressListener;
	/**
	 * 1 means a single path and 2 several. The context-only constructor leaves 0, which
	 * onCompressEnd handles like 2.
	 */
	private int tag;
	
	public ImageNetUtil(Context context) {
		this.mContext = context;
		compressListener = this;
	}

	public ImageNetUtil(Context context, String listPaths[]) {
		tag=2;
		this.mArray_Paths = listPaths;
		this.mContext = context;
		compressListener = this;
	}

	public ImageNetUtil(Context context, List<String> listPaths) {
		tag=2;
		this.mListPaths = listPaths;
		this.mContext = context;
		compressListener = this;
	}

	public ImageNetUtil(Context context, String path) {
		tag=1;
		this.mPath = path;
		this.mContext = context;
		this.mArray_Paths = new String[1];
		this.mArray_Paths[0] = path;
		compressListener = this;
	}

	private ImageCompressor imageCompressor;

	private ImageUploadAndDownload imageUploadAndDownload;

	/**
	 * 设置图片上传结果接口(不是压缩结果，是成功上传图片到服务器的结果)
	 * 
	 * @param listener
	 */
	public void setImageUploadListener(ImageListener listener) {
		imageListener = listener;
	}

	/**
	 * 设置图片下载结果接口
	 * 
	 * @param listener
	 */
	public void setImageDownloadListener(ImageListener listener) {
		imageListener = listener;
	}

	/**
	 * 设置压缩（可以自己扩展压缩方法，）
	 * 
	 * @param imageCompressor
	 */
	public void setImageCompressor(ImageCompressor imageCompressor) {
	    this.imageCompressor=imageCompressor;
	    // Starts compression immediately, preferring the array paths over the list. With the
	    // context-only constructor both are null, and the list overload receives null.
	    if (imageCompressor!=null) {//有压缩方法
	        if (mArray_Paths!=null) {
	            imageCompressor.starCompressor(mArray_Paths);
            }else {
                imageCompressor.starCompressor(mListPaths);
            }

        }else {
            // A null argument is replaced by ImageQualityCompressor and the method calls itself
            // once; the new compressor is non-null, so the recursion stops there.
            ImageQualityCompressor compressor = new ImageQualityCompressor();
            setImageCompressor(compressor);
        }
    }

	/**
	 * 设置上传和下载的实现
	 * 
	 * @param imageUploadAndDownload
	 */
	public void setImageUploadAndDownload(
			ImageUploadAndDownload imageUploadAndDownload) {
		if (imageCompressor==null) {
		}
		if (imageUploadAndDownload != null) {
			this.imageUploadAndDownload = imageUploadAndDownload;
		} else {
			ImageAliYun imageAliYun = new ImageAliYun(mContext);
			this.imageUploadAndDownload = imageAliYun;
		}
	}
	public  void setImageUploadNoCompressor(final ImageUploadAndDownload imageUploadAndDownload) {
		// Uploads with the backend passed in, not the field. mPath is checked first, so the
		// single-path constructor, which also fills the array, takes this branch.
		if (this.mPath!=null) {//如果是单张图片
			UUIDTool uuid = UUIDTool.getInstance();
			String imageName=uuid.getName(mPath);
			imageUploadAndDownload.put(imageName, mPath);
		}else if (this.mArray_Paths!=null) {//如果是多张图片
			List<String> listPath=new ArrayList<String>();
			for (int i = 0; i < mArray_Paths.length; i++) {
				listPath.add(mArray_Paths[i]);
			}
			imageUploadAndDownload.put(listPath);
		}else if (this.mListPaths!=null) {
			imageUploadAndDownload.put(mListPaths);
		}

	}
	public void setImageUploadSystemImage(final ImageUploadAndDownload imageUploadAndDownload,String imageName,String path) {
		if (path!=null) {
			imageUploadAndDownload.put(imageName, path);
		}
	}
	@Override
	public void onCompressStart() {

	}

	@Override
	public void onCompressEnd(String[] imageOutPath) {
		// The backend field must already be set before this runs, by setImageUploadAndDownload,
		// downLoadImage or the single-path upLoadImage. An empty array uploads nothing.
		if (imageOutPath.length>0) {
			List<String> listPath=new ArrayList<String>();
			for (int i = 0; i < imageOutPath.length; i++) {
				listPath.add(imageOutPath[i]);
			}
			if (tag==1) {//根据压缩后回调接口的时候，来确定是上传单张图片还是多张图片。
				UUIDTool uuid = UUIDTool.getInstance();
				String imageName=uuid.getName(mPath);
				imageUploadAndDownload.put(imageName, mPath);
			}else {
				// Example: three output paths with tag 2 give one put of a three-element list.
				imageUploadAndDownload.put(listPath);
			}

		}
	}

	/**
	 * 功能：下载图片，加载到imageview当中去
	 * 
	 * @param imageUrl
	 * @param imageView
	 */
	public void downLoadImage(String imageUrl, ImageView imageView) {
		if (imageUploadAndDownload==null) {
			ImageAliYun imageAliYun = new ImageAliYun(mContext);
			imageUploadAndDownload=imageAliYun;
		}
		imageUploadAndDownload.get(imageUrl, imageView);
	}

	/**
	 * 功能：上传单张图片
	 * 
	 * @param imagePath
	 * @param imageListener
	 */
	public void upLoadImage(String imagePath, ImageListener imageListener) {
		// Skips compression and goes straight to put under a dated UUID name.
		ImageNetUtil.imageListener = imageListener;
		tag=1;
		UUIDTool uuid = UUIDTool.getInstance();
		String imageName=uuid.getName(imagePath);
		if (imageUploadAndDownload==null) {
			imageUploadAndDownload=new ImageAliYun(mContext);
		}
		imageUploadAndDownload.put(imageName, imagePath);
	}

	/**
	 * 功能：上传多张图片
	 * 
	 * @param imagePaths
	 * @param imageListener
	 */
	public void upLoadImage(String[] imagePaths,  ImageListener imageListener) {
		// No put happens here; any upload has to come from onCompressEnd. Null paths still update
		// the listener and tag but start nothing.
		ImageNetUtil.imageListener = imageListener;
		tag=2;
		if (imageCompressor==null) {
			imageCompressor=new ImageQualityCompressor();
		}
		if (imagePaths != null) {
			imageCompressor.starCompressor(imagePaths);
		}

	}

	/**
	 * 功能：上传多张图片
	 * 
	 * @param imagePaths
	 * @param imageListener
	 */
	public void upLoadImage(List<String> imagePaths,  ImageListener imageListener) {
		ImageNetUtil.imageListener = imageListener;
		tag=2;
		if (imageCompressor==null) {
			imageCompressor=new ImageQualityCompressor();
		}
		if (imagePaths != null) {
			imageCompressor.starCompressor(imagePaths);
		}

	}

}
