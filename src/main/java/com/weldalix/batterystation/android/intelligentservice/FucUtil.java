/*
 * Static helpers that read an asset into bytes or text, delete the plain files in a folder under
 * external storage, and cut a byte array into fixed-size chunks.
 */
package com.weldalix.batterystation.android.intelligentservice;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FucUtil {

    /**
     * 读取asset目录下音频文件。
     *
     * @return 二进制文件数据
     */
    public static byte[] readAudioFile(Context context, String fileName) {
        // The array is sized from available() and filled with a single read; when the asset cannot
        // be opened or read, the method returns null.
        try {
            InputStream input = context.getAssets().open(fileName);
            byte[] data = new byte[input.available()];
            input.read(data);
            input.close();
            return data;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    public static String readFile(Context mContext, String file, String code) {
        int len = 0;
        byte[] buf = null;
        // Starts as the empty string, so any failure, including an unsupported charset name in
        // code, returns it unchanged.
        String result = "";
        try {
            InputStream in = mContext.getAssets().open(file);
            len = in.available();
            buf = new byte[len];
            in.read(buf, 0, len);
            in.close();

            result = new String(buf, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void deleteFolderFile(String filePath) {
        try {
            // filePath is appended as text to the storage root, so it needs its own leading
            // separator. Only plain files directly inside are deleted, and subfolders and the
            // folder itself remain. Errors are caught and printed.
            File file = new File(Environment.getExternalStorageDirectory() + filePath);
            if (file.exists()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].exists() && files[i].isFile())
                        new File(files[i].getAbsolutePath()).delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把buff分包处理
     *
     * @param dataLen    总的数据长度
     * @param bufferSize 每包的包长,小于等于0时返回空列表
     * @return 返回分包列表
     */
    public static ArrayList<byte[]> splitBuffer(byte[] buffer, int dataLen, int bufferSize) {
        ArrayList<byte[]> bufferList = new ArrayList<byte[]>();
        // Any invalid argument gives an empty list, and only the first dataLen bytes of buffer are
        // used.
        if (bufferSize <= 0 || dataLen <= 0 || buffer == null || buffer.length < dataLen)
            return bufferList;
        byte[] bufferData = null;
        int currLen = 0;
        while (currLen < dataLen) {
            // A full chunk is cut only while more than bufferSize bytes remain; the rest, which
            // can equal bufferSize, goes to the else branch. dataLen 10 with bufferSize 4 gives
            // chunks of 4, 4 and 2.
            if (bufferSize < dataLen - currLen) {
                bufferData = new byte[bufferSize];
                System.arraycopy(buffer, currLen, bufferData, 0, bufferSize);
                bufferList.add(bufferData);
                currLen = currLen + bufferSize;
            } else {
                bufferData = new byte[dataLen - currLen];
                System.arraycopy(buffer, currLen, bufferData, 0, dataLen - currLen);
                bufferList.add(bufferData);
                // This sets currLen to dataLen, which ends the loop.
                currLen = currLen + dataLen - currLen;
            }
        }
        return bufferList;
    }

}
