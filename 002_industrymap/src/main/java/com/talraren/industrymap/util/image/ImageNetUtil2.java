/*
 * Moves images between local paths and an ImageUploadAndDownload backend, ImageAliYun by default,
 * with compression optional. Each multi-path upLoadImage first ensures a backend. It then gives
 * the paths to a set ImageCompressor or passes them straight to onCompressEnd, which performs the
 * put. tag picks a single named put or a list put there. Each constructor stores the new instance
 * in the static compressListener.
 */
package com.talraren.industrymap.util.image;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
  * @ClassName: ImageNetUtil2  
  * @Description: 加载图片以及上传图片的类
  *
 */
public class ImageNetUtil2 implements CompressListener{
	private String[] mArray_Paths;
	private List<String> mListPaths;
	private String mPath;
	private Context mContext;
	/**
	 * Left at 0 by every constructor until an upLoadImage overload sets it; onCompressEnd treats 0
	 * like 2.
	 */
	private int tag;
	public static ImageListener imageListener;
	public static CompressListener compressListener;

	public ImageNetUtil2(Context context) {
		this.mContext = context;
		compressListener = this;
	}

	public ImageNetUtil2(Context context, String[] listPaths) {
		this.mArray_Paths = listPaths;
		this.mContext = context;
		compressListener = this;
	}

	public ImageNetUtil2(Context context, List<String> listPaths) {
		this.mListPaths = listPaths;
		this.mContext = context;
		compressListener = this;
	}

	public ImageNetUtil2(Context context, String path) {
		this.mPath = path;
		this.mContext = context;
		// Because the path also fills the array, setImageUploadNoCompressor takes its mPath branch
		// for this instance.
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
		// Only stores the compressor; compression starts at the next multi-path upLoadImage call.
		this.imageCompressor = imageCompressor;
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
		// Uses the backend passed in, not the field. mPath wins over the array, which wins over
		// the list, and nothing is uploaded when all are null.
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
		// With no length check, an empty array and a tag other than 1 still issue a put with an
		// empty list. The backend field must already be set.
		List<String> listPath=new ArrayList<String>();
		for (int i = 0; i < imageOutPath.length; i++) {
			listPath.add(imageOutPath[i]);
		}
		if (tag==1) {//根据压缩后回调接口的时候，来确定是上传单张图片还是多张图片。
			UUIDTool uuid = UUIDTool.getInstance();
			String imageName=uuid.getName(mPath);
			imageUploadAndDownload.put(imageName, mPath);
		}else {
			// Example: {"a.jpg", "b.jpg"} with tag 2 becomes one put of a two-element list.
			imageUploadAndDownload.put(listPath);
		}

	}

	/**
	 * 功能：下载图片，加载到imageview当中去
	 * 
	 * @param imageUrl
	 * @param imageView
	 */
	public void downLoadImage(String imageUrl, ImageView imageView) {
		// Lazily defaults to ImageAliYun and keeps it for later uploads.
		if (imageUploadAndDownload == null) {
			ImageAliYun imageAliYun = new ImageAliYun(mContext);
			imageUploadAndDownload = imageAliYun;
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
		ImageNetUtil2.imageListener = imageListener;
		// A single path skips compression and is put directly under a dated UUID name.
		tag = 1;
		if (imageUploadAndDownload == null) {
			ImageAliYun imageAliYun = new ImageAliYun(mContext);
			imageUploadAndDownload = imageAliYun;
		}
		UUIDTool uuid = UUIDTool.getInstance();
		String imageName = uuid.getName(imagePath);
		imageUploadAndDownload.put(imageName, imagePath);
	}

	/**
	 * 功能：上传多张图片
	 * 
	 * @param imagePaths
	 * @param imageListener
	 */
	public void upLoadImage(String[] imagePaths, ImageListener imageListener) {

		ImageNetUtil2.imageListener = imageListener;
		tag = 2;
		// The backend is set before compression starts, so onCompressEnd has a backend to put
		// with.
		if (imageUploadAndDownload == null) {
			ImageAliYun imageAliYun = new ImageAliYun(mContext);
			imageUploadAndDownload = imageAliYun;
		}
		if (imagePaths != null) {
			if (imageCompressor != null) {
				imageCompressor.starCompressor(imagePaths);
			} else {
				// With no compressor, the original paths go straight to onCompressEnd on this
				// thread.
				onCompressEnd(imagePaths);
			}
		}

	}

	/**
	 * 功能：上传多张图片
	 * 
	 * @param imagePaths
	 * @param imageListener
	 */
	public void upLoadImage(List<String> imagePaths, ImageListener imageListener) {
		ImageNetUtil2.imageListener = imageListener;
		tag = 2;
		if (imageUploadAndDownload == null) {
			ImageAliYun imageAliYun = new ImageAliYun(mContext);
			imageUploadAndDownload = imageAliYun;
		}
		if (imagePaths != null) {
			if (imageCompressor != null) {
				imageCompressor.starCompressor(imagePaths);
			} else {
				// The list becomes an array only to reuse onCompressEnd, which rebuilds a list
				// from it.
				onCompressEnd(imagePaths.toArray(new String[imagePaths.size()]));
			}
		}

	}

}
