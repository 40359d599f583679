/*
 * Applies custom AMap styles from files bundled in assets, in two ways. One overload reads the two
 * assets named by string resources into byte arrays and passes them to the map as style data and
 * extra data. The other copies a named asset once into the app's files directory and points the
 * map at that path, reusing the copy on later calls. Private helpers read a whole asset into a
 * byte array.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.weldalix.batterystation.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MapUtils {

    /**
     * 从assets目录中读取文件，作为地图样式的额外数据
     *
     * @param context  Context
     * @param fileName String  assets中的文件名
     */
    private static void setMapCustomStyleExtraFile(Context context, String fileName, CustomMapStyleOptions styleOptions) {
        // The buffer is sized by available() and filled with one read; on IOException nothing is
        // set on the options.
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            //获取文件的字节数
            int lenght = is.available();
            //创建byte数组
            byte[] buffer = new byte[lenght];
            //将文件中的数据读到byte数组中
            is.read(buffer);
            if (null != styleOptions) {
                styleOptions.setStyleExtraData(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 设置自定义地图样式
     */
    public static void setMapCustomStyleFile(Context context,AMap aMap) {
        if (aMap == null) {
            return;
        }
        String styleName = context.getResources().getString(R.string.map_style_file_name);
        String extraStyleName =context.getResources().getString(R.string.map_style_extra_file_name);
        CustomMapStyleOptions styleOptions = new CustomMapStyleOptions();
        // Resolves to the private byte[] overload; a failed read returns null, which is then
        // passed on as that style's data.
        byte[] style = setMapCustomStyleFile(context,styleName);
        byte[] extraStyle = setMapCustomStyleFile(context,extraStyleName);
        styleOptions.setStyleData(style);
        styleOptions.setStyleExtraData(extraStyle);
        styleOptions.setEnable(true);
        aMap.setCustomMapStyle(styleOptions);
    }

    public static void setMapCustomStyleFile(Context context,AMap aMap,String fileName) {
        if (aMap == null) {
            return;
        }
        String filePath = context.getFilesDir().getAbsolutePath();
        // The copy is named after the asset and kept in getFilesDir, so it outlasts the process
        // and file.exists() finds it on the next call.
        File file = new File(filePath + "/" + fileName);

        InputStream is = null;
        FileOutputStream os = null;
        // An existing copy is used as it is, so a newer asset with the same name is not picked up
        // while the file remains.
        if (file.exists()) {
            aMap.setCustomMapStylePath(filePath + "/" + fileName);
            aMap.setMapCustomEnable(true);
        } else {
            try {
                is = context.getAssets().open(fileName);
                int size = is.available();
                // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                // Write the entire asset to the app's files directory.
                file.createNewFile();
                os = new FileOutputStream(file);
                os.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                // The partly written copy is deleted so the next call copies again instead of
                // using it, and the style is not enabled this time.
                file.delete();
                return;
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Applied only after the copy has succeeded and both streams are closed.
            aMap.setCustomMapStylePath(filePath + "/" + fileName);
            aMap.setMapCustomEnable(true);
        }
    }

    /**
     * Returns null if the asset cannot be opened or read, and callers pass that value on
     * unchanged.
     */
    private static byte[] setMapCustomStyleFile(Context context, String fileName) {
        InputStream is = null;
        byte[] buffer = null;
        try {
            is = context.getAssets().open(fileName);
            int lenght = is.available();
            buffer = new byte[lenght];
            is.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return buffer;
    }
}
