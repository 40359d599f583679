/*
 * Drives picking or capturing one image through system activities (gallery pick, camera capture,
 * system crop) and hands the result to subclass upload hooks, with static helpers that compress
 * files into Rx streams. Each launcher starts an activity with one of the private request codes,
 * and the host must forward its own onActivityResult to the method of the same name, which
 * branches on that code. State passes from launch to result through the public fields: tempFile
 * holds the camera output, imageFile the crop output. Camera-then-crop runs capture, then crop
 * with a null Uri so the crop reads tempFile, then upload of imageFile.
 */
package com.weldalix.batterystation.android.util.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/**
 * Subclasses must supply upLoadImageFile and upLoadMultipleUrlImage; the other upload and
 * multi-select hooks do nothing by default. Because launch and result share instance fields, the
 * same instance that launched must receive the result.
 */
public abstract class SelectImageFactory {

    /**
     * These codes must stay distinct from each other and from other codes the host uses, since
     * onActivityResult branches on requestCode alone.
     */
    private final static int REQUEST_MULTIPLE_CODE_CHOOSE = 19;
    private final static int PHOTO_REQUEST_GALLERY = 20;  //相册选择
    private final static int PHOTO_REQUEST_GALLERY_CROP = 21; //相册图片选择后裁剪
    private final static int PHOTO_REQUEST_CUT = 22; //裁剪结束
    private final static int PHOTO_REQUEST_CAMERA_CROP = 23;  //相机拍照后裁剪
    private final static int PHOTO_REQUEST_CAMERA_FILE = 24;  //相机拍照
    /**
     * Crop output file, set by getCropIntent just before the crop starts and decoded when
     * PHOTO_REQUEST_CUT comes back.
     */
    public File imageFile;
    /**
     * Camera output file, replaced or set to null on each camera launch; a crop with a null Uri
     * reads it, and the cut result deletes it.
     */
    public File tempFile;
    public List<String> mSelectedPath;
    /**
     * Uploaded by onActivityResult for the multi-select code; nothing in this class fills it.
     */
    public List<Uri> mSelectedUrl;
    /**
     * Folder name appended to the external storage root by createCacheFile.
     */
    public final static String CACHE_FILE_PATH = "/myFile";

    /**
     * A null file only skips the size log; it still goes to the compressor.
     */
    public static Observable<File> compressImage(File file, Activity activity) {
        if (file != null) {
            Logger.i("FileImageSize-start:=" + file.length());
        }
        try {
            // Compression runs right away on the calling thread; the Observable only wraps the
            // finished result. On IOException this returns an error Observable.
            return Observable.just(new Compressor(activity).compressToFile(file));
        } catch (IOException e) {
            e.printStackTrace();
            Logger.e(e.toString());
            return Observable.error(e);
        }
    }


    /**
     * Compresses each Uri and gathers the results into one list on the io scheduler; a Uri whose
     * path can't be resolved or whose compression throws is dropped, so three inputs with one
     * failure give a list of two, and all failures give an empty list.
     */
    public static Single<List<File>> compressImage(List<Uri> file, Activity activity) {
        return Observable.fromIterable(file).flatMap(new Function<Uri, Observable<File>>() {
            @Override
            public Observable<File> apply(Uri uri) throws Exception {
                try {
                    // A null path drops the Uri the same way a thrown exception does.
                    String filePath = FileUtils.getFilePath(activity, uri);
                    if (filePath != null) {
                        File file = new File(filePath);
                        Logger.i("fileImageSize-Start-" + filePath + "Length=" + file.length());
                        return Observable.just(new Compressor(activity).compressToFile(file));
                    }
                } catch (Exception e) {
                    // 压缩失败的图片不发出
                }

                // An empty Observable is returned here, so nothing is emitted for this Uri before
                // toList.
                return Observable.empty();
            }
        }).filter(new Predicate<File>() {
            @Override
            public boolean test(File file) throws Exception {
                // Logs each compressed file's size on its way to toList.
                if (file != null) {
                    Logger.i("fileImageSize-End-" + file.getPath() + "Length=" + file.length());
                }
                return file != null;
            }
        }).toList().subscribeOn(Schedulers.io());
    }


    /**
     * 通过系统相机拍照（并裁剪）
     *
     * @param fragment
     */
    public void cameraCropPhoto(Fragment fragment) {
        // A fragment not added to an activity can't start activities for result, so the user gets
        // a retry toast instead.
        if (fragment != null && fragment.isAdded()) {
            Intent intent = getCameraCropPhotoIntent(fragment.getContext());
            // Null means no file could be made for the photo, so nothing is launched.
            if (intent == null) return;
            fragment.startActivityForResult(intent, PHOTO_REQUEST_CAMERA_CROP);
        } else {
            ToastUtils.showShort("状态异常,请重试");
        }
    }

    /**
     * 通过系统相机拍照（并裁剪）
     */
    public void cameraCropPhoto(Activity activity) {
        Intent intent = getCameraCropPhotoIntent(activity);
        if (intent == null) return;
        activity.startActivityForResult(intent, PHOTO_REQUEST_CAMERA_CROP);
    }

    /**
     * Makes a fresh tempFile named from the current time in milliseconds plus .jpg and asks the
     * camera to write there; returns null when the SD card check fails or the folder can't be
     * created.
     */
    @Nullable
    private Intent getCameraCropPhotoIntent(Context context) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 要保存到tempFile
        if (SDCardUtils.isSDCardEnable()) {
            tempFile = createCacheFile(System.currentTimeMillis() + ".jpg");

        } else {
            tempFile = null;
            Logger.e("未找到存储卡，无法存储照片！");
        }
        // tempFile is cleared when no SD card is found, so a file from an earlier request is not
        // used here.
        if (tempFile == null) return null;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The camera writes to the Uri from getImageUri: a MediaStore content Uri on API 24 and
        // up, a file Uri below.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(tempFile, context));
        return intent;
    }

    /**
     * 拍照，返回文件
     */
    public void cameraPhotoFile(Activity activity) {
        // Same capture setup as getCameraCropPhotoIntent, but its request code makes
        // onActivityResult upload tempFile without cropping.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 要保存到tempFile
        if (SDCardUtils.isSDCardEnable()) {
            tempFile = createCacheFile(System.currentTimeMillis() + ".jpg");
        } else {
            tempFile = null;
            Logger.e("未找到存储卡，无法存储照片！");
        }
        if (tempFile == null) return;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(tempFile, activity));
        activity.startActivityForResult(intent, PHOTO_REQUEST_CAMERA_FILE);
    }

    /**
     * 拍照，返回文件
     */
    public void cameraPhotoFile(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 要保存到tempFile
            if (SDCardUtils.isSDCardEnable()) {
                tempFile = createCacheFile(System.currentTimeMillis() + ".jpg");
            } else {
                tempFile = null;
                Logger.e("未找到存储卡，无法存储照片！");
            }
            if (tempFile == null) return;
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // This check comes after tempFile is already replaced, so returning here leaves that
            // new path set with no launch.
            if (fragment.getContext() == null) return;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri(tempFile, fragment.getContext()));
            fragment.startActivityForResult(intent, PHOTO_REQUEST_CAMERA_FILE);
        } else {
            ToastUtils.showShort("状态异常,请重试");
        }
    }


    /**
     * 在缓存文件夹中创建文件
     *
     * @return 缓存文件夹下的文件，文件夹创建失败时为null
     */
    public File createCacheFile(String fileName) {
        // mkdir makes only this one folder under the external storage root; an existing folder is
        // reused. Only the path of the file is built, the file itself is not created here.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + CACHE_FILE_PATH);
        if (!dir.exists()) {
            boolean ok = dir.mkdir();
            if (!ok) {
                Logger.e("创建文件夹失败");
                return null;
            }
        }
        return new File(dir.getPath(), fileName);
    }


    /**
     * 通过系统裁剪获裁剪图片
     *
     * @param fragment
     */
    public void crop(Uri uri, Fragment fragment) {
        // A null uri makes getCropIntent crop tempFile instead.
        Intent intent = getCropIntent(uri, fragment.getContext());
        if (intent == null) return;
        fragment.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * 通过系统裁剪获裁剪图片
     */
    public void crop(Uri uri, Activity activity) {
        Intent intent = getCropIntent(uri, activity);
        if (intent == null) return;
        activity.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    @Nullable
    private Intent getCropIntent(Uri uri, Context context) {
        //创建存放裁剪后的图片
        String fileName = "userImage" + System.currentTimeMillis() + ".jpg";
        // Set before launch so the PHOTO_REQUEST_CUT branch can decode the cropped output from
        // this file.
        imageFile = createCacheFile(fileName);
        if (imageFile == null) return null;
        Intent intent = new Intent("com.android.camera.action.CROP");
        // A null uri is the camera-then-crop path: tempFile is looked up in, or inserted into,
        // MediaStore by getImageContentUri.
        intent.setDataAndType(uri == null ? getImageContentUri(tempFile, context) : uri, "image/*");
        intent.putExtra("crop", "true");
        // Aspect 1 to 1 asks for a square crop, scaled to 250 by 250 pixels by the two output
        // extras below.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        //裁剪后图片的输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //如果设置了“EXTRA_OUTPUT”属性后，并不会返回Bitmap,故要从file解码出
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        return intent;
    }


    /**
     * 相册选择
     *
     * @param activity
     */
    public void gallery(Activity activity) {
        // Its request code makes onActivityResult upload the picked file directly, without
        // cropping.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        activity.startActivityForResult(galleryIntent, PHOTO_REQUEST_GALLERY);
    }

    /**
     * 相册选择
     *
     * @param fragment
     */
    public void gallery(Fragment fragment) {
        if (fragment != null && fragment.isAdded()) {
            Intent galleryIntent = new Intent(Intent.ACTION_PICK);
            galleryIntent.setType("image/*");
            fragment.startActivityForResult(galleryIntent, PHOTO_REQUEST_GALLERY);
        } else {
            ToastUtils.showShort("状态异常,请重试");
        }

    }


    /**
     * 通过系统相册选择裁剪
     *
     * @param fragment
     */
    public void galleryCrop(Fragment fragment) {
        // Same pick as gallery, but its code makes onActivityResult pass the picked Uri on to
        // crop.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, PHOTO_REQUEST_GALLERY_CROP);
    }

    /**
     * 通过系统相册选择裁剪
     */
    public void galleryCrop(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, PHOTO_REQUEST_GALLERY_CROP);
    }


    /**
     * 查询文件在MediaStore中对应的图片Uri，查不到时将文件插入MediaStore
     *
     * @param file
     * @return 图片Uri，文件不存在时为null
     */
    public Uri getImageContentUri(File file, Context context) {
        String filePath = file.getAbsolutePath();
        // Matches rows whose DATA column equals the absolute path; the first row's id is appended
        // to the external images base Uri, so id 42 gives that base followed by /42.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            // The cursor is closed on both branches.
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, an existing file is inserted and the new row's Uri returned; a
            // missing file gives null.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public Uri getImageUri(File file, Context context) {
        Uri imageUri;
        // From API 24 (N) a file Uri handed to another app throws, so a MediaStore row for the
        // path is inserted and its content Uri used instead; older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    /**
     * 多选图片
     *
     * @param activity
     */
    public void selectMultipleImage(Activity activity) {
    }

    /**
     * 多选图片
     *
     * @param fragment
     */
    public void selectMultipleImage(Fragment fragment) {
    }

    public Bitmap decodeFileAsBitmap(File selectFile) {
        // Returns null when the file can't be opened or decoded; try-with-resources closes the
        // stream either way.
        try (FileInputStream inputStream = new FileInputStream(selectFile)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Default does nothing; it receives the decoded crop just before upLoadImageFile gets the same
     * image as a file.
     */
    public void upLoadImage(Bitmap bitmap) {

    }

    /**
     * 上传一张图片(文件)
     *
     * @param selectFile
     */

    public abstract void upLoadImageFile(File selectFile);

    /**
     * 上传多张图片文件
     *
     * @param mSelectFiles
     */
    public void upLoadMultipleFileImage(List<File> mSelectFiles) {

    }

    /**
     * 上传多张图片文件
     *
     * @param mSelectedPath
     */
    public void upLoadMultiplePathImage(List<String> mSelectedPath) {

    }

    /**
     * 上传多张图片文件
     *
     * @param mSelectedUrl
     */
    public abstract void upLoadMultipleUrlImage(List<Uri> mSelectedUrl);


    /**
     * Any exception while handling is caught and printed. resultCode is checked only for the
     * multi-select code; the camera branches instead treat an empty or absent tempFile as a
     * cancel.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, Fragment fragment, Activity activity) {
        try {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                //相册
                if (data == null) return;
                Uri imageUri = data.getData();
                if (imageUri == null) return;
                // The context for resolving the path comes from the fragment when one is given,
                // else from the activity.
                upLoadImageFile(new File(FileUtils.getFilePath(fragment != null ? fragment.getContext() : activity, imageUri)));
                return;
            }

            if (requestCode == PHOTO_REQUEST_GALLERY_CROP) {//图片裁剪后上传

                if (data == null) return;
                Uri uri = data.getData();
                if (uri == null) return;
                if (fragment != null) {
                    crop(uri, fragment);
                } else if (activity != null) {
                    crop(uri, activity);
                }
                return;
            }
            if (requestCode == PHOTO_REQUEST_CAMERA_CROP) {//保存相机拍照裁剪后上传
                // A capture that wrote nothing leaves tempFile at length 0 or absent; that file is
                // deleted and no crop starts.
                if (tempFile != null && tempFile.length() != 0) {
                    if (fragment != null) {
                        // Passing null makes the crop read tempFile.
                        crop(null, fragment);
                    } else if (activity != null) {
                        crop(null, activity);
                    }
                } else {
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    Logger.i("取消");
                }
                return;
            }
            if (requestCode == PHOTO_REQUEST_CAMERA_FILE) {//保存相机拍照后上传
                if (tempFile != null && tempFile.length() != 0) {
                    upLoadImageFile(tempFile);
                } else {
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    Logger.i("取消");
                }
                return;
            }
            if (requestCode == PHOTO_REQUEST_CUT) {//裁剪成功
                if (data != null) {
                    // The image is read from imageFile, not from data, because EXTRA_OUTPUT was
                    // set; a failed decode returns before the tempFile cleanup below.
                    Bitmap bitmap = decodeFileAsBitmap(imageFile);
                    if (bitmap == null) return;
                    upLoadImage(bitmap);
                    upLoadImageFile(imageFile);
                }
                //删除临时拍摄图片
                try {
                    if (tempFile != null) {
                        boolean result = false;
                        if (tempFile.exists()) {
                            result = tempFile.delete();
                            // Asks the media scanner to rescan the path once the file is gone.
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile));
                            if (fragment != null) {
                                fragment.getContext().sendBroadcast(scanIntent);
                            } else if (activity != null) {
                                activity.sendBroadcast(scanIntent);
                            }
                        }

                        if (result) {
                            Logger.e("临时图片文件删除");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Only a successful multi-select result uploads mSelectedUrl.
            if (requestCode == REQUEST_MULTIPLE_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
                upLoadMultipleUrlImage(mSelectedUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
