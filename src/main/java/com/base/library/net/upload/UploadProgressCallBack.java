/*
 * Callback contract for reporting upload progress as bytes written against total length.
 */
package com.base.library.net.upload;

public interface UploadProgressCallBack {

	 void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
