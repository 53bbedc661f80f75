package com.zg.cyd.seller.fragment.editneed;

import com.zg.cyd.seller.area.UploadResultListener;

class RequireWriteUploadCallback implements UploadResultListener {
   final RequireWriteFragment fragment;
   final String text;

   RequireWriteUploadCallback(RequireWriteFragment fragment, String text) {
      this.fragment = fragment;
      this.text = text;
   }

   // 上传图片,成功或者失败之后要执行的回调
   @Override
   public void onUploadFailed() {
      // Failure goes on to fragment.callback, and postDemand is not called.
      fragment.callback.enableUpload();
   }

   @Override
   public void onUploadSucceeded(String s) {
      // The returned image string is stored before postDemand(text) runs, so that postDemand can use it.
      fragment.demandImages = s;
      fragment.postDemand(text);
   }
}
